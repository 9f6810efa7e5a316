// Stand-in for a renamed kotlin collections helper (t3.a_2): v is listOf(element).
package t3;

import java.util.Collections;
import java.util.List;

public final class a_2 {
    private a_2() {
    }

    public static <T> List<T> v(T element) {
        return Collections.singletonList(element);
    }
}
