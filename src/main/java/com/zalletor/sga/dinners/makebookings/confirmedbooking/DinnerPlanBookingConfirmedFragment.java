/*
 * Shows the screen after a dinner plan booking is confirmed. Its arguments bundle must carry
 * "model", "memberId" and "responseModel". It fills in the student name, the plan name and a
 * message holding the balance in pounds sterling. It then wires the bottom button to a payment
 * prompt or to a finish action, chosen by the response. Static accessors expose the stored member
 * id and response to code that holds the fragment.
 */
package com.zalletor.sga.dinners.makebookings.confirmedbooking;

import app.clicks.ViewClickDispatcher;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zalletor.sga.R;
import com.zalletor.sga.dinners.makebookings.DinnerPlanMakeBookingsModel;
import com.zalletor.sga.dinners.makebookings.confirmbooking.DinnerPlanBookingResponseModel;
import com.zalletor.sga.helpers.ViewHelper;

import java.text.NumberFormat;
import java.util.Currency;

import listeners.PaymentPromptClickListener;

public class DinnerPlanBookingConfirmedFragment extends Fragment
{
	private View dinners_plan_confirmed_bookings;
	private DinnerPlanMakeBookingsModel model;
	private DinnerPlanBookingResponseModel responseModel;
	private String memberId;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		Bundle bundle = getArguments();
		// With no arguments there is nothing to show, so the fragment logs the problem and returns
		// no view.
		if(bundle == null)
		{
			Log.e("Dinners", "Bundle should be populated");
			return null;
		}

		Activity activity = getActivity();
		ViewHelper.removeOldViews(activity);
		activity.setTitle(R.string.dinners_plan_book_dinners);

		dinners_plan_confirmed_bookings = inflater.inflate(R.layout.dinners_plan_confirmed_bookings, container,
				false);

		// This must run after inflation, because setupView looks up its views inside the field set
		// just above.
		setupView(bundle);

		return dinners_plan_confirmed_bookings;
	}

	private void setupView(Bundle bundle)
	{
		// A missing "model" or "responseModel" entry only fails later, with a NullPointerException
		// when its fields are read.
		model = (DinnerPlanMakeBookingsModel)bundle.get("model");
		memberId = bundle.getString("memberId");
		responseModel = (DinnerPlanBookingResponseModel)bundle.get("responseModel");

		ViewHelper.setupTextView(dinners_plan_confirmed_bookings, R.id.student_name, model.studentName);
		ViewHelper.setupTextView(dinners_plan_confirmed_bookings, R.id.dinner_plan_name, model.dinnerPlanName);

		NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();
		// The currency is fixed to GBP, while the symbol and layout follow the device's default
		// locale. For example, a balance of 12.5 shows as "£12.50" in a UK locale.
		currencyFormat.setCurrency(Currency.getInstance("GBP"));

		String balanceText = getString(R.string.dinner_plan_confirmed_text, model.memberForename, currencyFormat.format(responseModel.balance));
		ViewHelper.setupTextView(dinners_plan_confirmed_bookings, R.id.confirmed_text, balanceText);

		TextView navigationButton = (TextView)dinners_plan_confirmed_bookings.findViewById(R.id.bottom_navigation_action);
		View.OnClickListener clickListener;
		// promptToMakePayment is a Boolean and is unboxed here, so a null value would throw. The
		// JSON converter supplies false when the key is absent.
		if(responseModel.promptToMakePayment)
			clickListener = new PaymentPromptClickListener(this);
		else
		{
			// The button's label is replaced only in this branch. On the payment branch it keeps
			// the text from the layout.
			navigationButton.setText(getString(R.string.finish));
			clickListener = new ViewClickDispatcher(6, this);
		}

		navigationButton.setOnClickListener(clickListener);
	}

	public static String getMemberId(DinnerPlanBookingConfirmedFragment dinnerPlanBookingConfirmedFragment)
	{
		return dinnerPlanBookingConfirmedFragment.memberId;
	}
	
	public static DinnerPlanBookingResponseModel getResponseModel(DinnerPlanBookingConfirmedFragment dinnerPlanBookingConfirmedFragment)
	{
		return dinnerPlanBookingConfirmedFragment.responseModel;
	}
}
