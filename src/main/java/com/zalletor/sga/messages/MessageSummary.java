/*
 * Immutable value describing one conversation summary: the last message text, the other party's
 * name and id, a message time, an unread flag and a party type. Both strings are passed to j.f
 * with their names before any field is set. The numeric and boolean fields are stored exactly as
 * given, with no range checks.
 */
package com.zalletor.sga.messages;

import g6.j;

public final class MessageSummary {
    public static final int $stable = 0;

    private final String lastMessage;
    private final String withName;
    private final long messageTime;
    private final boolean hasUnreadMessages;
    private final long withId;
    private final int partyType;

    public MessageSummary(String lastMessage, String withName, long messageTime, boolean hasUnreadMessages, long withId,
            int partyType) {
        j.f("lastMessage", lastMessage);
        j.f("withName", withName);

        this.lastMessage = lastMessage;
        this.withName = withName;
        this.messageTime = messageTime;
        this.hasUnreadMessages = hasUnreadMessages;
        this.withId = withId;
        this.partyType = partyType;
    }

    public final boolean getHasUnreadMessages() {
        return this.hasUnreadMessages;
    }

    public final String getLastMessage() {
        return this.lastMessage;
    }

    public final long getMessageTime() {
        return this.messageTime;
    }

    public final int getPartyType() {
        return this.partyType;
    }

    public final long getWithId() {
        return this.withId;
    }

    public final String getWithName() {
        return this.withName;
    }
}
