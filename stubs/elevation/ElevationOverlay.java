// Stand-in for material's elevation overlay provider.
package elevation;

public final class ElevationOverlay {
    public final boolean enabled;

    public ElevationOverlay(boolean enabled) {
        this.enabled = enabled;
    }
}
