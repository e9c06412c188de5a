// Stand-in for Kotlin's mapOf(pairs), under its minified name.
package u7;

import java.util.LinkedHashMap;
import java.util.Map;

public final class n_2 {
    @SafeVarargs
    public static <K, V> Map<K, V> l(t7.d_2<K, V>... pairs) {
        Map<K, V> map = new LinkedHashMap<>();
        for (t7.d_2<K, V> pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
