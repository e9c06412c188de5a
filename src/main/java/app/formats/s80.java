/*
 * Declares one method, a_6, with no arguments and no result.
 */
package app.formats;

public interface s80 {
    void a_6();
}
