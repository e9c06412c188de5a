// Stand-in for a coroutine dispatcher: it runs blocks somewhere.
package coroutines;

public abstract class Dispatcher {
    public abstract void dispatch(Runnable block);
}
