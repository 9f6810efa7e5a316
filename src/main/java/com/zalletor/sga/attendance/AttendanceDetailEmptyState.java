/*
 * An IAttendanceDetail with no fields, told apart from other items only by its type.
 */
package com.zalletor.sga.attendance;

public final class AttendanceDetailEmptyState implements IAttendanceDetail {
    public static final int $stable = 0;
}
