// Stand-in for kotlin.text.StringsKt (renamed o6.n_2; isBlank renamed U, startsWith renamed Y): hands
// on to kotlin.text.StringsKt.
package o6;

import kotlin.text.StringsKt;

public final class n_2 {
    private n_2() {
    }

    public static boolean U(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean Y(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
