// Stand-in for Kotlin's Result, under its minified name: a_2 holds a failure.
package t7;

public final class e_2 {
    public static final class a_2 {
        public final Throwable q;

        public a_2(Throwable exception) {
            this.q = exception;
        }
    }
}
