// Stand-in for a task library's completion sources: a Completer keeps the value or the failure it
// is given.
package async;

public final class Tasks {
    public interface CompletionSink {
    }

    public static final class Completer implements CompletionSink {
        public Object result;
        public Exception failure;

        public void complete(Object value) {
            result = value;
        }

        public void fail(Exception e) {
            failure = e;
        }
    }
}
