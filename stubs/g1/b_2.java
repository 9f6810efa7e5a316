// Stand-in for androidx.core.content.ContextCompat under its renamed name g1.b_2: getColor.
package g1;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class b_2 {
    private b_2() {
    }

    /** getColor */
    public static int a(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
