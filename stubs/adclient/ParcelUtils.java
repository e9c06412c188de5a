// Stand-in for an ad SDK's client helpers.
package adclient;

public final class ParcelUtils {
    public static String concat(String first, String second) {
        return first + second;
    }
}
