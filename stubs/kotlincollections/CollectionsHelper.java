// Stand-in for kotlin.collections.CollectionsKt.listOf(vararg) (renamed
// kotlincollections.CollectionsHelper): hands on to kotlin.collections.CollectionsKt.
package kotlincollections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionsHelper {
    private CollectionsHelper() {
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}
