// Stand-in for Material 3's Icon (renamed material.IconElements, compiled form icon).
package material;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageVector;

public final class IconElements {
    private IconElements() {
    }

    public static void icon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Object composer,
            int changed, int defaults) {
        M.H_2.a(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
