// Stand-in for Compose's TextStyle (renamed H0.D_2): color, font size (a packed TextUnit), weight,
// family, decoration and line height; 0 marks a value left unspecified.
package H0;

public final class D_2 implements text.TextStyleSpec {
    public final long color;
    public final long fontSize;
    public final L0.k fontWeight;
    public final L0.b_2 fontFamily;
    public final R0.g_2 textDecoration;
    public final long lineHeight;

    public D_2(long color, long fontSize, L0.k fontWeight, L0.b_2 fontFamily, R0.g_2 textDecoration, long lineHeight, int defaults) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.textDecoration = textDecoration;
        this.lineHeight = lineHeight;
    }
}
