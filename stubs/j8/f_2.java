// Stand-in for Kotlin's String.replace and contains, under their minified names.
package j8;

public final class f_2 {
    public static String O(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }

    public static boolean G(CharSequence text, CharSequence other) {
        return text.toString().contains(other);
    }
}
