// Stand-in for Kotlin's map builder: a map that refuses changes once it is read-only.
package builders;

import java.util.HashMap;

public final class MapBuilder extends HashMap<Object, Object> {
    public boolean isReadOnly;

    /**
     * Unlike Kotlin's, clear and putAll skip this.
     */
    public void checkIsMutable() {
        if (isReadOnly) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public Object put(Object key, Object value) {
        checkIsMutable();
        return super.put(key, value);
    }

    @Override
    public Object remove(Object key) {
        checkIsMutable();
        return super.remove(key);
    }
}
