/*
 * One dated attendance item: the occurred text plus flags for the Am and Pm sessions. The values
 * are set once, read through getters, and the item can be used wherever an IAttendanceDetail is
 * expected.
 */
package com.zalletor.sga.attendance;

public final class AttendanceDetail implements IAttendanceDetail {
    public static final int $stable = 0;
    private final String occurred;
    private final boolean sessionAm;
    private final boolean sessionPm;

    public final String getOccurred() {
        return this.occurred;
    }

    public final boolean getSessionAm() {
        return this.sessionAm;
    }

    public final boolean getSessionPm() {
        return this.sessionPm;
    }

    public AttendanceDetail(String occurred, boolean sessionAm, boolean sessionPm) {
        super();
        this.occurred = occurred;
        this.sessionAm = sessionAm;
        this.sessionPm = sessionPm;
    }
}
