// Stand-in for the work library's runner of one work item, with the future of its result.
package work;

import concurrency.FutureState;

public final class WorkRunner {
    public final FutureState future = new FutureState();
}
