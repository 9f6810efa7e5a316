// Stand-in for a renamed file of Compose helpers (E4.u0_2): c is NavHost (compiled form); p makes a
// TextUnit in sp, r tells whether one is unspecified, t packs a type and a value, s is lerp.
package E4;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class u0_2 {
    private u0_2() {
    }

    @SuppressWarnings("unchecked")
    public static void c(Y1.G_2 navController, Object startDestination, Object modifier, Object contentAlignment, Object route,
            Object typeMap, Object enterTransition, Object exitTransition, Object popEnterTransition, Object popExitTransition,
            Object sizeTransform, Object builder, Object composer, int changed, int defaults) {
        Function1<Object, Object> build = (Function1<Object, Object>) builder;
        androidx.navigation.compose.NavHostKt.NavHost(navController, startDestination,
                modifier instanceof Modifier ? (Modifier) modifier : Modifier.Companion,
                contentAlignment instanceof Alignment ? (Alignment) contentAlignment : Alignment.Companion.getTopStart(),
                route, graph -> {
                    build.invoke(graph);
                    return kotlin.Unit.INSTANCE;
                });
    }

    public static long p(int sp) {
        return t(0x100000000L, sp);
    }

    public static boolean r(long textUnit) {
        return (textUnit & 0xff00000000L) == 0L;
    }

    public static long t(long type, float value) {
        return type | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    public static float s(float start, float stop, float fraction) {
        return start + (stop - start) * fraction;
    }
}
