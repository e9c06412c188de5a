// Stand-in for a minified Kotlin string helper: concatenation of two strings.
package e3;

public final class t0_2 {
    public static String b(String first, String second) {
        return first + second;
    }
}
