// Stand-in for com.google.android.material.datepicker.MaterialDatePicker under its renamed name p_2:
// the confirm button P, the input-mode toggle N and mode C, the date selector h(), and the toggle's
// description (o) and picker start (m) steps a toggle click runs.
package com.google.android.material.datepicker;

import android.widget.Button;

import com.google.android.material.internal.CheckableImageButton;

public class p_2 {
    public Button P;
    public CheckableImageButton N;
    public int C;
    private final Selection selection = new Selection();

    /** getDateSelector */
    public Selection h() {
        return selection;
    }

    /** updateToggleContentDescription */
    public void o(CheckableImageButton toggle) {
    }

    /** startPickerFragment */
    public void m() {
    }

    /** The picker's date selector. */
    public static class Selection {
        /** isSelectionComplete */
        public boolean d() {
            return false;
        }
    }
}
