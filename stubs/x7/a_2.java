// Stand-in for the marker a suspended coroutine block returns.
package x7;

public enum a_2 {
    COROUTINE_SUSPENDED
}
