// Stand-in for the ordinal lookup of an enum that is stored as ordinal + 1.
package s;

public final class g_2 {
    public static int b(int value) {
        return value - 1;
    }
}
