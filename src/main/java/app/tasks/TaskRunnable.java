/*
 * Runs an action on a target, chosen by kind. For any kind other than 0, the target must be a
 * DispatchHost, and each run hands its dispatcher a new InvalidationTask built from that host.
 */
package app.tasks;

import g3.ParamChecks;
import dispatch.DispatchHost;
import formatting.MathJaxFormatter;
import invalidation.InvalidationTask;

public final class TaskRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0:
                MathJaxFormatter.format(this.target);
                ParamChecks.checkParameterNotNull(null, "this$0");
                throw null;
            default:
                DispatchHost host=(DispatchHost)this.target;
                host.dispatcher.dispatch(new InvalidationTask(host));return;
        }
    }
}
