/*
 * Receives taps on booking rows: the tapped view and the row's adapter position.
 */
package com.zalletor.sga.clubs.bookings;

import android.view.View;

public interface ClubBookingClickListener {
    void onBookingClick(View view, int i);
}
