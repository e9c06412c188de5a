// Stand-in for the fold step that adds each element of a context to another.
package k8;

import kotlin.jvm.functions.Function2;

public final class o implements Function2<Object, Object, Object> {
    public static final o r = new o();

    @Override
    public Object invoke(Object context, Object element) {
        return ((w7.f_2) context).O((w7.f_2) element);
    }
}
