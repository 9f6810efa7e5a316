// Stand-in for appcompat's API 16 helper under the renamed name o.I_2: removeOnGlobalLayoutListener.
package o;

import android.view.ViewTreeObserver;

public final class I_2 {
    private I_2() {
    }

    public static void a(ViewTreeObserver observer, ViewTreeObserver.OnGlobalLayoutListener listener) {
        observer.removeOnGlobalLayoutListener(listener);
    }
}
