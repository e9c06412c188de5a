// Stand-in for the state of a job with no handlers, active or not.
package coroutines;

public final class EmptyState {
    public final boolean isActive;

    public EmptyState(boolean isActive) {
        this.isActive = isActive;
    }
}
