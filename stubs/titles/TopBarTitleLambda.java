// Stand-in for a compiled title lambda of the large top bar (renamed titles.TopBarTitleLambda): the
// page name as text, in the font size and weight the two states hold.
package titles;

public final class TopBarTitleLambda implements f6.e_2 {
    private final String pageName;
    private final O.S0_2 fontSize;
    private final O.S0_2 fontWeight;

    public TopBarTitleLambda(String pageName, O.S0_2 fontSize, O.S0_2 fontWeight, int kind) {
        this.pageName = pageName;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
    }

    @Override
    public Object d(Object composer, Object changed) {
        M.i0_2.b(pageName, null, 0L, E4.u0_2.t(0x100000000L, ((Number) fontSize.getValue()).floatValue()), null,
                new L0.k(((Number) fontWeight.getValue()).intValue()), null, 0L, null, null, 0L, 0, false, 1, 0, null, null,
                composer, 0, 0, 0);
        return S5.x_2.a;
    }
}
