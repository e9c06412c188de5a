// Stand-in for an ad SDK's lookup callback.
package callback;

public interface Callback {
    String lookup(String key, String fallback);
}
