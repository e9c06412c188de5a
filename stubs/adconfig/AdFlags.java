// Stand-in for an ad SDK's flag: INT_FLAG.getValue() gives the flag, asLong() its value.
package adconfig;

public final class AdFlags {
    public static final AdFlags INT_FLAG = new AdFlags();
    public long value;

    public AdFlags getValue() {
        return this;
    }

    public long asLong() {
        return value;
    }
}
