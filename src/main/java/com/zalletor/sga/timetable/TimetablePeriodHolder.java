package com.zalletor.sga.timetable;

import android.widget.TextView;

/**
 * Holds a period row's six TextViews in the view tag, so recycled rows skip findViewById.
 */
public final class TimetablePeriodHolder {
	public final TextView periodTime;
	public final TextView periodName;
	public final TextView supervisors;
	public final TextView rooms;
	public final TextView subject;
	public final TextView classCode;

	public TimetablePeriodHolder(TextView periodTime, TextView periodName, TextView supervisors,
			TextView rooms, TextView subject, TextView classCode) {
		this.periodTime = periodTime;
		this.periodName = periodName;
		this.supervisors = supervisors;
		this.rooms = rooms;
		this.subject = subject;
		this.classCode = classCode;
	}
}
