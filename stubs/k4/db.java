// Stand-in for a minified flag holder: r.a() gives the holder, c() its current value.
package k4;

public final class db {
    public static final db r = new db();
    public Object value;

    public db a() {
        return this;
    }

    public Object c() {
        return value;
    }
}
