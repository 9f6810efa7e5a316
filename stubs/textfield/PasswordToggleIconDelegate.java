// Stand-in for material's password-toggle end icon delegate (renamed textfield.PasswordToggleIconDelegate):
// the text field whose masking it toggles and the icon refresh that follows.
package textfield;

import android.widget.EditText;

public class PasswordToggleIconDelegate {
    public EditText textView;

    public void refreshIconState() {
    }
}
