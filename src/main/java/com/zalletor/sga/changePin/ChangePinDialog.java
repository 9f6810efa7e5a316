/*
 * Full-screen dialog for changing a PIN with three fields: current, new and confirmation.
 * onCreateView builds the binding, the validation rules and the text watchers, and onViewCreated
 * wires the toolbar to dismiss the dialog. Typing re-checks whether save may be enabled and
 * refreshes the field errors. Tapping save turns error display on and, if validation passes,
 * starts a background task that calls the lazily created change-PIN service and reports back
 * through displayValidation or a success alert.
 */
package com.zalletor.sga.changePin;

import app.dispatch.DispatchLambda;

import kotlincollections.CollectionExtensions;
import kotlincollections.ListFactory;
import kotlincollections.MapFactory;

import kotlin.LazyKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinintrinsics.Intrinsics;

import kotlin.Lazy;
import lazyinit.Pair;

import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import com.zalletor.sga.R;
import com.zalletor.sga.databinding.FragmentChangePinBinding;
import com.zalletor.sga.validation.Match;
import com.zalletor.sga.validation.MinLength;
import com.zalletor.sga.validation.Required;
import com.zalletor.sga.validation.Validation;
import com.zalletor.sga.validation.Validator;

import java.util.Map;

import kotlintext.StringExtensions;

import listutils.SingletonListFactory;

import menus.MenuItemClickDispatcher;

public final class ChangePinDialog extends DialogFragment {
   public static String Tag = "change_pin";
   public static final ChangePinDialog.Companion Companion = new ChangePinDialog.Companion((DefaultConstructorMarker)null);
   /**
    * Stays false until the first save attempt, so errors are not shown while the user is still
    * filling the form in.
    */
   private boolean isValidationVisible;
   /**
    * Kept so the text watchers can see whether a save is still running.
    */
   private ChangePinDialog$savePin$SavePinTask saveTask;
   private Toolbar toolbar;
   /**
    * Built on first read; in the shown code that first read is in the save task's doInBackground,
    * on the worker thread.
    */
   private final Lazy changePinService$delegate = LazyKt.lazy(new DispatchLambda(27, this));
   FragmentChangePinBinding binding;
   public Validation validation;
   public static final int $stable = 8;

   /**
    * True only when all three fields hold some non-blank text; whitespace alone counts as empty.
    */
   private final boolean allFieldsExist() {
      ChangePinService.ChangePinInputModel model = ChangePinDialogKt.toChangePinInputModel(this.binding);
      return !StringExtensions.isBlank(model.getCurrentPin()) && !StringExtensions.isBlank(model.getNewPin()) && !StringExtensions.isBlank(model.getConfirmPin());
   }

   // Shows the first error of each field, once the user has tried to save.
   final void displayValidation() {
      if (!this.isValidationVisible) {
         return;
      }
      // Each map links an error key from the Validation rules or from the save task to the text
      // shown under that field.
      Map currentPinMessages = MapFactory.mapOf(new Pair[]{
            new Pair("Required", this.getString(2131821188)),
            new Pair("IncorrectPin", this.requireContext().getString(2131820758)),
            new Pair("Locked", this.requireContext().getString(2131820889)),
            new Pair("UnknownError", this.requireContext().getString(2131821286))});
      Map newPinMessages = MapFactory.mapOf(new Pair[]{
            new Pair("Required", this.getString(2131821187)),
            new Pair("MinLength", this.getString(2131821080)),
            new Pair("NewPinInvalid", this.getString(R.string.new_pin_invalid))});
      Map confirmPinMessages = MapFactory.mapOf(new Pair[]{
            new Pair("Required", this.getString(2131820745)),
            new Pair("Match", this.getString(2131820746))});
      // Each field shows the message for its first error key; a key missing from its map gives no
      // message. For example, new PIN text "12" passes Required but fails MinLength(4), so the
      // MinLength text is shown.
      this.binding.currentPinLayout.setError((CharSequence)currentPinMessages.get(CollectionExtensions.firstOrNull(this.getValidation().getErrors(this.binding.currentPin))));
      this.binding.newPinLayout.setError((CharSequence)newPinMessages.get(CollectionExtensions.firstOrNull(this.getValidation().getErrors(this.binding.newPin))));
      this.binding.confirmPinLayout.setError((CharSequence)confirmPinMessages.get(CollectionExtensions.firstOrNull(this.getValidation().getErrors(this.binding.confirmPin))));
   }

   /**
    * The three static entry points let the click listener classes reach the private handlers
    * below.
    */
   public static void saveClicked(ChangePinDialog dialog, View view) {
      onCreateView$lambda$0(dialog, view);
   }

   public static boolean menuItemClicked(ChangePinDialog dialog, MenuItem item) {
      return onViewCreated$lambda$2(dialog, item);
   }

   public static void navigationClicked(ChangePinDialog dialog, View view) {
      onViewCreated$lambda$1(dialog, view);
   }

   private static final void onCreateView$lambda$0(ChangePinDialog this$0, View it) {
      Intrinsics.checkNotNullParameter("this$0", this$0);
      this$0.savePin();
   }

   /**
    * Turns error display on before checking, so the first tap on save shows every error at once.
    */
   private final void savePin() {
      this.isValidationVisible = true;
      this.displayValidation();
      // Any error on any field blocks the save and leaves the button enabled.
      if (!this.getValidation().getErrors().isEmpty()) {
         return;
      }
      // Disabled so a second tap cannot start another task; the task's onPostExecute enables it
      // again.
      this.binding.save.setEnabled(false);
      this.saveTask = new ChangePinDialog$savePin$SavePinTask(this);
      this.saveTask.execute(new Void[0]);
   }

   public final ChangePinService getChangePinService() {
      return (ChangePinService)this.changePinService$delegate.getValue();
   }

   /**
    * Throws if read before onCreateView has set the rules.
    */
   public final Validation getValidation() {
      Validation validation = this.validation;
      if (validation != null) {
         return validation;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("validation");
         return null;
      }
   }

   public final void setValidation(Validation value) {
      Intrinsics.checkNotNullParameter("<set-?>", value);
      this.validation = value;
   }

   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setStyle(0, 2131886093);
   }

   /**
    * Builds the form and its rules; the binding, validation and toolbar fields it sets are read by
    * every later step, so this must run first.
    */
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter("inflater", inflater);
      Dialog dialog = this.getDialog();
      if (dialog != null) {
         Window window = dialog.getWindow();
         if (window != null) {
            window.setSoftInputMode(16);
         }
      }

      this.setHasOptionsMenu(true);
      FragmentChangePinBinding binding = FragmentChangePinBinding.inflate(inflater, container, false);
      Intrinsics.checkNotNullExpressionValue("inflate(...)", binding);
      this.binding = binding;
      binding.save.setOnClickListener(new ChangePinClickListener(this, 1));
      // Starts disabled because all fields are empty; the text watchers enable it once each field
      // has text.
      this.binding.save.setEnabled(false);
      Pair currentPinRule = new Pair(this.binding.currentPin, SingletonListFactory.listOf(new Required()));
      // The new PIN is required and must meet MinLength(4), and the confirmation must match the
      // new PIN field.
      Pair newPinRule = new Pair(this.binding.newPin, ListFactory.listOf(new Validator[]{new Required(), new MinLength(4)}));
      Pair confirmPinRule = new Pair(this.binding.confirmPin, ListFactory.listOf(new Validator[]{new Required(), new Match(this.binding.newPin)}));
      this.setValidation(new Validation(new Pair[]{currentPinRule, newPinRule, confirmPinRule}));
      // Each field gets its own watcher, so any edit re-checks the save button and refreshes the
      // errors.
      this.binding.currentPin.addTextChangedListener((TextWatcher)(new ChangePinDialog.FormUpdateWatcher()));
      this.binding.newPin.addTextChangedListener((TextWatcher)(new ChangePinDialog.FormUpdateWatcher()));
      this.binding.confirmPin.addTextChangedListener((TextWatcher)(new ChangePinDialog.FormUpdateWatcher()));
      View root = this.binding.getRoot();
      Intrinsics.checkNotNullExpressionValue("getRoot(...)", root);
      View toolbarView = root.findViewById(2131230919);
      Intrinsics.checkNotNullExpressionValue("findViewById(...)", toolbarView);
      this.toolbar = (Toolbar)toolbarView;
      return this.binding.getRoot();
   }

   public void onResume() {
      super.onResume();
      this.requireActivity().invalidateOptionsMenu();
   }

   /**
    * Relies on onCreateView having found the toolbar; it throws otherwise. It sets the title, and
    * when a dialog window exists, it sets that window's size and its animation style.
    */
   public void onStart() {
      super.onStart();
      Dialog dialog = this.getDialog();
      Toolbar toolbar = this.toolbar;
      if (toolbar != null) {
         toolbar.setTitle((CharSequence)this.getResources().getString(2131820683));
         if (dialog != null) {
            Window window = dialog.getWindow();
            Intrinsics.checkNotNull(window);
            window.setLayout(-1, -1);
            window = dialog.getWindow();
            Intrinsics.checkNotNull(window);
            window.setWindowAnimations(2131886095);
         }

      } else {
         Intrinsics.throwUninitializedPropertyAccessException("toolbar");
      }
   }

   /**
    * The toolbar's navigation icon dismisses the dialog; its menu item clicks are handled by a
    * dispatcher created with this dialog.
    */
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter("view", view);
      super.onViewCreated(view, savedInstanceState);
      Toolbar toolbar = this.toolbar;
      if (toolbar != null) {
         toolbar.setNavigationOnClickListener(new ChangePinClickListener(this, 0));
         toolbar = this.toolbar;
         if (toolbar != null) {
            toolbar.setOnMenuItemClickListener(new MenuItemClickDispatcher(13, this));
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
         }
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("toolbar");
      }
   }

   private static final void onViewCreated$lambda$1(ChangePinDialog this$0, View it) {
      Intrinsics.checkNotNullParameter("this$0", this$0);
      this$0.dismiss();
   }

   /**
    * Any menu item dismisses the dialog; returning true reports the click as handled.
    */
   private static final boolean onViewCreated$lambda$2(ChangePinDialog this$0, MenuItem it) {
      Intrinsics.checkNotNullParameter("this$0", this$0);
      this$0.dismiss();
      return true;
   }

   /**
    * Reads and writes the shared static Tag; the setter rejects null.
    */
   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      private Companion() {
      }

      public final String getTag() {
         return ChangePinDialog.Tag;
      }

      public final void setTag(String tag) {
         Intrinsics.checkNotNullParameter("<set-?>", tag);
         ChangePinDialog.Tag = tag;
      }
   }

   /**
    * Reacts to edits in any of the three PIN fields.
    */
   public final class FormUpdateWatcher implements TextWatcher {
      @Override
      public void afterTextChanged(Editable editable) {
         ChangePinDialog.this.displayValidation();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      // Save is only enabled while every field has some text and no save task is running.
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
         ChangePinDialog$savePin$SavePinTask task = ChangePinDialog.this.saveTask;
         // A task that has finished or never started does not block the button; only a RUNNING
         // task does.
         boolean saving = task != null && task.getStatus() == AsyncTask.Status.RUNNING;
         ChangePinDialog.this.binding.save.setEnabled(!saving && ChangePinDialog.this.allFieldsExist());
      }
   }
}
