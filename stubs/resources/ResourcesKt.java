// Stand-in for Compose's resource readers (renamed resources.ResourcesKt): colorResource reads the
// LocalContext's colour; sp makes a TextUnit in sp.
package resources;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.CompositionLocalsKt;

public final class ResourcesKt {
    private ResourcesKt() {
    }

    public static long colorResource(Object composer, int id) {
        Context context = ((Composer) composer).consume(CompositionLocalsKt.getLocalContext());
        return context.getResources().getColor(id, null) & 0xffffffffL;
    }

    public static long sp(int value) {
        return E4.u0_2.p(value);
    }
}
