// Stand-in for an ad SDK's video controller and its listener.
package ads;

public final class VideoControl {
    public interface Listener {
    }
}
