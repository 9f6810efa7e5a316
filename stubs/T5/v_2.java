// Stand-in for kotlin.collections.EmptySet (renamed T5.v_2, INSTANCE renamed q): q is the real empty
// set.
package T5;

import java.util.Set;

public final class v_2 {
    @SuppressWarnings("rawtypes")
    public static final Set q = kotlin.collections.SetsKt.emptySet();

    private v_2() {
    }
}
