/*
 * Shows a month header by treating the row's title as a date string and reformatting it as an
 * abbreviated month name and a four-digit year.
 */
package com.zalletor.sga.clubs.bookings;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.o0_2;

import com.zalletor.sga.R;
import com.zalletor.sga.common.DateLocalisation;

public final class ClubHeaderViewHolder extends o0_2 {
    public static final int $stable = 8;
    private final DateLocalisation localisation;
    private final TextView title;

    public ClubHeaderViewHolder(View view) {
        super(view);
        // One DateLocalisation per holder, reused on every bind, whereas the booking holder
        // creates a new one per bind.
        this.localisation = new DateLocalisation();
        View findViewById = view.findViewById(R.id.club_bookings_list_item_header_title);
        this.title = (TextView) findViewById;
    }

    public final void setDetails(ClubHeaderRow clubHeaderRow) {
        this.title.setText(this.localisation.translateDateFromString(clubHeaderRow.getTitle(), "MMM yyyy"));
    }
}
