// Stand-in for Compose's TextUnit accessors (renamed S0.l_2): b is its type bits, c its value. A
// TextUnit is packed as (type << 32) | float bits; 0 is Unspecified, type 1 is sp.
package S0;

public final class l_2 {
    private l_2() {
    }

    public static long b(long packed) {
        return packed & 0xff00000000L;
    }

    public static float c(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
