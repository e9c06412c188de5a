/*
 * Holds one int index, fixed once by the constructor.
 */
package app.formats;

public final class IndexedAction {
    public final int index;

    public IndexedAction(int index) {
        this.index = index;
    }
}
