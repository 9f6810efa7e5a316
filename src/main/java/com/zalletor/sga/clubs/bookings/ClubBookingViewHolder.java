/*
 * Binds one booking row's date, description and amount into a list item view and hides whichever
 * parts the booking lacks. The constructor looks up the three text views once and records the date
 * view's padding, so a later bind can restore it after tightening it. setDetails runs on every
 * bind, so it resets visibility and padding each time. Taps are routed through
 * DispatchingClickListener together with this holder, and notifyBookingClick reads the adapter
 * position when the click happens rather than capturing it earlier.
 */
package com.zalletor.sga.clubs.bookings;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.o0_2;

import com.zalletor.sga.R;
import com.zalletor.sga.achievements.DispatchingClickListener;
import com.zalletor.sga.common.DateLocalisation;

import java.util.Objects;

import kotlin.text.StringsKt;

public final class ClubBookingViewHolder extends o0_2 {
    public static final int $stable = 8;

    private final TextView amount;
    private final TextView date;
    private final TextView description;
    private final int[] dateDefaultPadding;

    public ClubBookingViewHolder(View view, ClubBookingClickListener clubBookingClickListener) {
        super(view);

        View findViewById = view.findViewById(R.id.club_booking_view_details_date);
        this.date = (TextView) findViewById;
        // Captured before any bind changes the padding, in left, top, right, bottom order, which
        // matches the setPadding call that restores it.
        this.dateDefaultPadding = new int[]{this.date.getPaddingLeft(), this.date.getPaddingTop(), this.date.getPaddingRight(), this.date.getPaddingBottom()};
        View findViewById2 = view.findViewById(R.id.club_booking_view_details_description);
        this.description = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.club_booking_amount);
        this.amount = (TextView) findViewById3;
        // With a null listener the item view gets no click handler at all.
        if (clubBookingClickListener != null) {
            view.setOnClickListener(new DispatchingClickListener(4, clubBookingClickListener, this));
        }
    }

    private static final void notifyBookingClick(ClubBookingClickListener clubBookingClickListener, ClubBookingViewHolder clubBookingViewHolder, View view) {
        clubBookingClickListener.onBookingClick(view, clubBookingViewHolder.getAdapterPosition());
    }

    /**
     * Public entry point that forwards to the private notifier; because getAdapterPosition is read
     * at click time, the position reflects the row's current place in the list.
     */
    public static void dispatchBookingClick(ClubBookingClickListener clubBookingClickListener, ClubBookingViewHolder clubBookingViewHolder, View view) {
        notifyBookingClick(clubBookingClickListener, clubBookingViewHolder, view);
    }

    public final void setDetails(ClubBookingRow clubBookingRow) {
        // Everything is hidden first, so a holder bound again does not keep text visible from the
        // previous booking.
        this.date.setVisibility(View.GONE);
        this.description.setVisibility(View.GONE);
        this.amount.setVisibility(View.GONE);
        // Any non-empty date string is parsed and reformatted as the weekday name, a two-digit
        // day, the full month name and a four-digit year.
        if (clubBookingRow.getBooking().getDate().length() > 0) {
            DateLocalisation dateLocalisation = new DateLocalisation();
            this.date.setText(dateLocalisation.translateDateFromString(clubBookingRow.getBooking().getDate(), "EEEE dd MMMM yyyy"));
            this.date.setVisibility(View.VISIBLE);
        }
        // The amount shows only alongside a non-blank description, so a booking that has an amount
        // but a blank description shows no amount.
        if (!StringsKt.isBlank(clubBookingRow.getBooking().getDescription()) && clubBookingRow.getBooking().hasAmount()) {
            this.amount.setText(clubBookingRow.getBooking().getAmount());
            this.amount.setVisibility(View.VISIBLE);
        }
        if (!StringsKt.isBlank(clubBookingRow.getBooking().getDescription())) {
            this.description.setText(clubBookingRow.getBooking().getDescription());
            this.description.setVisibility(View.VISIBLE);
        }
        // The condition reduces to an empty description. A description of "" gives tight 10-pixel
        // vertical padding, while " " is hidden as blank yet keeps the recorded default padding.
        // Restoring the default in the else branch undoes an earlier tight bind.
        if ((Objects.equals(clubBookingRow.getBooking().getDescription(), "") || !clubBookingRow.getBooking().hasAmount()) && clubBookingRow.getBooking().getDescription().length() == 0) {
            this.date.setPadding(0, 10, 0, 10);
        } else {
            this.date.setPadding(this.dateDefaultPadding[0], this.dateDefaultPadding[1], this.dateDefaultPadding[2], this.dateDefaultPadding[3]);
        }
    }
}
