// Stand-in for com.google.android.material.dialog.MaterialAlertDialogBuilder under its renamed name m_2:
// a thin subclass of the real builder whose parameters (field s, an i.d_2) are applied when the dialog is
// created.
package D4;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import i.d_2;

public class m_2 extends MaterialAlertDialogBuilder {
    public final Object s;

    public m_2(Context context) {
        super(context);
        this.s = new d_2(getContext());
    }

    private void applyParams() {
        d_2 params = (d_2) s;
        if (params.d != null) {
            setTitle(params.d);
        }
        if (params.f != null) {
            super.setMessage(params.f);
        }
        super.setCancelable(params.m);
        setOnCancelListener(params.n);
        setOnDismissListener(params.o);
    }

    @Override
    public m_2 setMessage(CharSequence message) {
        ((d_2) s).f = message;
        return this;
    }

    @Override
    public m_2 setCancelable(boolean cancelable) {
        ((d_2) s).m = cancelable;
        return this;
    }

    /** create */
    public AlertDialog f() {
        applyParams();
        return create();
    }

    /** The dialog is shown without a title of its own. */
    public m_2 j() {
        return this;
    }

    /** setNegativeButton */
    public m_2 k(CharSequence text, DialogInterface.OnClickListener listener) {
        setNegativeButton(text, listener);
        return this;
    }

    /** setPositiveButton with the OK text */
    public m_2 l(DialogInterface.OnClickListener listener) {
        setPositiveButton(android.R.string.ok, listener);
        return this;
    }

    /** setPositiveButton */
    public m_2 m(CharSequence text, DialogInterface.OnClickListener listener) {
        setPositiveButton(text, listener);
        return this;
    }

    /** show */
    public AlertDialog n() {
        applyParams();
        return show();
    }
}
