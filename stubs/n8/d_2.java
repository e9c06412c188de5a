// Stand-in for a coroutine scope that holds its context in q.
package n8;

public final class d_2 implements k8.u_2 {
    public final w7.f_2 q;

    public d_2(w7.f_2 context) {
        this.q = context;
    }
}
