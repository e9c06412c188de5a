// Stand-in for a continuation interceptor: the context element, under key a_2.q, that runs
// resumed blocks.
package w7;

public abstract class e_2 extends f_2 {
    public static final class a_2 {
        public static final a_2 q = new a_2();
    }

    @Override
    protected final Object key() {
        return a_2.q;
    }

    public abstract void dispatch(Runnable block);
}
