// Stand-in for a Compose internal the decompiled app/core/MultiLambda reaches (renamed S0.g_2): IntOffset helpers;
// c adds two packed offsets.
package S0;

public final class g_2 {
    private g_2() {
    }

    public static long c(long a, long b) {
        return ((((a >> 32) + (b >> 32)) & 0xffffffffL) << 32) | (((int) a + (int) b) & 0xffffffffL);
    }
}
