// Stand-in for a task that invalidates its host.
package invalidation;

import dispatch.DispatchHost;

public final class InvalidationTask implements Runnable {
    public final DispatchHost host;

    public InvalidationTask(DispatchHost host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.invalidations++;
    }
}
