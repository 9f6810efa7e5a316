// Stand-in for Compose's ClipKt (renamed i6.a_2): j is clip(shape); the stand-in does not clip.
// r is AppCompatResources.getDrawable, merged into the same renamed class.
package i6;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.Modifier;

public final class a_2 {
    private a_2() {
    }

    public static CombinedModifier j(Modifier modifier, Object shape) {
        return CombinedModifier.of(modifier);
    }

    /** AppCompatResources.getDrawable */
    public static Drawable r(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
