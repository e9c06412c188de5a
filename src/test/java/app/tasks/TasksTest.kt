/*
 * Robolectric tests for the task runnables and the path that table invalidations take between
 * processes. ActionRunnable, ExecutorTask and TaskRunnable are each built with their targets and
 * an integer, then run on the test thread. The tests check the effect on an invalidation tracker,
 * a job service, a completer, a cancellable handle or a dispatcher. The invalidation tests send
 * table names through the callback's binder proxy and through the service's binder, and Recorder
 * observers capture each set that arrives.
 */
package app.tasks

import android.app.job.JobParameters
import androidx.room.MultiInstanceInvalidationService
import async.Tasks
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import coroutines.ExecutorDispatcher
import dispatch.DispatchHost
import handles.FutureHandle
import invalidation.InvalidationTask
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import work.WorkRunner
import java.util.concurrent.Callable

@RunWith(RobolectricTestRunner::class)
class TasksTest {
    /**
     * Records each notified set in arrival order, so a test can check both how many notifications
     * came and which names each one carried.
     */
    private class Recorder(vararg tables: String) : ObserverRegistry.Observer(*tables) {
        val seen = ArrayList<Set<String>>()
        override fun onInvalidated(tables: Set<String>) {
            seen.add(tables)
        }
    }

    @Test
    fun actionRunnableNotifiesAllButWeakObservers() {
        val tracker = InvalidationTracker()
        val user = Recorder("User", "Book")
        val other = Recorder("Loan")
        val weakTarget = Recorder("user")
        tracker.observerRegistry.addObserver(user)
        tracker.observerRegistry.addObserver(other)
        tracker.observerRegistry.addObserver(InvalidationTracker.WeakObserver(weakTarget))
        val tables = arrayOf("user", "book")
        // The tables arrive lowercase, but the recorder registered as "User" and "Book" sees its
        // own spelling, so matching ignores case and reports the observer's names. The
        // weak-wrapped recorder gets nothing although "user" matches it, and the caller's array
        // must come back unchanged.
        ActionRunnable(tracker, tables, 0).run()
        assertEquals(listOf(setOf("User", "Book")), user.seen)
        assertTrue(other.seen.isEmpty() && weakTarget.seen.isEmpty())
        assertArrayEquals(arrayOf("user", "book"), tables)
    }

    @Test
    fun actionRunnableFinishesTheJobAndCompletesTheSink() {
        val service = Robolectric.setupService(JobInfoSchedulerService::class.java)
        // With null job parameters the job must still be finished, without asking for a
        // reschedule.
        ActionRunnable(service, null as JobParameters?, 1).run()
        assertTrue(shadowOf(service).isJobFinished)
        assertFalse(shadowOf(service).isRescheduleNeeded)

        val done = Tasks.Completer()
        // The callable's value ends up in the completer. Below, its exception does too, as the
        // same instance.
        ActionRunnable(Callable { 42 }, done, 2).run()
        assertEquals(42, done.result)
        val failed = Tasks.Completer()
        val error = IllegalStateException()
        ActionRunnable(Callable { throw error }, failed, 5).run()
        assertSame(error, failed.failure)
    }

    @Test
    fun executorTaskPassesTheCancelOnAndTaskRunnableDispatches() {
        val runner = WorkRunner()
        val handle = FutureHandle()
        ExecutorTask(runner, handle, 1).run()
        assertFalse(handle.isCancelled)
        // Once the runner's future is cancelled, running the task again passes the cancellation on
        // to the handle.
        runner.future.cancel(true)
        ExecutorTask(runner, handle, 1).run()
        assertTrue(handle.isCancelled)
        var ran = false
        ExecutorTask(Runnable { ran = true }, runner, 0).run()
        assertTrue(ran)

        val dispatched = ArrayList<Runnable>()
        // The dispatcher only collects runnables. That lets the test check that TaskRunnable hands
        // over an InvalidationTask bound to the host, and that running that task records one
        // invalidation.
        val host = DispatchHost(ExecutorDispatcher { dispatched.add(it) })
        TaskRunnable(host, 1).run()
        assertSame(host, (dispatched.single() as InvalidationTask).host)
        dispatched.single().run()
        assertEquals(1, host.invalidations)
    }

    @Test
    fun invalidationCallbackThroughItsProxy() {
        val tracker = InvalidationTracker()
        val user = Recorder("user")
        tracker.observerRegistry.addObserver(user)
        val stub = InvalidationTracker.ObserverStub(tracker)
        // In one process asInterface gives back the local stub itself. The Proxy below still goes
        // through transact and reaches the tracker's observer.
        assertSame(stub, MultiInstanceInvalidationCallback.Stub.asInterface(stub))
        MultiInstanceInvalidationCallback.Stub.Proxy(stub).onInvalidation(arrayOf("user"))
        assertEquals(listOf(setOf("user")), user.seen)
    }

    @Test
    fun invalidationServiceRegistersBroadcastsAndUnregisters() {
        val service = Robolectric.setupService(MultiInstanceInvalidationService::class.java)
        val proxy = IMultiInstanceInvalidationService.Stub.Proxy(service.onBind(null))
        val recorders = List(3) { Recorder("user") }
        val stubs = recorders.map { recorder -> InvalidationTracker().also { it.observerRegistry.addObserver(recorder) }.let { InvalidationTracker.ObserverStub(it) } }
        // Client ids come from a counter that starts at zero, so the three registrations get 1, 2
        // and 3.
        val first = proxy.registerCallback(stubs[0], "db")
        val second = proxy.registerCallback(stubs[1], "db")
        proxy.registerCallback(stubs[2], "other")
        assertNotEquals(0, first)
        assertNotEquals(first, second)
        // Only the second client shares the name "db" and has a different id, so only the second
        // recorder is notified.
        proxy.broadcastInvalidation(first, arrayOf("user"))
        assertEquals(listOf(0, 1, 0), recorders.map { it.seen.size })

        val data = android.os.Parcel.obtain()
        // A raw transaction with code 2 must start with the service descriptor as its token. Given
        // the second callback and its id, it removes that client, so the next broadcast reaches
        // nobody and only first and 3 remain named.
        data.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationService")
        data.writeStrongBinder(stubs[1])
        data.writeInt(second)
        val reply = android.os.Parcel.obtain()
        assertTrue(service.onBind(null).transact(2, data, reply, 0))
        proxy.broadcastInvalidation(first, arrayOf("user"))
        assertEquals(listOf(0, 1, 0), recorders.map { it.seen.size })
        assertEquals(setOf(first, 3), service.clientNames.keys)
    }
}
