/*
 * Runs one of two actions, chosen by kind. Kind 0 passes the argument to MathJaxFormatter.format,
 * null-checks the command and argument, then runs the command. Any other kind mirrors
 * cancellation: when the WorkRunner's future holds a CancelledFuture, it cancels the given handle.
 */
package app.tasks;

import concurrency.FutureState;

import g3.ParamChecks;

import java.util.concurrent.Future;

import work.WorkRunner;

import handles.FutureHandle;

import formatting.MathJaxFormatter;

public final class ExecutorTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ExecutorTask(final Object target, final Object argument, final int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                final Runnable command = (Runnable) this.target;
                MathJaxFormatter.format(this.argument);
                ParamChecks.checkParameterNotNull(command, "$command");
                ParamChecks.checkParameterNotNull(this.argument, "this$0");
                command.run();
                return;
            }
            default: {
                final WorkRunner workRunner = (WorkRunner) this.target;
                final Future futureHandle = (FutureHandle) this.argument;
                // If the runner's future is in any other state, run() returns without doing
                // anything.
                if (workRunner.future.value instanceof FutureState.CancelledFuture) {
                    // Passing true lets the handle interrupt its thread if the task is already
                    // running.
                    futureHandle.cancel(true);
                    return;
                }
            }
        }
    }
}
