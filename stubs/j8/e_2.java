// Stand-in for Kotlin's String.toDoubleOrNull, under its minified name.
package j8;

import kotlin.text.StringsKt;

public final class e_2 {
    public static Double F(String text) {
        return StringsKt.toDoubleOrNull(text);
    }
}
