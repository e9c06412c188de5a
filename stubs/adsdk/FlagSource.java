// Stand-in for an ad SDK's source of flag values.
package adsdk;

public final class FlagSource {
}
