// Stand-in for kotlin.text.StringsKt.split(vararg String delimiters) (renamed kotlintext.StringsKt):
// hands on to kotlin.text.StringsKt.
package kotlintext;

import java.util.List;

public final class StringsKt {
    private StringsKt() {
    }

    public static List<String> split(CharSequence text, String[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }
}
