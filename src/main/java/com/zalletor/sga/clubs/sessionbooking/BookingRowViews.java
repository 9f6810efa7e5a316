/*
 * Bundles one booking row's title view, checkbox and subtitle view into final public fields that
 * are set once in the constructor and never reassigned.
 */
package com.zalletor.sga.clubs.sessionbooking;

import android.widget.CheckBox;
import android.widget.TextView;

public final class BookingRowViews {

    public final CheckBox checkBox;
    public final TextView subtitleView;
    public final TextView titleView;

    public BookingRowViews(TextView titleView, CheckBox checkBox, TextView subtitleView) {
        this.titleView = titleView;
        this.checkBox = checkBox;
        this.subtitleView = subtitleView;
    }
}
