// Stand-in for a renamed file of Compose helpers (o4.b_2): a caches the Outlined.Info icon; d is
// Spacer(modifier), y rememberScrollState, z verticalScroll; u is NavDestination.hierarchy.
package o4;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.UiElement;
import androidx.compose.ui.node.UiNode;

public final class b_2 {
    public static n0.f_2 a;

    private b_2() {
    }

    /** androidx.navigation's NavDestination.hierarchy: the destination and its parents. */
    public static java.util.List<Y1.A_2> u(Y1.A_2 destination) {
        java.util.List<Y1.A_2> list = new java.util.ArrayList<>();
        for (Y1.A_2 d = destination; d != null; d = d.r) {
            list.add(d);
        }
        return list;
    }

    public static void d(Object composer, Modifier modifier) {
        UiNode n = new UiNode("spacer");
        n.modifier = modifier;
        ((Composer) composer).emit(n);
    }

    public static ScrollState y(Object composer) {
        Composer c = (Composer) composer;
        Object v = c.rememberedValue();
        if (!(v instanceof ScrollState)) {
            v = new ScrollState(0);
            c.updateRememberedValue(v);
        }
        return (ScrollState) v;
    }

    public static CombinedModifier z(Modifier modifier, ScrollState state) {
        return CombinedModifier.plus(modifier, new UiElement.Scroll(true));
    }

    // Compile-only: packs a float size, for a dead branch of androidx.lifecycle.Z_2.
    public static long c(float width, float height) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
