/*
 * Empty marker type; AttendanceViewModel returns its attendance detail entries as a list of it.
 */
package com.zalletor.sga.attendance;

public interface IAttendanceDetail {
}
