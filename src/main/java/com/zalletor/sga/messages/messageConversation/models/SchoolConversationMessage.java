/*
 * Holds one conversation message as seven immutable fields: id, direction, send time, text, school
 * id, and a failed flag with its identifier. A second constructor picks failed and
 * failedMessageIdentifier using a bitmask, then delegates to the first. ConversationFetchCallback
 * compares instances with List.contains, and FailedMessageReceiver finds one by identifier and
 * failed flag.
 */
package com.zalletor.sga.messages.messageConversation.models;

import g6.e_2;
import g6.j;

import java.time.LocalDateTime;

public final class SchoolConversationMessage {
    public static final int $stable = 8;
    /**
     * A Boolean, so it can be TRUE, FALSE or null; the failed-send lookup compares it with
     * Boolean.TRUE.
     */
    private final Boolean failed;
    private final int messageDirection;
    private final String failedMessageIdentifier;
    private final LocalDateTime messageSentDateTime;
    private final long messageId;
    private final String messageText;
    private final long schoolId;

    public SchoolConversationMessage(long messageId, int messageDirection, LocalDateTime messageSentDateTime, String messageText, long schoolId, Boolean failed, String failedMessageIdentifier) {
        super();
        j.f("messageSentDateTime", messageSentDateTime);
        j.f("messageText", messageText);
        this.messageId = messageId;
        this.messageDirection = messageDirection;
        this.messageSentDateTime = messageSentDateTime;
        this.messageText = messageText;
        this.schoolId = schoolId;
        this.failed = failed;
        this.failedMessageIdentifier = failedMessageIdentifier;
    }

    // bits 0x20 and 0x40 of the mask select the defaults for failed and failedMessageIdentifier
    public SchoolConversationMessage(long messageId, int messageDirection, LocalDateTime messageSentDateTime, String messageText, long schoolId, Boolean failed, String failedMessageIdentifier, int mask, e_2 marker) {
        // With mask 0x60, failed becomes FALSE and the identifier null. With 0x20 alone, failed
        // becomes FALSE and the passed identifier is kept. With 0, both arguments pass through
        // unchanged.
        this(messageId, messageDirection, messageSentDateTime, messageText, schoolId,
                (mask & 0x20) != 0 ? Boolean.FALSE : failed,
                (mask & 0x40) != 0 ? null : failedMessageIdentifier);
    }

    public final Boolean getFailed() {
        return failed;
    }

    public final String getFailedMessageIdentifier() {
        return failedMessageIdentifier;
    }

    public final int getMessageDirection() {
        return messageDirection;
    }

    public final long getMessageId() {
        return messageId;
    }

    public final LocalDateTime getMessageSentDateTime() {
        return messageSentDateTime;
    }

    public final String getMessageText() {
        return messageText;
    }

    public final long getSchoolId() {
        return schoolId;
    }
}
