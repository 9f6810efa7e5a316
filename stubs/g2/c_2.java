// Stand-in for recyclerview's resource ids class (androidx.recyclerview.R.id, renamed g2.c_2): the id
// ItemTouchHelper keeps a view's previous elevation under.
package g2;

public final class c_2 {
    public static final int item_touch_helper_previous_elevation =
            androidx.recyclerview.R.id.item_touch_helper_previous_elevation;

    private c_2() {
    }
}
