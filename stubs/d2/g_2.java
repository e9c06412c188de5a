// Stand-in for a minified supplier interface.
package d2;

public interface g_2 {
    Object a_7();
}
