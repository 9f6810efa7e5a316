// Stand-in for appcompat's AppCompatSpinner under the renamed name o.S_2: its popup (field v) and the
// popup's showing check and show step.
package o;

import android.content.Context;
import android.widget.Spinner;

public class S_2 extends Spinner {
    public Popup v;

    public S_2(Context context) {
        super(context);
    }

    public Popup getInternalPopup() {
        return v;
    }

    /** The spinner's popup. */
    public interface Popup {
        /** isShowing */
        boolean a();

        /** show(textDirection, textAlignment) */
        void l(int textDirection, int textAlignment);
    }
}
