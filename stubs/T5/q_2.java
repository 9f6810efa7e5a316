// Stand-in for kotlin.collections.CollectionsKt (renamed T5.q_2; sortWith renamed V): hands on to
// kotlin.collections.CollectionsKt.
package T5;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class q_2 {
    private q_2() {
    }

    public static <T> void V(List<T> list, Comparator<? super T> comparator) {
        CollectionsKt.sortWith(list, comparator);
    }
}
