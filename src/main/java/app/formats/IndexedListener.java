/*
 * Holds a single final int index given at construction.
 */
package app.formats;

public final class IndexedListener {
    public final int index;

    public IndexedListener(int index) {
        this.index = index;
    }
}
