// Stand-in for the fold step that asks whether a context holds a copyable element; these
// stand-in contexts have none, so the answer stays what it was.
package k8;

import kotlin.jvm.functions.Function2;

public final class q_2 implements Function2<Object, Object, Object> {
    public static final q_2 r = new q_2();

    @Override
    public Object invoke(Object hasCopyable, Object element) {
        return hasCopyable;
    }
}
