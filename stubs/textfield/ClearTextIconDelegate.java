// Stand-in for material's clear-text end icon delegate (renamed textfield.ClearTextIconDelegate): the
// edit text it clears and the icon refresh that follows.
package textfield;

import android.widget.EditText;

public class ClearTextIconDelegate {
    public EditText editText;

    public void refreshIconState() {
    }
}
