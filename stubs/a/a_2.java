// Stand-in for a renamed class of merged static helpers (a.a_2). o(mode, initializer) is kotlin's
// lazy: hands on to kotlin.LazyKt.lazy and returns it as the renamed S5.e_2. z(radius, width) is
// Compose's inset of a packed CornerRadius (x in the high, y in the low 32 bits) by a stroke width,
// each axis kept at least 0.
package a;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class a_2 {
    private a_2() {
    }

    public static <T> S5.e_2<T> o(S5.f_2 mode, Function0<? extends T> initializer) {
        final kotlin.Lazy<T> lazy = LazyKt.lazy(mode.real(), initializer);
        return new S5.e_2<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }

            @Override
            public String toString() {
                return lazy.toString();
            }
        };
    }

    public static long z(long cornerRadius, float width) {
        float x = Math.max(0.0f, Float.intBitsToFloat((int) (cornerRadius >> 32)) - width);
        float y = Math.max(0.0f, Float.intBitsToFloat((int) cornerRadius) - width);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
