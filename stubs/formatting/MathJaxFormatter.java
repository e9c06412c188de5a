// Stand-in for a formatter of values for display.
package formatting;

public final class MathJaxFormatter {
    public static String format(Object value) {
        return String.valueOf(value);
    }
}
