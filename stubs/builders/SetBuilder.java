// Stand-in for Kotlin's set builder: a set kept as the keys of its backing map builder.
package builders;

import java.util.AbstractSet;
import java.util.Iterator;

public final class SetBuilder extends AbstractSet<Object> {
    public final MapBuilder backing = new MapBuilder();

    @Override
    public boolean add(Object element) {
        return backing.put(element, Boolean.TRUE) == null;
    }

    @Override
    public Iterator<Object> iterator() {
        return backing.keySet().iterator();
    }

    @Override
    public int size() {
        return backing.size();
    }
}
