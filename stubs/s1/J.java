// Stand-in for androidx.core.view.ViewCompat's renamed static helpers J (elevation, window insets
// listener): hands on to the real ViewCompat.
package s1;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

public final class J {
    private J() {
    }

    /** getElevation */
    public static float i(View view) {
        return ViewCompat.getElevation(view);
    }

    /** setElevation */
    public static void s(View view, float elevation) {
        ViewCompat.setElevation(view, elevation);
    }

    /** setOnApplyWindowInsetsListener */
    public static void u(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
