// Stand-in for Kotlin's list builder: a list that refuses changes once it is read-only.
package builders;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public final class ListBuilder extends AbstractList<Object> {
    /** The builder this one is a view of, or null for a root builder. */
    public ListBuilder backing;
    public boolean isReadOnly;
    private final List<Object> elements = new ArrayList<>();

    public void checkIsMutable() {
        if (isReadOnly || (backing != null && backing.isReadOnly)) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public Object get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public void add(int index, Object element) {
        checkIsMutable();
        elements.add(index, element);
    }

    @Override
    public Object set(int index, Object element) {
        checkIsMutable();
        return elements.set(index, element);
    }

    @Override
    public Object remove(int index) {
        checkIsMutable();
        return elements.remove(index);
    }
}
