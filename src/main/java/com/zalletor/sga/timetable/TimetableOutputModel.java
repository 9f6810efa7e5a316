/*
 * Serializable root of a converted timetable. It holds the member and school names, the date
 * range, the latest data time, an access flag, an identifier and the list of days.
 * TimetableJsonConvertor builds it, and TimetableFragment reads it back from the encrypted cache.
 * The screen shows the name and the days, or the no-access layout when notEnabled is true.
 */
package com.zalletor.sga.timetable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TimetableOutputModel implements Serializable {

	private static final long serialVersionUID = -3609538574688352873L;
	private String name;
	private String schoolName;
	private String dateRangeStart;
	private String dateRangeEnd;
	private String mostRecentDataDateTime;
	/**
	 * When true, the fragment shows the no-access layout instead of the timetable.
	 */
	private boolean notEnabled;
	private String identifier;
	private final List<TimetableDayOutputModel> timetableDays;
	
	public TimetableOutputModel(String Name, String SchoolName, String DateRangeStart, String DateRangeEnd, String MostRecentDataDateTime, boolean NotEnabled, String Identifier)
	{
		name = Name;
		schoolName = SchoolName;
		dateRangeStart = DateRangeStart; 
		dateRangeEnd = DateRangeEnd;
		mostRecentDataDateTime = MostRecentDataDateTime;
		notEnabled = NotEnabled;
		identifier = Identifier;
		timetableDays = new ArrayList<TimetableDayOutputModel>();
	}
	
	public String getDateRangeEnd() {
		return dateRangeEnd;
	}
	public String getDateRangeStart() {
		return dateRangeStart;
	}
	public String getIdentifier(){
		return identifier;
	}
	public String getMostRecentDataDateTime() {
		return mostRecentDataDateTime;
	}
	public String getName() {
		return name;
	}
	
	public boolean getNotEnabled() {
		return notEnabled;
	}
	
	public String getSchoolName() {
		return schoolName;
	}
	
	
	/**
	 * Returns the live list: the convertor adds days through it and the adapter iterates it.
	 */
	public List<TimetableDayOutputModel> getTimetableDays() {
		return timetableDays;
	}
}
