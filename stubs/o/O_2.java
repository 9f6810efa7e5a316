// Stand-in for appcompat's ListPopupWindow (and its spinner dropdown) under the renamed name o.O_2:
// the fields and steps a layout pass checks (modal O, anchor W, visible rect U; show d, width s).
package o;

import android.graphics.Rect;
import android.view.View;

public class O_2 {
    public boolean O;
    public View W;
    public final Rect U = new Rect();

    /** show */
    public void d() {
    }

    /** computeContentWidth */
    public void s() {
    }

    public void dismiss() {
    }
}
