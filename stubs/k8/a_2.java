// Stand-in for a coroutine: it holds its context in r and records its result, or its failure,
// when e completes it.
package k8;

public abstract class a_2 implements q0_2 {
    public final w7.f_2 r;
    private boolean completed;
    private Object result;

    protected a_2(w7.f_2 context) {
        this.r = context;
    }

    public synchronized void e(Object result) {
        // Repeat calls overwrite; kotlinx throws IllegalStateException.
        this.result = result;
        this.completed = true;
        notifyAll();
    }

    /** Waits for completion; the result, or the failure rethrown. */
    public synchronized Object await() throws InterruptedException {
        while (!completed) {
            wait();
        }
        g3.ParamChecks.throwOnFailure(result);
        return result;
    }
}
