// Stand-in for an ad SDK's task handler.
package adsdk;

public interface Handler {
    void handle(Object task);
}
