// Stand-in for kotlin.collections.CollectionsKt (renamed T5.l_2, members renamed): hands on to
// kotlin.collections.CollectionsKt.
package T5;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class l_2 {
    private l_2() {
    }

    // any
    public static boolean Z(Iterable<?> iterable) {
        return CollectionsKt.any(iterable);
    }

    // first
    public static <T> T d0(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    // firstOrNull
    public static <T> T e0(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    // joinToString with defaults: mask bit 2 prefix, 4 postfix, 8 limit, 16 truncated, 32 transform
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static String i0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
                            Function1 transform, int mask) {
        // The stub never reads mask bit 1, so the separator is always used as given; Kotlin's
        // joinToString$default replaces it with ", " when bit 1 is set.
        return CollectionsKt.joinToString(iterable, separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 ? null : transform);
    }

    // last
    public static <T> T j0(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    // sortedWith
    public static <T> List<T> p0(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    // take
    public static <T> List<T> q0(Iterable<? extends T> iterable, int count) {
        return CollectionsKt.take(iterable, count);
    }

    // toMutableList
    public static <T> ArrayList<T> w0(Iterable<? extends T> iterable) {
        ArrayList<T> copy = new ArrayList<>();
        for (T element : iterable) {
            copy.add(element);
        }
        return copy;
    }
}
