// Stand-in for kotlin.collections.CollectionsKt (renamed T5.r; addAll(Iterable) renamed W,
// removeAll(predicate) renamed X): hands on to kotlin.collections.CollectionsKt.
package T5;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class r {
    private r() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static boolean W(Collection collection, Iterable elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static boolean X(List list, Function1 predicate) {
        return CollectionsKt.removeAll(list, predicate);
    }
}
