package com.zalletor.sga.payments;

import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.DialogFragment;

/**
 * The window of AddedToBasketDialogFragment (owner). Back presses are ignored, so only its two
 * buttons close it.
 */
final class AddedToBasketDialog extends Dialog {
    AddedToBasketDialog(DialogFragment owner, Context context) {
        super(context);
    }

    @Override
    public void onBackPressed() {
    }
}
