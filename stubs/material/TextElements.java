// Stand-in for Material 3's Text (renamed material.TextElements, compiled form).
package material;

import androidx.compose.ui.Modifier;

public final class TextElements {
    private TextElements() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, L0.k fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object onTextLayout, text.TextStyleSpec style, Object composer,
            int changed, int changed1, int defaults) {
        M.i0_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, null,
                lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, (H0.D_2) style, composer, changed, changed1,
                defaults);
    }
}
