// Stand-in for kotlin.text.StringsKt (renamed textutil.StringHelper): splitToSequence for chars and
// strings (mask bit 2 ignoreCase, 4 limit left at their defaults) and trim; hands on to
// kotlin.text.StringsKt.
package textutil;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

import sequences.SplitResult;

public final class StringHelper {
    private StringHelper() {
    }

    public static SplitResult splitChars(CharSequence text, char[] delimiters, int limit, int mask) {
        return wrap(StringsKt.splitToSequence(text, delimiters, false, (mask & 4) != 0 ? 0 : limit));
    }

    public static SplitResult splitStrings(CharSequence text, String[] delimiters, int limit, int mask) {
        return wrap(StringsKt.splitToSequence(text, delimiters, false, (mask & 4) != 0 ? 0 : limit));
    }

    public static CharSequence trimString(String text) {
        return StringsKt.trim(text);
    }

    private static SplitResult wrap(final Sequence<String> sequence) {
        return new SplitResult() {
            @Override
            public Iterator<String> iterator() {
                return sequence.iterator();
            }
        };
    }
}
