// Stand-in for the empty coroutine context, under its minified name.
package w7;

import java.util.List;

public final class g_2 extends f_2 {
    public static final g_2 q = new g_2();

    private g_2() {
        super(List.of());
    }
}
