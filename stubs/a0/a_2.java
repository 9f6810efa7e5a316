// Stand-in for Compose's Alignment.Companion (renamed a0.a_2): q TopStart, u Center; z Top,
// A CenterVertically; B Start, C CenterHorizontally.
package a0;

import android.view.Gravity;

public final class a_2 {
    public static final d_2 q = new d_2(Gravity.TOP | Gravity.START);
    public static final d_2 u = new d_2(Gravity.CENTER);
    public static final c_2 z = new c_2(Gravity.TOP);
    public static final c_2 A = new c_2(Gravity.CENTER_VERTICAL);
    public static final b_2 B = new b_2(Gravity.START);
    public static final b_2 C = new b_2(Gravity.CENTER_HORIZONTAL);

    private a_2() {
    }
}
