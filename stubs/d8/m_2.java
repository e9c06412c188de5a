// Stand-in for Kotlin's check that a value is a function before it is cast.
package d8;

public final class m_2 {
    public static void a(Object function) {
        java.util.Objects.requireNonNull(function);
    }
}
