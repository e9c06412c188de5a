// Stand-in for the fold step that adds each element of a context to another.
package k8;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

public final class p_2 implements Function2<Object, Object, Object> {
    public final Ref.ObjectRef<Object> leftover;

    public p_2(Ref.ObjectRef<Object> leftover) {
        this.leftover = leftover;
    }

    @Override
    public Object invoke(Object context, Object element) {
        return ((w7.f_2) context).O((w7.f_2) element);
    }
}
