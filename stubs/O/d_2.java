// Stand-in for a renamed file of Compose runtime helpers (O.d_2): K is mutableStateOf, R is
// Updater.set (applies a node setter), c is DisposableEffect, e is LaunchedEffect, U is
// updateChangedFlags.
package O;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.ui.node.NodeUpdate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class d_2 {
    private d_2() {
    }

    @SuppressWarnings("unchecked")
    public static Y_2 K(Object value, T_2 policy) {
        return new Y_2(value, (SnapshotMutationPolicy<Object>) (SnapshotMutationPolicy<?>) policy);
    }

    public static void R(Object composer, Object setter, Object value) {
        ((NodeUpdate) setter).applyTo(((Composer) composer).getCurrentNode(), value);
    }

    @SuppressWarnings("unchecked")
    public static void c(Object key, Object effect, Object composer) {
        EffectsKt.DisposableEffect(key, (Function1) effect);
    }

    @SuppressWarnings("unchecked")
    public static void e(Object composer, Object block, Object key) {
        EffectsKt.LaunchedEffect(key, (Function2) block);
    }

    public static int U(int flags) {
        return flags;
    }
}
