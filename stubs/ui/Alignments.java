// Stand-in for Compose's Alignment.Companion (renamed ui.Alignments): the defaults of rows (Top),
// columns (Start) and the spaced detail row (CenterVertically).
package ui;

import android.view.Gravity;

public final class Alignments {
    public static final a0.c_2 rowDefault = new a0.c_2(Gravity.TOP);
    public static final HorizontalAlignment columnDefault = new HorizontalAlignment(Gravity.START);
    public static final a0.c_2 spacedRow = new a0.c_2(Gravity.CENTER_VERTICAL);

    private Alignments() {
    }
}
