// Stand-in for kotlin.collections.CollectionsKt (renamed T5.n_2; collectionSizeOrDefault renamed U):
// hands on to kotlin.collections.CollectionsKt.
package T5;

import kotlin.collections.CollectionsKt;

public final class n_2 {
    private n_2() {
    }

    public static int U(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
