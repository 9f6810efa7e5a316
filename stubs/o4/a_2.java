// Stand-in for a renamed file of library helpers (o4.a_2): a is Compose's Image(painter, ...); i is
// kotlin's coerceIn, k kotlin's compareValues.
package o4;

import androidx.compose.foundation.FoundationKt;
import androidx.compose.ui.Modifier;

public final class a_2 {
    private a_2() {
    }

    public static void a(m0.b_2 painter, String contentDescription, Modifier modifier, Object alignment, Object contentScale,
            float alpha, Object colorFilter, Object composer, int changed) {
        FoundationKt.emitImage(painter != null ? painter.a : null, contentDescription, modifier != null ? modifier : Modifier.Companion);
    }

    public static int i(int value, int minimum, int maximum) {
        return Math.max(minimum, Math.min(maximum, value));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static int k(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    // Compile-only members for dead branches of androidx.lifecycle.Z_2: y tells whether a round rect is
    // simple, h is kotlin's coerceIn for floats.
    public static boolean y(g0.e_2 roundRect) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }

    public static float h(float value, float minimum, float maximum) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
