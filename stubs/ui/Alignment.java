// Stand-in for Compose's Alignment.Companion (renamed ui.Alignment): CENTER, CENTER_VERTICALLY, START.
package ui;

import android.view.Gravity;

public final class Alignment {
    public static final a0.d_2 CENTER = new a0.d_2(Gravity.CENTER);
    public static final a0.c_2 CENTER_VERTICALLY = new a0.c_2(Gravity.CENTER_VERTICAL);
    public static final HorizontalAlignment START = new HorizontalAlignment(Gravity.START);

    private Alignment() {
    }
}
