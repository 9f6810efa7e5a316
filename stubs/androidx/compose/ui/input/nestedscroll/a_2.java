// Stand-in for Compose's NestedScrollModifierKt (renamed nestedscroll.a_2): a is nestedScroll; the
// stand-in's views scroll on their own, so the connection is not used.
package androidx.compose.ui.input.nestedscroll;

import androidx.compose.ui.CombinedModifier;

public final class a_2 {
    private a_2() {
    }

    public static a0.l_2 a(Object connection, Object dispatcher) {
        return CombinedModifier.of(androidx.compose.ui.Modifier.Companion);
    }
}
