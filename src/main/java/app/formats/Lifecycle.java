/*
 * Declares a single reset method with no arguments or result.
 */
package app.formats;

public interface Lifecycle {
    void reset();
}
