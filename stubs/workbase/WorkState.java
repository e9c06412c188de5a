// Stand-in for the work library's state of a work item.
package workbase;

public enum WorkState {
    ENQUEUED
}
