// Stand-in for kotlin.collections.CollectionsKt.listOf(element) (renamed
// listutils.SingletonListFactory): hands on to kotlin.collections.CollectionsKt.
package listutils;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SingletonListFactory {
    private SingletonListFactory() {
    }

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }
}
