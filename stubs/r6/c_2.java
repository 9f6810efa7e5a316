// Stand-in for kotlinx.coroutines.android.HandlerContext as far as the app reads it (renamed r6.c_2,
// handler renamed s).
package r6;

import android.os.Handler;

public class c_2 {
    public final Handler s;

    public c_2(Handler handler) {
        this.s = handler;
    }
}
