// Stand-in for Material colour tokens (renamed graphics.ColorTokens): BACKGROUND (white) and CONTENT
// (unspecified: the text's own colour).
package graphics;

public final class ColorTokens {
    public static final long BACKGROUND = 0xffffffffL;
    public static final long CONTENT = 16L;

    private ColorTokens() {
    }
}
