package dialogclicks;

import android.content.DialogInterface;

/**
 * Dialog button handler chosen by kind; the only kind in use, 5 (the PIN-changed alert's OK),
 * does nothing, so the button only closes the alert.
 */
public final class DialogClickDispatcher implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogClickDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
    }
}
