// Stand-in for an ad SDK's key of a context value.
package suppliers;

public final class ContextKey {
}
