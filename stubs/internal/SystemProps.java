// Stand-in for the coroutines library's system properties: the processor count.
package internal;

public final class SystemProps {
    public static final int AVAILABLE_PROCESSORS = Runtime.getRuntime().availableProcessors();
}
