// Stand-in for Kotlin's shared empty list.
package lists;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * Not Serializable here, unlike Kotlin's EmptyList.
 */
public final class EmptyList extends AbstractList<Object> implements RandomAccess {
    public static final EmptyList INSTANCE = new EmptyList();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
