// Stand-in for the fold step that adds each element of a context to another.
package k8;

public final class p_2 implements c8.p_2 {
    public final d8.j_2<Object> leftover;

    public p_2(d8.j_2<Object> leftover) {
        this.leftover = leftover;
    }

    @Override
    public Object f(Object context, Object element) {
        return ((w7.f_2) context).O((w7.f_2) element);
    }
}
