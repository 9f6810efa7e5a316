// Stand-in for kotlin.collections.CollectionsKt (renamed T5.m_2, members renamed): hands on to
// kotlin.collections.CollectionsKt.
package T5;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class m_2 {
    private m_2() {
    }

    // getLastIndex
    public static int Q(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }

    // listOf(vararg)
    @SafeVarargs
    public static <T> List<T> R(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    // arrayListOf(vararg)
    @SafeVarargs
    public static <T> ArrayList<T> S(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    // throwIndexOverflow
    public static void T() {
        CollectionsKt.throwIndexOverflow();
    }
}
