/*
 * Lists the result codes a messaging call can return, each with the int that getValue reports; no
 * constant uses 10. ConversationFetchCallback treats only Successful as success and passes the
 * other codes on as these ints.
 */
package com.zalletor.sga.messages.messageConversation.models;

import Q6.l_2;

import Z5.a_2;

public enum AppMessagingResultEnum {
    Successful(0),
    CredentialsInvalid(1),
    AccountLocked(2),
    DownForMaintenance(3),
    InvalidLastBatchId(4),
    MobileDeviceNotRegistered(5),
    SuccessMessageAccepted(6),
    FailedUniqueIdAcceptedPreviously(7),
    InvalidConversationPartId(8),
    UserNotLinkedToContact(9),
    UnknownError(11),
    SqlTimeOutException(12),
    DatabaseNotAvailable(13),
    InboundMessagesTurnedOff(14);

    private static final a_2 $ENTRIES = l_2.p(values());
    private final int value;

    private AppMessagingResultEnum(int value) {
        this.value = value;
    }

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return value;
    }
}
