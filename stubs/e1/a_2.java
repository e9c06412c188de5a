// Stand-in for resuming a coroutine block that may be cancelled.
package e1;

public final class a_2 {
    public static void c(x.d_2 continuation, Object value, Object onCancellation) {
        // onCancellation is ignored here; kotlinx hands it on to the cancellable resume.
        continuation.e(value);
    }
}
