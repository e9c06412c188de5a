/*
 * Declares one getValue method returning an untyped Object.
 */
package app.formats;

public interface ValueProvider {
    Object getValue();
}
