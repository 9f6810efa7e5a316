// Stand-in for kotlin.collections.MapsKt (renamed T5.B_2; mapCapacity renamed D, toMap renamed H):
// hands on to the same rules as kotlin-stdlib.
package T5;

public final class B_2 {
    private B_2() {
    }

    // mapCapacity: a HashMap capacity that holds expectedSize entries without rehashing.
    public static int D(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    // toMap: a read-only copy that keeps the entries' order.
    public static java.util.Map H(java.util.Map map) {
        return java.util.Collections.unmodifiableMap(new java.util.LinkedHashMap(map));
    }
}
