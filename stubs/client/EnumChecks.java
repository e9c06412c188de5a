// Stand-in for the null check of an enum stored as ordinal + 1, where 0 stands for null.
package client;

public final class EnumChecks {
    public static void checkNotNull(int value, String name) {
        if (value == 0) {
            throw new NullPointerException(name + " must not be null");
        }
    }
}
