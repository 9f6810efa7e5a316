/*
 * Holds a read-marking result as a plain int rather than an AppMessagingResultEnum, fixed at
 * construction.
 */
package com.zalletor.sga.messages.messageConversation.models;

public final class MarkMessagesAsReadResponse {
    public static final int $stable = 0;
    private final int result;

    public MarkMessagesAsReadResponse(int result) {
        super();
        this.result = result;
    }

    public final int getResult() {
        return result;
    }
}
