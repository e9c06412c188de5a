// Stand-in for a minified helper: a StringBuilder that starts with the given text.
package android.support.v4.media;

public final class b_2 {
    public static StringBuilder b(String text) {
        return new StringBuilder(text);
    }
}
