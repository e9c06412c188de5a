// Stand-in for Kotlin's two-argument function type, under its minified name.
package c8;

public interface p_2 {
    Object f(Object first, Object second);
}
