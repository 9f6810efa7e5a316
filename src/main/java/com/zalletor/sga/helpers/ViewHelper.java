/*
 * Static view helpers: formatting currency text, removing stale dinner-plan views, and filling or
 * hiding a text view.
 */
package com.zalletor.sga.helpers;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalletor.sga.R;

import java.text.NumberFormat;
import java.util.Currency;

public class ViewHelper {
	public static String getCurrency(Double value) {
		// The default locale picks the layout and GBP the symbol; in a UK locale 12.5 gives
		// "£12.50".
		NumberFormat n = NumberFormat.getCurrencyInstance();
		n.setCurrency(Currency.getInstance("GBP"));
		return n.format(value);
	}
	
	public static void removeOldViews(Activity activity) {
		ViewGroup dinnerPlanLayout = (ViewGroup) activity.findViewById(R.id.main_layout);
		View dinnerPlanWeek1 = activity.findViewById(R.id.dinnerPlanWeek1);
		// Each view is removed only if it is present, so a second call after removal does nothing.
		if (dinnerPlanWeek1 != null) dinnerPlanLayout.removeView(dinnerPlanWeek1);
		View dinnerPlanWeek1Prices = activity.findViewById(R.id.dinnerPlanWeek1Prices);
		if (dinnerPlanWeek1Prices != null) dinnerPlanLayout.removeView(dinnerPlanWeek1Prices);
		View dinnerPlanWeek1Summary = activity.findViewById(R.id.dinnerPlanWeek1Summary);
		if (dinnerPlanWeek1Summary != null) dinnerPlanLayout.removeView(dinnerPlanWeek1Summary);
	}
	
	public static void setupTextView(View v, int resourceId, String text) {
		TextView tv = v.findViewById(resourceId);
		tv.setText(text);
		// GONE rather than INVISIBLE, so an empty label takes no space in the layout.
		if (text == null || text.isEmpty()) tv.setVisibility(View.GONE);
		else tv.setVisibility(View.VISIBLE);
	}
}
