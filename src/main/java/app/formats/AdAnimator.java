/*
 * Declares one method that maps a long value to a long.
 */
package app.formats;

public interface AdAnimator {
    long passThrough(long value);
}
