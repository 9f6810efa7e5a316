// Stand-in for appcompat's StandardMenuPopup under the renamed name n.D_2: its popup window (x), shown
// anchor (C), showing check (a) and dismiss.
package n;

import android.view.View;

import o.O_2;

public class D_2 {
    public final O_2 x = new O_2();
    public View C;
    private boolean showing;

    /** isShowing */
    public boolean a() {
        return showing;
    }

    public void dismiss() {
        showing = false;
        x.dismiss();
    }
}
