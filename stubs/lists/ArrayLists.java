// Stand-in for Kotlin's array-to-list view.
package lists;

import java.util.Arrays;
import java.util.List;

public final class ArrayLists {
    public static List<Object> asList(Object[] elements) {
        return Arrays.asList(elements);
    }
}
