/*
 * Serializable model of one timetable day: the raw date text from the service plus its periods in
 * reply order. It is Serializable so it can be read back from the cache file inside a
 * TimetableOutputModel.
 */
package com.zalletor.sga.timetable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TimetableDayOutputModel implements Serializable {

	private static final long serialVersionUID = 7361526144048909901L;
	private String periodDate;
	private final List<TimetablePeriodOutputModel> timetablePeriods;

	public TimetableDayOutputModel(String periodDate) {
		this.periodDate = periodDate;
		timetablePeriods = new ArrayList<TimetablePeriodOutputModel>();
	}

	public String getPeriodDate() {
		return periodDate;
	}

	public List<TimetablePeriodOutputModel> getTimetablePeriods() {
		// Returns the live list, not a copy, and TimetableJsonConvertor appends each period
		// through it.
		return timetablePeriods;
	}
}
