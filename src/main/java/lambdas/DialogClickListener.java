package lambdas;

import android.content.DialogInterface;

/**
 * Dialog button handler chosen by kind; the only kind in use, 13 (the FCM error alert's OK),
 * closes the dialog.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
