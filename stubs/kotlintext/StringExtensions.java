// Stand-in for kotlin.text.StringsKt.isBlank (renamed kotlintext.StringExtensions): hands on to
// kotlin.text.StringsKt.
package kotlintext;

import kotlin.text.StringsKt;

public final class StringExtensions {
    private StringExtensions() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
