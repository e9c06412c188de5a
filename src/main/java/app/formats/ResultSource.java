package app.formats;

/** Holds the current value, which a ValueHolder reads as a Result. */
public final class ResultSource {
    /**
     * Being volatile, a write here is seen by the next read on any thread.
     */
    public volatile Object value;
}
