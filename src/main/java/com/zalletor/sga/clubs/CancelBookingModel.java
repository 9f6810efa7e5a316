/*
 * Immutable request body naming a member, a group and a session, which the repository builds and
 * posts to the cancel-booking endpoint.
 */
package com.zalletor.sga.clubs;

public final class CancelBookingModel {
    public static final int $stable = 0;

    private final long groupId;
    private final long memberId;
    private final long sessionId;

    /**
     * Arguments arrive as member, group, session, which differs from the order the fields are
     * declared in.
     */
    public CancelBookingModel(long memberId, long groupId, long sessionId) {
        this.memberId = memberId;
        this.groupId = groupId;
        this.sessionId = sessionId;
    }

    public final long getGroupId() {
        return groupId;
    }

    public final long getMemberId() {
        return memberId;
    }

    public final long getSessionId() {
        return sessionId;
    }
}
