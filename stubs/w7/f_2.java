// Stand-in for a coroutine context: an immutable list of elements, each found by its key.
// An element is a context holding only itself.
package w7;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

public class f_2 {
    final List<f_2> elements;

    f_2(List<f_2> elements) {
        this.elements = elements;
    }

    protected f_2() {
        this.elements = List.of(this);
    }

    protected Object key() {
        return getClass();
    }

    /** Folds op over the elements, starting from initial. */
    @SuppressWarnings("unchecked")
    public <R> R x(R initial, Function2 op) {
        R result = initial;
        for (f_2 element : elements) {
            result = (R) op.invoke(result, element);
        }
        return result;
    }

    /** The elements of both contexts; those of other replace ours under the same key. */
    public f_2 O(f_2 other) {
        List<f_2> merged = new ArrayList<>();
        for (f_2 element : elements) {
            if (other.a(element.key()) == null) {
                merged.add(element);
            }
        }
        // Unlike Kotlin's plus, the interceptor is not moved to the end.
        merged.addAll(other.elements);
        return merged.size() == 1 ? merged.get(0) : new f_2(List.copyOf(merged));
    }

    public f_2 a(Object key) {
        for (f_2 element : elements) {
            if (element.key() == key) {
                return element;
            }
        }
        return null;
    }
}
