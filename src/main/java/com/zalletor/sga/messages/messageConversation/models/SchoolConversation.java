/*
 * Pairs a fetched message list with its AppMessagingResultEnum, and setters can replace either
 * one. ConversationFetchCallback reads the result to choose between storing messages and
 * handleReturnCode, and checks the list for null before reading it.
 */
package com.zalletor.sga.messages.messageConversation.models;

import g6.j;

import java.util.List;

public final class SchoolConversation {
    public static final int $stable = 8;
    /**
     * May be null, both from the constructor and through setConversations.
     */
    private List<SchoolConversationMessage> conversations;
    private AppMessagingResultEnum result;

    public SchoolConversation(List<SchoolConversationMessage> conversations, AppMessagingResultEnum result) {
        super();
        j.f("result", result);
        this.conversations = conversations;
        this.result = result;
    }

    public final List<SchoolConversationMessage> getConversations() {
        return conversations;
    }

    public final AppMessagingResultEnum getResult() {
        return result;
    }

    public final void setConversations(List<SchoolConversationMessage> conversations) {
        this.conversations = conversations;
    }

    public final void setResult(AppMessagingResultEnum result) {
        j.f("<set-?>", result);
        this.result = result;
    }
}
