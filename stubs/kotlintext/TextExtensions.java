// Stand-in for kotlin.text.StringsKt.equals(other, ignoreCase) (renamed kotlintext.TextExtensions,
// equals renamed matches): hands on to kotlin.text.StringsKt.
package kotlintext;

import kotlin.text.StringsKt;

public final class TextExtensions {
    private TextExtensions() {
    }

    public static boolean matches(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }
}
