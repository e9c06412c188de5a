// Stand-in for the work library's worker that runs another worker once its constraints hold.
package androidx.work.impl.workers;

public final class ConstraintTrackingWorker {
    public static final String ARGUMENT_CLASS_NAME = "ARGUMENT_CLASS_NAME";
}
