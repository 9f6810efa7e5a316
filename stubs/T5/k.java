// Stand-in for kotlin.collections.ArraysKt (renamed T5.k; toList(long[]) renamed v0): hands on to
// kotlin.collections.ArraysKt.
package T5;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class k {
    private k() {
    }

    public static List<Long> v0(long[] array) {
        return ArraysKt.toList(array);
    }
}
