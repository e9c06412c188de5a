// Stand-in for the work library's constraints.
package workbase;

public final class WorkConstraints {
    public boolean requiresBatteryNotLow;
    public boolean requiresStorageNotLow;
}
