// Stand-in for an executor that runs its tasks through a coroutine dispatcher.
package coroutines;

import java.util.concurrent.Executor;

public final class DispatcherExecutor implements Executor {
    public final Dispatcher dispatcher;

    public DispatcherExecutor(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void execute(Runnable command) {
        dispatcher.dispatch(command);
    }
}
