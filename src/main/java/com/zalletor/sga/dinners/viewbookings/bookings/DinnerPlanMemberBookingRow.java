/*
 * Renders one booked day of a dinner plan as a list row. The list either hands back a view to
 * reuse or the row inflates a new one, and the row fills it with the formatted date, the menu
 * choice description, and a localised coloured label with a matching colour swatch.
 */
package com.zalletor.sga.dinners.viewbookings.bookings;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalletor.sga.R;
import com.zalletor.sga.Row;
import com.zalletor.sga.RowType;
import com.zalletor.sga.SGACommon;
import com.zalletor.sga.common.ColorLocalisation;
import com.zalletor.sga.common.DateLocalisation;
import com.zalletor.sga.dinners.MenuChoice;
import com.zalletor.sga.dinners.viewbookings.DinnerPlanMemberBookingOutputModel;
import com.zalletor.sga.helpers.ViewHelper;

public class DinnerPlanMemberBookingRow implements Row {
    private final LayoutInflater inflater;
    private final DinnerPlanMemberBookingOutputModel memberBooking;
    private final SGACommon sgaCommon;

    public DinnerPlanMemberBookingRow(LayoutInflater inflater, DinnerPlanMemberBookingOutputModel memberBooking, SGACommon sgaCommon) {
        this.inflater = inflater;
        this.memberBooking = memberBooking;
        this.sgaCommon = sgaCommon;
    }

    /**
     * Every booking row reports the list item type, which the list uses to decide which recycled
     * views it may pass back to this row.
     */
    public int getViewType() {
        return RowType.LIST_ITEM_ROW.ordinal();
    }

    public View getView(ViewGroup parent, int position, View view) {
        // A new view is inflated only when there is nothing to reuse; otherwise every field below
        // is overwritten on a view that may still show another day's booking.
        if (view == null){ view = this.inflater.inflate(R.layout.dinners_view_booking_row, parent, false); }
        MenuChoice menuChoice = memberBooking.getMenuChoice();
        DateLocalisation dateLocalisation = new DateLocalisation();
        // The raw booking date string is reformatted into a long weekday, day, month name and year
        // form.
        ViewHelper.setupTextView(view, R.id.date_heading, dateLocalisation.translateDateFromString(memberBooking.getDate(), "EEEE dd MMMM yyyy"));
        ((TextView)view.findViewById(R.id.bookingDescription)).setText(menuChoice != null ? menuChoice.description : "");

        TextView labelTextView =  ((TextView)view.findViewById(R.id.bookingLabel));
        View mealOptionColor = view.findViewById(R.id.meal_color);

        // Colour is shown only when there is both a menu choice and a label; otherwise the label
        // text is cleared and the swatch made transparent, so a reused view keeps no stale colour.
        if(menuChoice != null && menuChoice.label != null) {
            // The label description is translated through ColorLocalisation using the shared
            // common object, and the same label colour tints both the text and the swatch.
            labelTextView.setText(new ColorLocalisation(sgaCommon).translateColor(menuChoice.label.description));
            labelTextView.setTextColor(menuChoice.label.Color());
            mealOptionColor.setBackgroundColor(menuChoice.label.Color());
        }else {
            labelTextView.setText("");
            mealOptionColor.setBackgroundColor(Color.TRANSPARENT);
        }

        return view;
    }
}
