// Stand-in for an array map: keys and values in insertion order, read by index.
package collect;

import java.util.ArrayList;
import java.util.List;

/**
 * Keys stay in insertion order for keyAt, unlike SimpleArrayMap, which orders them by hash code.
 */
public class ObjectMap<K, V> {
    private final List<K> keys = new ArrayList<>();
    private final List<V> values = new ArrayList<>();
    public int size;

    public V put(K key, V value) {
        int index = keys.indexOf(key);
        if (index >= 0) {
            return values.set(index, value);
        }
        keys.add(key);
        values.add(value);
        size++;
        return null;
    }

    public V getOrDefault(Object key, V fallback) {
        int index = keys.indexOf(key);
        return index >= 0 ? values.get(index) : fallback;
    }

    public K keyAt(int index) {
        return keys.get(index);
    }
}
