// Stand-in for the default coroutine dispatcher: runs blocks on the JDK's common pool.
package o8;

import java.util.concurrent.ForkJoinPool;

public final class c_2 extends w7.e_2 {
    @Override
    public void dispatch(Runnable block) {
        // kotlinx's Default uses its own scheduler, not this pool.
        ForkJoinPool.commonPool().execute(block);
    }
}
