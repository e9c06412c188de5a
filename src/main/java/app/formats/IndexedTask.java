/*
 * Holds one int index, final and set at construction.
 */
package app.formats;

public final class IndexedTask {
    public final int index;

    public IndexedTask(int index) {
        this.index = index;
    }
}
