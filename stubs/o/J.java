// Stand-in for appcompat's API 17 helpers under the renamed name o.J: a view's text direction (b) and
// text alignment (a).
package o;

import android.view.View;

public final class J {
    private J() {
    }

    public static int a(View view) {
        return view.getTextAlignment();
    }

    public static int b(View view) {
        return view.getTextDirection();
    }
}
