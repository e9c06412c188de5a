// Stand-in for Kotlin's one-argument function type.
package functions;

public interface SingleArgFunction {
    Object invoke(Object argument);
}
