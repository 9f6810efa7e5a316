// Stand-in for com.google.android.material.dialog.MaterialAlertDialogBuilder under the renamed name
// dialogs.AlertDialogBuilder: a thin subclass of the real builder whose parameters (field params, a
// dialogimpl.AlertDialogParams) are applied when the dialog is created.
package dialogs;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import dialogimpl.AlertDialogParams;

public class AlertDialogBuilder extends MaterialAlertDialogBuilder {
    public final Object params = new AlertDialogParams();

    public AlertDialogBuilder(Context context) {
        super(context);
    }

    /** The dialog is shown without a title of its own. */
    public AlertDialogBuilder applyParams() {
        return this;
    }

    /** The same step as applyParams, under the name other callers use. */
    public AlertDialogBuilder prepare() {
        return this;
    }

    /** setPositiveButton */
    public AlertDialogBuilder setPositiveButtonClickListener(CharSequence text,
            DialogInterface.OnClickListener listener) {
        setPositiveButton(text, listener);
        return this;
    }

    /** setPositiveButton with the OK text */
    public AlertDialogBuilder setPositiveListener(DialogInterface.OnClickListener listener) {
        setPositiveButton(android.R.string.ok, listener);
        return this;
    }

    @Override
    public AlertDialog create() {
        AlertDialogParams p = (AlertDialogParams) params;
        if (p.title != null) {
            setTitle(p.title);
        }
        if (p.message != null) {
            setMessage(p.message);
        }
        if (!p.cancelable) {
            setCancelable(false);
        }
        return super.create();
    }
}
