// Stand-in for Compose foundation's layout modifiers (renamed androidx.compose.foundation.layout.b_2):
// fields a fillMaxWidth, b fillMaxHeight, c fillMaxSize; c(m) fillMaxWidth, d height, l size, m width,
// g padding(all), h padding(horizontal, vertical), i the same with defaults, j padding(start, top,
// end, bottom), k the same with defaults (bits 1 start, 2 top, 4 end, 8 bottom).
package androidx.compose.foundation.layout;

import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.UiElement;

public final class b_2 {
    public static final FillElement a = new FillElement(1f, null);
    public static final FillElement b = new FillElement(null, 1f);
    public static final FillElement c = new FillElement(1f, 1f);

    private b_2() {
    }

    public static CombinedModifier c(Modifier modifier) {
        return CombinedModifier.of(modifier.then(a));
    }

    public static CombinedModifier d(Modifier modifier, float height) {
        return CombinedModifier.plus(modifier, new UiElement.Size(null, height));
    }

    public static CombinedModifier l(Modifier modifier, float size) {
        return CombinedModifier.plus(modifier, new UiElement.Size(size, size));
    }

    public static CombinedModifier m(Modifier modifier, float width) {
        return CombinedModifier.plus(modifier, new UiElement.Size(width, null));
    }

    public static CombinedModifier g(Modifier modifier, float all) {
        return CombinedModifier.plus(modifier, new UiElement.Padding(all, all, all, all));
    }

    public static CombinedModifier h(Modifier modifier, float horizontal, float vertical) {
        return CombinedModifier.plus(modifier, new UiElement.Padding(horizontal, vertical, horizontal, vertical));
    }

    public static CombinedModifier i(Modifier modifier, float horizontal, float vertical, int defaults) {
        return h(modifier, (defaults & 1) != 0 ? 0f : horizontal, (defaults & 2) != 0 ? 0f : vertical);
    }

    public static CombinedModifier j(Modifier modifier, float start, float top, float end, float bottom) {
        return CombinedModifier.plus(modifier, new UiElement.Padding(start, top, end, bottom));
    }

    public static CombinedModifier k(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return j(modifier, (defaults & 1) != 0 ? 0f : start, (defaults & 2) != 0 ? 0f : top,
                (defaults & 4) != 0 ? 0f : end, (defaults & 8) != 0 ? 0f : bottom);
    }
}
