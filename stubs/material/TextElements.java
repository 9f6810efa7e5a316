// Stand-in for Material 3's Text (renamed material.TextElements, compiled form): hands on to material.TextKt.
package material;

import androidx.compose.ui.Modifier;

public final class TextElements {
    private TextElements() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, L0.k fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object onTextLayout, text.TextStyleSpec style, Object composer,
            int changed, int changed1, int defaults) {
        TextKt.Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }
}
