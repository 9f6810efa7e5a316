// Stand-in for kotlin.collections.CollectionsKt (renamed kotlincollections.CollectionExtensions):
// first, firstOrNull, elementOrNull (the first element or null) and last hand on to
// kotlin.collections.CollectionsKt.
package kotlincollections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionExtensions {
    private CollectionExtensions() {
    }

    public static <T> T first(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> T elementOrNull(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> T last(List<? extends T> list) {
        return CollectionsKt.last(list);
    }
}
