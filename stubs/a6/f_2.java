// Stand-in for a minified Kotlin helper: a StringBuilder started with five strings.
package a6;

public final class f_2 {
    public static StringBuilder e(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }
}
