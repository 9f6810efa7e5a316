// Stand-in for kotlin.text.StringsKt.startsWith(prefix, ignoreCase) (renamed kotlintext.TextExtensions,
// startsWith renamed matches; its caller picks the "DinnerPlan-<member>-<plan>" actions by their
// start): hands on to kotlin.text.StringsKt.
package kotlintext;

import kotlin.text.StringsKt;

public final class TextExtensions {
    private TextExtensions() {
    }

    public static boolean matches(String text, String other, boolean ignoreCase) {
        return StringsKt.startsWith(text, other, ignoreCase);
    }
}
