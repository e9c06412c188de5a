// Stand-in for the thread's coroutine context: c sets it and returns the one before, a restores it.
package n8;

public final class r_2 {
    private static final ThreadLocal<Object> current = new ThreadLocal<>();

    public static Object c(w7.f_2 context, Object countOrElement) {
        Object previous = current.get();
        current.set(context);
        return previous;
    }

    public static void a(w7.f_2 context, Object previous) {
        current.set(previous);
    }
}
