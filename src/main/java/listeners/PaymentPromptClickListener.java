package listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.zalletor.sga.R;
import com.zalletor.sga.dinners.makebookings.confirmedbooking.DinnerPlanBookingConfirmedFragment;
import com.zalletor.sga.payments.PaymentRequestDetailsFragment;

/**
 * The confirmed-booking button when the booking left money to pay: opens the payment request
 * instalment the booking created, for the same member. Payment then returns to the dinner plan.
 */
public final class PaymentPromptClickListener implements View.OnClickListener {
    public final DinnerPlanBookingConfirmedFragment fragment;

    public PaymentPromptClickListener(DinnerPlanBookingConfirmedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("identifier", String.valueOf(DinnerPlanBookingConfirmedFragment.getResponseModel(fragment).paymentRequestInstalmentId));
        bundle.putString("memberIdentifier", DinnerPlanBookingConfirmedFragment.getMemberId(fragment));
        bundle.putBoolean("redirectedFromDinners", true);
        Fragment details = new PaymentRequestDetailsFragment();
        details.setArguments(bundle);
        fragment.getParentFragmentManager().beginTransaction()
                .replace(R.id.dinners_content, details, null)
                .addToBackStack(null)
                .commit();
    }
}
