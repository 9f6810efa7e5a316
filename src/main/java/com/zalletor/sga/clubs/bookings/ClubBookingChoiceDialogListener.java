/*
 * Dispatches a dialog button click to one of two static handlers, casting the captured owner, data
 * and item to whatever that handler needs. Selector 0 passes them to the bookings fragment's
 * new-booking confirmation. Every other value treats the owner as an ImageButton and resends a
 * failed message through the message adapter.
 */
package com.zalletor.sga.clubs.bookings;

import android.content.DialogInterface;
import android.widget.ImageButton;

import com.zalletor.sga.messages.MessageDetailAdapter;

import java.io.Serializable;

public final class ClubBookingChoiceDialogListener implements DialogInterface.OnClickListener {
    // Chooses which callback handles the click and how the captured values are read
    public final int selector;
    public final Serializable data;
    public final Object owner;
    public final Object item;

    public ClubBookingChoiceDialogListener(Object obj, Serializable serializable, Object obj2, int i) {
        this.selector = i;
        this.data = serializable;
        this.owner = obj;
        this.item = obj2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.selector) {
            case 0:
                ClubBookingsFragment.onNewBookingChoiceConfirmed((ClubBookingsFragment) this.owner, (ClubBookingDetailsModel) this.data, (ClubBookingChoice) this.item, dialogInterface, i);
                return;
            default:
                ImageButton imageButton = (ImageButton) this.owner;
                // The constructor stores plain Object and Serializable values. A selector that
                // does not match what was captured therefore throws ClassCastException at click
                // time, not when the listener is built.
                MessageDetailAdapter.resendFailedMessage(imageButton, (String) this.data, (MessageDetailAdapter) this.item, dialogInterface, i);
                return;
        }
    }
}
