/*
 * Runs one of three actions, chosen by the kind fixed at construction, on an untyped target and
 * argument. Kind 0 tells the observers in an InvalidationTracker's registry which tables changed.
 * Kind 1 ends a JobInfoSchedulerService job. Any other kind runs a Callable and reports its
 * outcome to a sink. Each kind expects particular target and argument types, and any other types
 * fail with ClassCastException when run() is called.
 */
package app.tasks;

import android.app.job.JobParameters;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import g3.ParamChecks;

import async.Tasks.CompletionSink;
import async.Tasks.Completer;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class ActionRunnable implements Runnable {
    public final Object target;
    public final Object argument;
    public final int kind;

    public ActionRunnable(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                InvalidationTracker tracker = (InvalidationTracker) this.target;
                String[] tables = (String[]) this.argument;
                ParamChecks.checkParameterNotNull(tracker, "this$0");
                ParamChecks.checkParameterNotNull(tables, "$tables");
                ObserverRegistry registry = tracker.observerRegistry;
                // The observers get a copy of the array, so later writes to the caller's array do
                // not reach them.
                String[] copyOf = Arrays.copyOf(tables, tables.length);
                ParamChecks.checkParameterNotNull(copyOf, "tables");
                // The walk holds the monitor of the observers collection, so any code that changes
                // the collection under the same monitor cannot interleave with it.
                synchronized (registry.observers) {
                    Iterator<Map.Entry<ObserverRegistry.Observer, ObserverRegistry.ObserverWrapper>> it = registry.observers.iterator();
                    while (it.hasNext()) {
                        Map.Entry<ObserverRegistry.Observer, ObserverRegistry.ObserverWrapper> next = it.next();
                        ParamChecks.checkNotNullMessage(next, "(observer, wrapper)");
                        ObserverRegistry.Observer observer = next.getKey();
                        ObserverRegistry.ObserverWrapper observerWrapper = next.getValue();
                        Objects.requireNonNull(observer);
                        // Weak observers are skipped here and get no notification on this path.
                        if (!(observer instanceof InvalidationTracker.WeakObserver)) {
                            observerWrapper.notifyTables(copyOf);
                        }
                    }
                }
                return;
            case 1:
                JobInfoSchedulerService service=(JobInfoSchedulerService)this.target;
                JobParameters params=(JobParameters)this.argument;
                // Passing false tells JobService that the job needs no reschedule.
                service.jobFinished(params,false);
                return;
            // This branch covers every kind other than 0 and 1.
            default:
                Callable callable = (Callable) this.target;
                CompletionSink sink = (CompletionSink) this.argument;
                // An Exception from call() goes to fail(). An Error is not caught and leaves run()
                // instead.
                try {
                    ((Completer) sink).complete(callable.call());
                } catch (Exception e) {
                    ((Completer) sink).fail(e);
                }
        }
    }
}
