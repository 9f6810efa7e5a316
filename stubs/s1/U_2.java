// Stand-in for androidx.core.view.ViewCompat under its renamed name U_2: its view-keyed map (field a)
// and setWindowInsetsAnimationCallback, handing on to the real ViewCompat.
package s1;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsAnimationCompat;

import java.util.WeakHashMap;

public final class U_2 {
    public static final WeakHashMap<View, Object> a = new WeakHashMap<>();

    private U_2() {
    }

    /** setWindowInsetsAnimationCallback */
    public static void l(View view, WindowInsetsAnimationCompat.Callback callback) {
        ViewCompat.setWindowInsetsAnimationCallback(view, callback);
    }
}
