// Stand-in for Compose foundation's layout modifiers (renamed LayoutModifiers): FILL_MAX_WIDTH,
// padding(all), padding(horizontal, vertical), size(width, height), width.
package androidx.compose.foundation.layout;

import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.UiElement;

public final class LayoutModifiers {
    public static final FillElement FILL_MAX_WIDTH = b_2.a;

    private LayoutModifiers() {
    }

    public static CombinedModifier padding(Modifier modifier, float all) {
        return b_2.g(modifier, all);
    }

    public static CombinedModifier padding(Modifier modifier, float horizontal, float vertical) {
        return b_2.h(modifier, horizontal, vertical);
    }

    public static CombinedModifier size(Modifier modifier, float width, float height) {
        return CombinedModifier.plus(modifier, new UiElement.Size(width, height));
    }

    public static CombinedModifier width(Modifier modifier, float width) {
        return b_2.m(modifier, width);
    }
}
