// Stand-in for a minified flag supplier interface.
package o4;

public interface g1_2 {
    Object a_7();
}
