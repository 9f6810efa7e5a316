// Stand-in for a renamed class of static library helpers (Q6.l_2): d(exception, suppressed) is
// kotlin's addSuppressed; p(values) is kotlin's enumEntries (as the renamed Z5.a_2); r(result) is
// Play services' Tasks.forResult; K(composer, id) is Compose's stringResource.
package Q6;

import com.google.android.gms.tasks.Task;

import M3.h_2;

public final class l_2 {
    private l_2() {
    }

    public static void d(Throwable exception, Throwable suppressed) {
        if (exception != suppressed) {
            exception.addSuppressed(suppressed);
        }
    }

    /** Compose's stringResource: the LocalContext's string. */
    public static String K(Object composer, int id) {
        return ((androidx.compose.runtime.Composer) composer).consume(
                androidx.compose.ui.platform.CompositionLocalsKt.getLocalContext()).getString(id);
    }

    public static <E extends Enum<E>> Z5.a_2<E> p(E[] entries) {
        return Z5.a_2.of(entries);
    }

    public static <T> Task<T> r(T result) {
        h_2<T> source = new h_2<>();
        source.b(result);
        return source.a;
    }
}
