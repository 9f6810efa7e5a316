/*
 * Wraps one AppMessagingResultEnum, fixed at construction and returned unchanged by
 * getEnumResultEnum. There is no setter, so a different result needs a new instance.
 */
package com.zalletor.sga.messages.messageConversation.models;

import g6.j;

public final class MarkMessagesAsReadModel {
    public static final int $stable = 0;
    private final AppMessagingResultEnum enumResultEnum;

    public MarkMessagesAsReadModel(AppMessagingResultEnum enumResultEnum) {
        super();
        j.f("enumResultEnum", enumResultEnum);
        this.enumResultEnum = enumResultEnum;
    }

    public final AppMessagingResultEnum getEnumResultEnum() {
        return enumResultEnum;
    }
}
