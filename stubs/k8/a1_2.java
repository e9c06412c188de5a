// Stand-in for a standalone coroutine.
package k8;

public final class a1_2 extends a_2 {
    public a1_2(w7.f_2 context, boolean active) {
        // active is ignored here; in kotlinx, false makes the coroutine start lazily.
        super(context);
    }
}
