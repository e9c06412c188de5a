package app.tasks;

import java.lang.ref.WeakReference;
import java.util.Set;

/** Tells a database's observers which tables changed, here or in another instance. */
public final class InvalidationTracker {
    public final ObserverRegistry observerRegistry = new ObserverRegistry();

    /** Holds its observer weakly, so that it can be collected. */
    public static final class WeakObserver extends ObserverRegistry.Observer {
        public final WeakReference<ObserverRegistry.Observer> delegate;

        public WeakObserver(ObserverRegistry.Observer delegate) {
            // Takes the delegate's tables now, so the registry can still match tables without
            // reaching the delegate.
            super(delegate.tables);
            this.delegate = new WeakReference<>(delegate);
        }

        @Override
        public void onInvalidated(Set<String> tables) {
            ObserverRegistry.Observer observer = delegate.get();
            // Once the delegate has been collected, notifications are dropped silently.
            if (observer != null) {
                observer.onInvalidated(tables);
            }
        }
    }

    /** Receives the invalidations that other instances broadcast and tells this tracker's observers. */
    public static final class ObserverStub extends MultiInstanceInvalidationCallback.Stub {
        public final InvalidationTracker tracker;

        public ObserverStub(InvalidationTracker tracker) {
            this.tracker = tracker;
        }

        @Override
        public void onInvalidation(String[] tables) {
            // run is called directly, so the work happens on the thread that delivers this
            // callback.
            new ActionRunnable(tracker, tables, 0).run();
        }
    }
}
