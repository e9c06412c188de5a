// Stand-in for a coroutine dispatcher that runs blocks on an executor.
package coroutines;

import java.util.concurrent.Executor;

public final class ExecutorDispatcher extends Dispatcher {
    public final Executor executor;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void dispatch(Runnable block) {
        // A rejection throws here; kotlinx cancels the job and falls back to IO.
        executor.execute(block);
    }
}
