/*
 * Serializable value for one timetable period, holding the six text fields read from a period
 * object in the service reply. The convertor stores an empty string for any field the reply omits,
 * and TimetablePeriodRow shows each field in its own text view.
 */
package com.zalletor.sga.timetable;

import java.io.Serializable;

public class TimetablePeriodOutputModel implements Serializable{

	/**
	 * Part of the serialized form: changing it makes earlier cached timetables fail to load, and
	 * the fragment then gets null.
	 */
	private static final long serialVersionUID = -2516240908428801810L;
	private String periodTime;
	private String periodName;
	private String supervisors;
	private String rooms;
	private String subject;
	private String classCode;
	
	public TimetablePeriodOutputModel(String periodTime, String periodName,
			String supervisors, String rooms, String subject, String classCode) {
		this.periodTime = periodTime;
		this.periodName = periodName;
		this.supervisors = supervisors;
		this.rooms = rooms;
		this.subject = subject;
		this.classCode = classCode;
	}

	public String getClassCode() {
		return classCode;
	}

	public String getPeriodName() {
		return periodName;
	}

	public String getPeriodTime() {
		return periodTime;
	}

	public String getRooms() {
		return rooms;
	}

	public String getSubject() {
		return subject;
	}

	public String getSupervisors() {
		return supervisors;
	}
}
