// Stand-in for the fold step that adds each element of a context to another.
package k8;

public final class o implements c8.p_2 {
    public static final o r = new o();

    @Override
    public Object f(Object context, Object element) {
        return ((w7.f_2) context).O((w7.f_2) element);
    }
}
