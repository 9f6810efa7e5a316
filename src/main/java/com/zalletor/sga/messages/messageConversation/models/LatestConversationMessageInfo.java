/*
 * Holds the same three immutable longs as the fetch input model: a school id plus the latest
 * school and contact message ids. No accessors are declared.
 */
package com.zalletor.sga.messages.messageConversation.models;

public final class LatestConversationMessageInfo {
    public static final int $stable = 0;
    private final long schoolId;
    private final long latestSchoolMessageId;
    private final long latestContactMessageId;

    public LatestConversationMessageInfo(long schoolId, long latestSchoolMessageId, long latestContactMessageId) {
        this.schoolId = schoolId;
        this.latestSchoolMessageId = latestSchoolMessageId;
        this.latestContactMessageId = latestContactMessageId;
    }
}
