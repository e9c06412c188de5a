/*
 * Holds one final int index passed to the constructor.
 */
package app.formats;

public final class IndexedProvider {
    public final int index;

    public IndexedProvider(int index) {
        this.index = index;
    }
}
