// Stand-in for Kotlin's string helpers: lastIndex, trimEnd(char), trim(char) and contains.
package strings;

public final class StringHelper {
    public static int lastIndex(CharSequence text) {
        return text.length() - 1;
    }

    public static String dropTrailing(String text, char c) {
        int end = text.length();
        while (end > 0 && text.charAt(end - 1) == c) {
            end--;
        }
        return text.substring(0, end);
    }

    public static String strip(String text, char c) {
        int start = 0;
        while (start < text.length() && text.charAt(start) == c) {
            start++;
        }
        return dropTrailing(text.substring(start), c);
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return text.toString().contains(other);
    }
}
