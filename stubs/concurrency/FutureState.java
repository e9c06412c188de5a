// Stand-in for a future's state: value holds its result, or a CancelledFuture once cancelled.
package concurrency;

public final class FutureState {
    public volatile Object value;

    public static final class CancelledFuture {
        public final boolean interrupted;

        public CancelledFuture(boolean interrupted) {
            this.interrupted = interrupted;
        }
    }

    public void cancel(boolean interrupt) {
        // Overwrites even a set value; AbstractFuture cancels only unfinished futures.
        value = new CancelledFuture(interrupt);
    }
}
