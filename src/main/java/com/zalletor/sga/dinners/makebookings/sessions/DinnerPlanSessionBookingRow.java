/*
 * Renders one dinner session within the expandable booking list. The group view shows the
 * session's date and, once a menu choice is set, that choice's label and charge. Each child view
 * shows one allowed menu choice with a read-only checkbox, its description, a coloured label and
 * its charge. Choices are found by matching their "id" against the shared menuChoices list. Every
 * charge shown is the choice's charge multiplied by the session's chargeRate, formatted in GBP.
 */
package com.zalletor.sga.dinners.makebookings.sessions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zalletor.sga.R;
import com.zalletor.sga.Row;
import com.zalletor.sga.RowType;
import com.zalletor.sga.common.ColorLocalisation;
import com.zalletor.sga.common.DateLocalisation;
import com.zalletor.sga.dinners.MenuChoice;
import com.zalletor.sga.helpers.ListHelper;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.List;

public class DinnerPlanSessionBookingRow implements Row {
	public final DinnerPlanSessionDetailsModel session;

	private final LayoutInflater inflater;
	private final List<MenuChoice> menuChoices;
	private final Context context;
	
	public DinnerPlanSessionBookingRow(LayoutInflater inflater, DinnerPlanSessionDetailsModel session, List<MenuChoice> menuChoices, Context context)
	{
		this.inflater = inflater;
		this.session = session;
		this.menuChoices = menuChoices;
		this.context = context;
	}
	
	
	/**
	 * Here groupPosition is the index of the child within session.menuChoices.
	 */
	public View getChildView(int groupPosition, View convertView)
	{
		Long choiceId = session.menuChoices.get(groupPosition);
		MenuChoice choice = ListHelper.FirstOrDefault(menuChoices, "id", choiceId);

		if (convertView == null)
			convertView = inflater.inflate(R.layout.dinners_plan_book_session_is_selected_row, null);

		// When the id matches no known choice, the inflated or recycled view is returned without
		// being filled in.
		if(choice == null)
			return convertView;
		
		CheckBox checkBox = convertView.findViewById(R.id.check_box);
		// The box is ticked only for the choice that is currently the session's menuChoiceId.
		checkBox.setChecked(session.menuChoiceId != null && session.menuChoiceId == choice.id);
		// With the checkbox neither focusable nor clickable, taps reach the list row instead of
		// toggling the box.
		checkBox.setFocusable(false);
		checkBox.setClickable(false);

		TextView menuDescription = convertView.findViewById(R.id.menu_description);
		menuDescription.setText(choice.description);


		// Set the label
		View labelColorView = convertView.findViewById(R.id.label_color);
		TextView labelText = (TextView) convertView.findViewById(R.id.label_description);
		
		if (choice.label != null)
		{
	        labelColorView.setBackgroundColor(choice.label.Color());
	        labelText.setText(new ColorLocalisation(context).translateColor(choice.label.description));
	        labelText.setTextColor(choice.label.Color());
		}
		else
		{
	        // Clearing the colour to 0 and emptying the text matters because convertView may be
	        // recycled from a choice that had a label.
	        labelColorView.setBackgroundColor(0);
	        labelText.setText("");
		}

		// Set the charge
        TextView charge = convertView.findViewById(R.id.charge);
        NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();
        currencyFormat.setCurrency(Currency.getInstance("GBP"));
		// For example, a charge of 2.30 with a chargeRate of 0.5 gives 1.15, shown as "£1.15" in a
		// UK locale. A null chargeRate would throw when unboxed.
		charge.setText(currencyFormat.format(choice.charge * session.chargeRate));

		return convertView;
	}


	@Override
	public View getView(ViewGroup parent, int position, View convertView) {
		// A new view is inflated on every call and convertView is not reused.
		View view = inflater.inflate(R.layout.dinners_plan_session_booking_row_layout, parent, false);
		
        TextView textView =  view.findViewById(R.id.day);
        DateLocalisation localisation = new DateLocalisation();
        textView.setText(localisation.translateDateFromString(session.getDate(), "EEEE dd MMMM yyyy"));

        TextView charge =  view.findViewById(R.id.session_charge);
        TextView label =  view.findViewById(R.id.session_label);
        
        if (session.menuChoiceId != null)
        {
        	MenuChoice choice = ListHelper.FirstOrDefault(menuChoices, "id", session.menuChoiceId);
        	// A chosen id that is missing from the menu list is treated as an error rather than
        	// hidden.
        	if (choice == null)
        		throw new IllegalArgumentException("There was no menu choice found");
        	
        	if (choice.label != null)
        	{
        		label.setText(choice.label.description);
        		label.setTextColor(choice.label.Color());
        		label.setVisibility(View.VISIBLE);
        	}
        	else
        		label.setVisibility(View.GONE);

    		// Setup the charge and make visible
            NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();
            currencyFormat.setCurrency(Currency.getInstance("GBP"));
    		charge.setText(currencyFormat.format(choice.charge * session.chargeRate));
    		charge.setVisibility(View.VISIBLE);
        }

        else
        {
    		// With no choice made, neither a label nor a charge is shown for the session.
    		label.setVisibility(View.GONE);
    		charge.setVisibility(View.GONE);        	
        }
        
		return view;
	}

	@Override
	public int getViewType() {
		// The adapter separates these rows from headers by comparing this value against
		// SECTION_HEADER_ROW.
		return RowType.SELECTABLE_ROW.ordinal();
	}

}
