/*
 * Declares a single run method that takes and returns nothing.
 */
package app.formats;

public interface Task {
    void run();
}
