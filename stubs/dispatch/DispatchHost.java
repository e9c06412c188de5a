// Stand-in for a host that runs its tasks through a dispatcher, and counts its invalidations.
package dispatch;

import coroutines.Dispatcher;

public final class DispatchHost {
    public final Dispatcher dispatcher;
    public int invalidations;

    public DispatchHost(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
