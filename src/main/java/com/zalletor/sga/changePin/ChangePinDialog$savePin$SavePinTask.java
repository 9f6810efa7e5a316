/*
 * Runs the PIN change off the main thread for the dialog that created it, then reports the outcome
 * on that dialog. The background step reads the three PIN fields from the dialog's binding and
 * passes them to the change-PIN service. The result step re-enables the save button, and then
 * either confirms success and closes the dialog or turns a failure code into an error key on a
 * field, which the dialog's displayValidation turns into a message.
 */
package com.zalletor.sga.changePin;

import android.os.AsyncTask;
import android.content.DialogInterface;

import com.zalletor.sga.databinding.FragmentChangePinBinding;
import com.zalletor.sga.validation.Validation;

import dialogclicks.DialogClickDispatcher;

import androidx.appcompat.app.AlertDialog;

import dialogs.AlertDialogBuilder;

import kotlinintrinsics.Intrinsics;

public final class ChangePinDialog$savePin$SavePinTask extends AsyncTask<Void, Void, ChangePinService.ISavePinResult> {
	final ChangePinDialog this$0;

	public ChangePinDialog$savePin$SavePinTask(ChangePinDialog dialog) {
		super();
		this.this$0 = dialog;
	}

	@Override
	@Deprecated
	public ChangePinService.ISavePinResult doInBackground(Void... voids) {
		// Reads the binding from the owning dialog, so onCreateView must already have run; the
		// field text is read on the worker thread.
		Intrinsics.checkNotNullParameter("params", voids);
		ChangePinService changePinService = this.this$0.getChangePinService();
		FragmentChangePinBinding binding = this.this$0.binding;
		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
		}
		// The model holds the field text as it is when the task runs, not when save was tapped.
		return changePinService.save(ChangePinDialogKt.toChangePinInputModel(binding));
	}

	@Override
	@Deprecated
	public void onPostExecute(ChangePinService.ISavePinResult result) {
		Intrinsics.checkNotNullParameter("result", result);
		super.onPostExecute(result);
		FragmentChangePinBinding binding = this.this$0.binding;
		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
		}
		// Re-enabled before the isAdded check, so the button is usable again even when no result
		// is shown.
		binding.save.setEnabled(true);
		// A dialog closed while saving has no context left to show the result in.
		if (!this.this$0.isAdded()) {
			return;
		}
		if (result instanceof ChangePinService.Success) {
			// On success a separate alert confirms the change and this dialog is dismissed at
			// once, leaving the alert on screen.
			AlertDialog dialog = (new AlertDialogBuilder(this.this$0.requireContext())).create();
			dialog.setTitle((CharSequence)this.this$0.getString(2131821140));
			dialog.setMessage((CharSequence)this.this$0.getString(2131821141));
			dialog.setButton(-1, (CharSequence)this.this$0.getString(2131821110), new DialogClickDispatcher(5));
			dialog.show();
			this.this$0.dismiss();
		} else if (result instanceof ChangePinService.Failure) {
			// The failure carries a SavePinResult code. Locked and any unlisted code are reported
			// on the current-PIN field, and only NewPinInvalid goes to the new-PIN field.
			ChangePinService.SavePinResult failure = ((ChangePinService.Failure)result).getResult();
			// Server-side failures are shown as errors on the matching field.
			switch (failure) {
				case CurrentPinIncorrect: {
					Validation validation = this.this$0.getValidation();
					validation.getErrors(this.this$0.binding.currentPin).add("IncorrectPin");
					break;
				}
				case NewPinInvalid: {
					Validation validation = this.this$0.getValidation();
					validation.getErrors(this.this$0.binding.newPin).add("NewPinInvalid");
					break;
				}
				case Locked: {
					Validation validation = this.this$0.getValidation();
					validation.getErrors(this.this$0.binding.currentPin).add("Locked");
					break;
				}
				default: {
					Validation validation = this.this$0.getValidation();
					validation.getErrors(this.this$0.binding.currentPin).add("UnknownError");
					break;
				}
			}

			// The keys added above need matching entries in displayValidation's message maps, or
			// the field shows no text.
			this.this$0.displayValidation();
		}

	}

	/**
	 * Static entry point for the success alert's button; the handler it calls takes no action.
	 */
	public static void positiveButtonClicked(DialogInterface dialog, int which) {
		onPostExecute$lambda$0(dialog, which);
	}

	private static final void onPostExecute$lambda$0(DialogInterface dialog, int which) {
	}
}
