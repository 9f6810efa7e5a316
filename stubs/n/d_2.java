// Stand-in for appcompat's CascadingMenuPopup.CascadingMenuInfo under the renamed name n.d_2: the popup
// window (field a) of one shown menu.
package n;

import o.O_2;

public class d_2 {
    public final O_2 a;

    public d_2(O_2 window) {
        this.a = window;
    }
}
