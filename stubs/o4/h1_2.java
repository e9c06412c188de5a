// Stand-in for a minified flag defaults type.
package o4;

public final class h1_2 {
}
