/*
 * Shared click listener for many unrelated screens. The integer given at construction picks a
 * branch, and that branch casts the stored object to the one type it expects. It then calls a
 * handler, dismisses it, pops a back stack or edits a text field. Action and target are fixed for
 * the listener's life and must match, and a wrong pairing shows up as a ClassCastException only
 * when the view is clicked. Values 0 to 19 have their own branches, and every other value falls
 * through to the password visibility toggle at the end.
 */
package app.clicks;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.datepicker.p_2;
import com.zalletor.sga.basket.BasketFragment;
import com.zalletor.sga.clubs.sessionbooking.ClubsBookingSuccessFragment;
import com.zalletor.sga.cypad.CypadFreeFragment;
import com.zalletor.sga.cypad.CypadSufficientBalanceFragment;
import com.zalletor.sga.directdebits.ConfirmMandateFragment;
import com.zalletor.sga.directdebits.NoPaymentsProduct;
import com.zalletor.sga.directdebits.PaymentInstantBankTransferErrorFragment;
import com.zalletor.sga.messages.messageConversation.ConversationFragment;
import com.zalletor.sga.paymentHistory.TransactionsDetailsDialog;
import com.zalletor.sga.payments.PaymentConsentOnlyFragment;
import com.zalletor.sga.payments.PaymentFailureFragment;
import com.zalletor.sga.payments.PaymentFullUpFragment;
import com.zalletor.sga.payments.PaymentRequestDetailsFragment;
import com.zalletor.sga.payments.PaymentSuccessFragment;
import com.zalletor.sga.pupilpremium.PupilPremiumAlreadyAnsweredFragment;
import com.zalletor.sga.pupilpremium.PupilPremiumNonQualifyingFragment;
import com.zalletor.sga.settings.SettingsDialog;

import textfield.ClearTextIconDelegate;
import textfield.MenuIconDelegate;
import textfield.PasswordToggleIconDelegate;

public final class ClickRouter implements View.OnClickListener {
   public final int action;
   public final Object target;

   /**
    * id selects the branch in onClick, and obj must be an instance of the type that branch casts
    * to, for example a BasketFragment for 4.
    */
   public ClickRouter(int id, Object obj) {
       this.action = id;
       this.target = obj;
   }

    @Override
    public final void onClick(View v) {
       switch (this.action) {
           case 0:
               ((PupilPremiumAlreadyAnsweredFragment)this.target).handleStartClick(v);
               return;
           case 1:
               PupilPremiumNonQualifyingFragment.onOkClicked((PupilPremiumNonQualifyingFragment)this.target, v);
               return;
           case 2:
               ((SettingsDialog)this.target).dismiss();
               return;
           case 3:
               p_2 picker = (p_2)this.target;
               picker.P.setEnabled(picker.h().d());
               picker.N.toggle();
               // C is flipped: 1 becomes 0, and 0 or any other value becomes 1.
               picker.C = picker.C == 1 ? 0 : 1;
               picker.o(picker.N);
               picker.m();
               return;
           case 4:
               ((BasketFragment)this.target).checkoutClicked();
               return;
           case 5:
               ClubsBookingSuccessFragment.onOkClicked((ClubsBookingSuccessFragment)this.target, v);
               return;
           case 6:
               ((CypadFreeFragment)this.target).getFragmentManager().popBackStack(null, 1);
               return;
           case 7:
               ((CypadSufficientBalanceFragment)this.target).getFragmentManager().popBackStack(null, 1);
               return;
           case 8:
               ((ConfirmMandateFragment)this.target).getFragmentManager().popBackStack();
               return;
           case 9:
               NoPaymentsProduct.onCreateView$lambda$0((NoPaymentsProduct)this.target, v);
               return;
           case 10:
               PaymentInstantBankTransferErrorFragment.onButtonClicked((PaymentInstantBankTransferErrorFragment)this.target, v);
               return;
           case 11:
               ((ConversationFragment)this.target).sendMessage();
               return;
           case 12:
               ((TransactionsDetailsDialog)this.target).dismiss();
               return;
           case 13:
               PaymentConsentOnlyFragment.onButtonClicked((PaymentConsentOnlyFragment)this.target, v);
               return;
           case 14:
               PaymentFailureFragment.onButtonClicked((PaymentFailureFragment)this.target, v);
               return;
           case 15:
               ((PaymentFullUpFragment)this.target).goBack(v);
               return;
           case 16:
               ((PaymentRequestDetailsFragment)this.target).onNextButtonClicked(v);
               return;
           case 17:
               PaymentSuccessFragment.onButtonClicked((PaymentSuccessFragment)this.target, v);
               return;
           case 18:
               ClearTextIconDelegate clearDelegate = (ClearTextIconDelegate)this.target;
               EditText editText = clearDelegate.editText;
               // With no EditText nothing happens, not even an icon refresh. With an EditText but
               // null text, the clear is skipped yet the icon is still refreshed.
               if(editText != null) {
                   Editable text = editText.getText();
                   if(text != null){
                       text.clear();
                   }

                   clearDelegate.refreshIconState();
               }

               return;
           case 19:
               ((MenuIconDelegate)this.target).onIconClicked();
               return;
       }

       // Reached for any action outside 0 to 19, such as 20 or -1, so the target must then be a
       // PasswordToggleIconDelegate.
       PasswordToggleIconDelegate passwordDelegate = (PasswordToggleIconDelegate)this.target;
       TextView textView = passwordDelegate.textView;
       if(textView != null) {
           // The cursor offset is saved before the transformation swap and put back afterwards.
           // getSelectionEnd returns -1 when there is no selection, and that value is not
           // restored.
           int selectionEnd = textView.getSelectionEnd();
           // A PasswordTransformationMethod is removed so the text shows in the clear. No method,
           // or any other method, is replaced by the password mask.
           if(passwordDelegate.textView != null && passwordDelegate.textView.getTransformationMethod() instanceof PasswordTransformationMethod) {
               passwordDelegate.textView.setTransformationMethod(null);
           } else {
               passwordDelegate.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
           }

           if(selectionEnd >= 0){
               passwordDelegate.textView.setSelection(selectionEnd);
           }
           passwordDelegate.refreshIconState();
       }
    }
}
