/*
 * Keeps the date TextView of a day header row so a recycled view can skip findViewById.
 */
package com.zalletor.sga.timetable;

import android.widget.TextView;

public final class TimetableDayHolder {
	public final TextView text;
	
	public TimetableDayHolder(TextView text) {
		this.text = text;
	}
}
