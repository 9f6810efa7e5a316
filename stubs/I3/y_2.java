// Stand-in for Compose's platform typeface factory (renamed I3.y_2): j makes the Android typeface
// of a family name, weight and style.
package I3;

import android.graphics.Typeface;

public final class y_2 {
    private y_2() {
    }

    public static Typeface j(String familyName, L0.k weight, int style) {
        boolean bold = weight != null && weight.a >= 600;
        boolean italic = style == 1;
        int s = bold ? (italic ? Typeface.BOLD_ITALIC : Typeface.BOLD) : (italic ? Typeface.ITALIC : Typeface.NORMAL);
        return Typeface.create(familyName, s);
    }
}
