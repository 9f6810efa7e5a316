/*
 * Immutable request body that moves a member's booking for one session of a group to another
 * booking choice; the repository posts it to the change-booking endpoint, whose reply is read as a
 * Boolean.
 */
package com.zalletor.sga.clubs;

public final class ChangeBookingModel {
    public static final int $stable = 0;

    private final long groupId;
    private final long memberId;
    private final long newBookingChoiceId;
    private final long sessionId;
    /**
     * Parameters arrive as member, group, session, then the new choice id, so callers must keep
     * that positional order.
     */
    public ChangeBookingModel(long memberId, long groupId, long sessionId, long newBookingChoiceId) {
        this.memberId = memberId;
        this.groupId = groupId;
        this.sessionId = sessionId;
        this.newBookingChoiceId=  newBookingChoiceId;
    }

    public final long getGroupId() {
        return groupId;
    }

    public final long getMemberId() {
        return memberId;
    }

    public final long getNewBookingChoiceId() {
        return newBookingChoiceId;
    }

    public final long getSessionId() {
        return sessionId;
    }
}
