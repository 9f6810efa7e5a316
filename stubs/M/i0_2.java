// Stand-in for Material 3's Text (renamed M.i0_2, compiled form b): emits a text node with the
// color, size and weight given, else those of the style.
package M;

import H0.D_2;

import androidx.compose.material3.Material3Kt;
import androidx.compose.ui.Modifier;

public final class i0_2 {
    private i0_2() {
    }

    public static void b(String text, Modifier modifier, long color, long fontSize, Object fontStyle, L0.k fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, R0.f_2 textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object onTextLayout, D_2 style, Object composer, int changed,
            int changed1, int defaults) {
        long c = color != 0L && color != 16L ? color : style != null ? style.color : 16L;
        long size = (fontSize & 0xff00000000L) != 0L ? fontSize : style != null ? style.fontSize : 0L;
        int weight = fontWeight != null ? fontWeight.a : style != null && style.fontWeight != null ? style.fontWeight.a : 400;
        Material3Kt.emitText(text, modifier != null ? modifier : Modifier.Companion, c == 0L ? 16L : c,
                (size & 0xff00000000L) != 0L ? S0.l_2.c(size) : Float.NaN, weight,
                (defaults & 0x2000) != 0 || maxLines <= 0 ? Integer.MAX_VALUE : maxLines);
    }
}
