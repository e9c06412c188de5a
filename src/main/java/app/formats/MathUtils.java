/*
 * Clamps a long into a range: constrain(15, 0, 10) gives 10, constrain(-3, 0, 10) gives 0.
 */
package app.formats;

public final class MathUtils {
    /** value kept within low..high. */
    public static long constrain(long value, long low, long high) {
        return value < low ? low : Math.min(value, high);
    }
}
