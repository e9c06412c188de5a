// Stand-in for the holder of the default dispatcher.
package k8;

public final class d0_2 {
    public static final o8.c_2 a = new o8.c_2();
}
