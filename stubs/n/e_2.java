// Stand-in for appcompat's CascadingMenuPopup under the renamed name n.e_2: its shown menus (x), anchor
// (E), showing check (a) and dismiss.
package n;

import android.view.View;

import java.util.ArrayList;

public class e_2 {
    public final ArrayList<d_2> x = new ArrayList<>();
    public View E;

    /** isShowing */
    public boolean a() {
        return !x.isEmpty();
    }

    public void dismiss() {
        x.clear();
    }
}
