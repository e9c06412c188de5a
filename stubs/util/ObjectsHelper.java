// Stand-in for the compat Objects helper, handing on to the JDK.
package util;

import java.util.Objects;

public final class ObjectsHelper {
    public static boolean equals(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
