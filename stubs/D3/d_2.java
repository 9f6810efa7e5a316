// Stand-in for a renamed class of merged static library helpers (D3.d_2). x(serializer) is
// kotlinx.serialization.builtins' nullable: hands on to BuiltinSerializersKt.getNullable, typed as the
// renamed A6.a_2. e(x, y) is Compose's IntOffset(x, y), packed as x << 32 | y.
package D3;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class d_2 {
    private d_2() {
    }

    public static long e(int x, int y) {
        return ((long) x << 32) | (y & 0xffffffffL);
    }

    public static <T> A6.a_2<T> x(kotlinx.serialization.KSerializer<T> serializer) {
        return A6.a_2.of(BuiltinSerializersKt.getNullable(serializer));
    }
}
