// Stand-in for androidx.appcompat.app.AlertController.AlertParams under its renamed name i.d_2: the
// fields the app sets on a builder's parameters (context, title, message, cancelable, cancel and dismiss
// listeners). D4.m_2 applies them to the dialog it creates.
package i;

import android.content.Context;
import android.content.DialogInterface;

public final class d_2 {
    public final Context a;
    public CharSequence d;
    public CharSequence f;
    public boolean m = true;
    public DialogInterface.OnCancelListener n;
    public DialogInterface.OnDismissListener o;

    public d_2(Context context) {
        this.a = context;
    }
}
