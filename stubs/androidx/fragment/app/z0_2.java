// Stand-in for a minified arithmetic helper: a * b / c + d.
package androidx.fragment.app;

public final class z0_2 {
    public static int e(int a, int b, int c, int d) {
        return a * b / c + d;
    }
}
