/*
 * Holds one int index, set by the constructor and never changed.
 */
package app.formats;

public final class IndexedFunction {
    public final int index;

    public IndexedFunction(int index) {
        this.index = index;
    }
}
