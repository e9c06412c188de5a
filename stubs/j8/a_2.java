// Stand-in for Kotlin's Regex and its split, under their minified names.
package j8;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public final class a_2 {
    public final Pattern pattern;

    public a_2(String regex) {
        this.pattern = Pattern.compile(regex);
    }

    public static List<String> b(a_2 regex, CharSequence input) {
        return Arrays.asList(regex.pattern.split(input, -1));
    }
}
