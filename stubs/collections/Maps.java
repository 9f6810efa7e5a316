// Stand-in for kotlin.collections.MapsKt (renamed collections.Maps): toMap (a read-only copy) and
// mapCapacity, handing on to kotlin.collections.MapsKt.
package collections;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class Maps {
    private Maps() {
    }

    public static <K, V> Map<K, V> toMap(Map<? extends K, ? extends V> map) {
        return MapsKt.toMap(map);
    }

    public static int mapCapacity(int expectedSize) {
        return T5.B_2.D(expectedSize);
    }
}
