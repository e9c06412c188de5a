// Stand-in for an ad SDK's releasable resource.
package adsdk;

public interface Releasable {
    void release();
}
