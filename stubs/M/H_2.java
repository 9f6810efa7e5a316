// Stand-in for Material 3's Icon (renamed M.H_2, compiled form a): an image node with the vector's
// name, or its description, as content description.
package M;

import androidx.compose.foundation.FoundationKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageVector;

public final class H_2 {
    private H_2() {
    }

    public static void a(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Object composer,
            int changed, int defaults) {
        FoundationKt.emitImage(null, contentDescription != null ? contentDescription : imageVector.getName(),
                modifier != null ? modifier : Modifier.Companion);
    }
}
