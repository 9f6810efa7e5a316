// Stand-in for Material 3's CircularProgressIndicator (renamed M.O_2, compiled form a).
package M;

import androidx.compose.material3.Material3Kt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.Dp;

public final class O_2 {
    private O_2() {
    }

    public static void a(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, Object composer, int changed) {
        Material3Kt.CircularProgressIndicator(modifier, new Color(color), new Dp(4f));
    }
}
