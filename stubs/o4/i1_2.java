// Stand-in for a minified holder of the flag defaults.
package o4;

public final class i1_2 {
    public static final h1_2 b = new h1_2();
}
