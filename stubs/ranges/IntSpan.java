// Stand-in for Kotlin's IntRange.
package ranges;

/**
 * Unlike IntRange, equality here is by identity.
 */
public final class IntSpan {
    public final int first;
    public final int last;

    public IntSpan(int first, int last) {
        this.first = first;
        this.last = last;
    }

    public boolean contains(int value) {
        return first <= value && value <= last;
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }
}
