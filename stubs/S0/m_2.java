// Stand-in for Compose's TextUnitType (renamed S0.m_2): a is equality, b its name.
package S0;

public final class m_2 {
    private m_2() {
    }

    public static boolean a(long x, long y) {
        return x == y;
    }

    public static String b(long type) {
        return type == 0x100000000L ? "Sp" : type == 0x200000000L ? "Em" : "Unspecified";
    }
}
