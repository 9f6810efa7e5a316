// Stand-in for Material 3's AppBarKt (renamed M.p_2): a is TopAppBar, b LargeTopAppBar (compiled
// forms), g rememberTopAppBarState. A bar is a row of the navigation icon, the title and the actions;
// the large bar puts the title under that row.
package M;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.UiElement;
import androidx.compose.ui.node.UiNode;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class p_2 {
    private p_2() {
    }

    public static m0_2 g(Object composer) {
        Composer c = (Composer) composer;
        Object v = c.rememberedValue();
        if (!(v instanceof m0_2)) {
            v = new m0_2();
            c.updateRememberedValue(v);
        }
        return (m0_2) v;
    }

    private static UiNode layout(String kind, Modifier modifier) {
        UiNode n = new UiNode("layout");
        n.layout = kind;
        n.modifier = modifier;
        n.alignment = a0.a_2.A;
        return n;
    }

    @SuppressWarnings("unchecked")
    private static void bar(boolean large, Object title, Modifier modifier, Object navigationIcon, Object actions, k0_2 colors,
            Object composer) {
        Composer c = (Composer) composer;
        c.startGroup(large ? -1231 : -1230, null);
        Modifier m = CombinedModifier.plus(modifier, new UiElement.Fill(1f, null));
        // Only the container colour is used, and none when colors is null; the library also
        // colours the title and icons, with defaults when none are given.
        if (colors != null && colors.a != 16L) {
            m = CombinedModifier.plus(m, new UiElement.Background(colors.a));
        }
        UiNode outer = layout(large ? "column" : "row", m);
        c.inNode(outer, () -> {
            UiNode row = large ? layout("row", CombinedModifier.plus(null, new UiElement.Fill(1f, null))) : outer;
            Runnable icons = () -> {
                if (navigationIcon != null) {
                    ((Function2<Object, Object, Object>) navigationIcon).invoke(c, 0);
                }
                UiNode titleBox = layout("box", CombinedModifier.plus(null, new UiElement.Weight(1f)));
                if (!large) {
                    c.inNode(titleBox, () -> ((Function2<Object, Object, Object>) title).invoke(c, 0));
                } else {
                    c.inNode(titleBox, () -> null);
                }
                if (actions != null) {
                    ((Function3<Object, Object, Object, Object>) actions).invoke(null, c, 0);
                }
            };
            if (large) {
                c.inNode(row, () -> {
                    icons.run();
                    return null;
                });
                ((Function2<Object, Object, Object>) title).invoke(c, 0);
            } else {
                icons.run();
            }
            return null;
        });
        c.endGroup();
    }

    public static void a(Object title, Modifier modifier, Object navigationIcon, Object actions, Object windowInsets, k0_2 colors,
            l0_2 scrollBehavior, Object composer, int changed) {
        // windowInsets and scrollBehavior are ignored here; the library's bar pads by the insets
        // and collapses or recolours as the scroll behaviour says.
        bar(false, title, modifier, navigationIcon, actions, colors, composer);
    }

    public static void b(Object title, Modifier modifier, Object navigationIcon, Object actions, Object windowInsets, k0_2 colors,
            l0_2 scrollBehavior, Object composer, int changed) {
        bar(true, title, modifier, navigationIcon, actions, colors, composer);
    }
}
