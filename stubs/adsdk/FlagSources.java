// Stand-in for an ad SDK's default flag source.
package adsdk;

public final class FlagSources {
    public static final FlagSource DEFAULT = new FlagSource();
}
