// Stand-in for kotlin.collections.MapsKt.mapOf(vararg pairs) (renamed kotlincollections.MapFactory),
// taking the renamed pairs (S5.h_2): hands on to kotlin.collections.MapsKt.
package kotlincollections;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class MapFactory {
    private MapFactory() {
    }

    @SuppressWarnings("unchecked")
    public static <K, V> Map<K, V> mapOf(S5.h_2[] pairs) {
        kotlin.Pair<K, V>[] real = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = new kotlin.Pair<>((K) pairs[i].q, (V) pairs[i].r);
        }
        return MapsKt.mapOf(real);
    }
}
