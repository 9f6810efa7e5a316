/*
 * Carries a school id and the latest school and contact message ids as three immutable longs. No
 * getters are declared, so the values are only ever set here.
 */
package com.zalletor.sga.messages.messageConversation.models;

public final class FetchNewConversationMessagesInputModel {
    public static final int $stable = 0;
    private final long schoolId;
    private final long latestSchoolMessageId;
    private final long latestContactMessageId;

    public FetchNewConversationMessagesInputModel(long schoolId, long latestSchoolMessageId, long latestContactMessageId) {
        this.schoolId = schoolId;
        this.latestSchoolMessageId = latestSchoolMessageId;
        this.latestContactMessageId = latestContactMessageId;
    }
}
