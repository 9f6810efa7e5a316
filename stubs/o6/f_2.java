// Stand-in for kotlin.text.StringsKt (renamed o6.f_2, members renamed): hands on to
// kotlin.text.StringsKt.
package o6;

import java.util.List;

import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

public final class f_2 {
    private f_2() {
    }

    // contains(other, ignoreCase)
    public static boolean a0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    // indexOf(string, startIndex, ignoreCase) with defaults: mask bit 2 startIndex, 4 ignoreCase
    public static int h0(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, string, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    // requireNonNegativeLimit
    public static void p0(int limit) {
        if (limit < 0) {
            throw new IllegalArgumentException(("Limit must be non-negative, but was " + limit).toString());
        }
    }

    // split(vararg delimiters)
    public static List<String> s0(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    // splitToSequence(vararg Char delimiters) with defaults: mask bit 2 ignoreCase, 4 limit
    public static Sequence<String> t0(CharSequence text, char[] delimiters, int limit, int mask) {
        return StringsKt.splitToSequence(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    // splitToSequence(vararg String delimiters) with defaults: mask bit 2 ignoreCase, 4 limit
    public static Sequence<String> u0(CharSequence text, String[] delimiters, int limit, int mask) {
        return StringsKt.splitToSequence(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    // substringAfter(delimiter), the whole string when the delimiter is missing
    public static String w0(String text, String delimiter) {
        return StringsKt.substringAfter(text, delimiter, text);
    }

    // substringAfterLast('.', missingDelimiterValue): a file name's extension
    public static String x0(String text, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(text, '.', missingDelimiterValue);
    }

    // take(n)
    public static String y0(int count, String text) {
        return StringsKt.take(text, count);
    }

    // trim()
    public static CharSequence z0(CharSequence text) {
        return StringsKt.trim(text);
    }
}
