/*
 * Wraps the single identifier sent as the payload of the attendance call, fixed at construction.
 */
package com.zalletor.sga.attendance;

public final class AttendanceInputModel {
    public static final int $stable = 0;
    private final String identifier;

    public final String getIdentifier() {
        return this.identifier;
    }

    public AttendanceInputModel(String identifier) {
        super();
        this.identifier = identifier;
    }
}
