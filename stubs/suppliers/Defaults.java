// Stand-in for an ad SDK's holder of the default key.
package suppliers;

public final class Defaults {
    public static final ContextKey KEY = new ContextKey();
}
