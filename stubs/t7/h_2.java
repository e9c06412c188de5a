// Stand-in for Kotlin's Unit, under its minified name.
package t7;

public final class h_2 {
    public static final h_2 a = new h_2();
}
