// Stand-in for Kotlin's Ref.ObjectRef, under its minified name.
package d8;

public final class j_2<T> {
    public T q;
}
