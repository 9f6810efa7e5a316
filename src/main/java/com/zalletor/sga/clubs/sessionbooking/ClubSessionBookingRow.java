/*
 * Builds one list row for a ClubSessionDetailsModel, reusing a recycled view when one is passed
 * in. The BookingRowViews holder is kept in the view's tag so later calls skip the findViewById
 * lookups. The date, remaining-place count and checkbox are then refreshed from the session, and
 * the session itself is set as the checkbox's tag.
 */
package com.zalletor.sga.clubs.sessionbooking;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zalletor.sga.R;
import com.zalletor.sga.Row;
import com.zalletor.sga.RowType;
import com.zalletor.sga.common.DateLocalisation;

public class ClubSessionBookingRow implements Row {
    private final LayoutInflater li;
    private final ClubSessionDetailsModel session;

    public ClubSessionBookingRow(LayoutInflater li, ClubSessionDetailsModel session) {
        this.session = session;
        this.li = li;
    }

    @Override
    public View getView(ViewGroup parent, final int position, View v) {

        BookingRowViews views;
        if (v == null) {
            // With a null parent, the layout_ attributes of the inflated root are not applied.
            v = (ViewGroup)li.inflate(R.layout.table_view_row_bookings, null);
            views = new BookingRowViews(
                    (TextView)v.findViewById(R.id.downArrow),
                    (CheckBox)v.findViewById(R.id.selected_checkbox),
                    (TextView)v.findViewById(R.id.notesTextView));
            v.setTag(views);
        } else {
            views = (BookingRowViews)v.getTag();
        }
        // Hidden first so a recycled row shows no title unless this session has a date; with an
        // empty date the old text stays but is not visible.
        views.titleView.setVisibility(View.GONE);

        String createdDate = session.getDate();

        if ((createdDate.length() != 0) || (!createdDate.equals(""))) {
            final DateLocalisation localisation = new DateLocalisation();
            String localisedDate = localisation.translateDateFromString(createdDate, "EEE dd MMM yyyy" );
            views.titleView.setText(localisedDate);
            views.titleView.setVisibility(View.VISIBLE);
        }
        Integer remainingPlaces = session.getRemainingPlaces();
        TextView remainingPlacesTV = views.subtitleView;

        if (remainingPlaces != null) {
            // getQuantityString picks the plural form from the count and passes the count's text
            // as the format argument; in English, for example, 1 selects the one form and 5 the
            // other form.
            String remainingString = (li.getContext().getResources()).getQuantityString(R.plurals.items_remaining,session.getRemainingPlaces(), session.getRemainingPlaces().toString());
            remainingPlacesTV.setText(remainingString);
            remainingPlacesTV.setVisibility(View.VISIBLE);
        }
        else {
            // Cleared and hidden so a recycled row doesn't keep a count from another session.
            remainingPlacesTV.setText("");
            remainingPlacesTV.setVisibility(View.GONE);
        }

        boolean isSelected = session.isSelected();
        final CheckBox checkbox = views.checkBox;
        checkbox.setChecked(isSelected);

        // attach the session to the checkbox
        checkbox.setTag(session);

        return v;
    }

    @Override
    public int getViewType() {
        return RowType.LIST_ITEM_ROW.ordinal();
    }
}
