/*
 * Immutable, Serializable record of one payment request as shown in the overview. It holds the
 * text fields, the already localised amount, the instalment order and id numbers, and two flags.
 * PaymentsJsonConverter builds one per entry of the Requests array.
 */
package com.zalletor.sga.payments;

import g6.j;

import java.io.Serializable;

public final class PaymentsRequestsHighlightOutputModel implements Serializable {
    /**
     * No serialVersionUID is declared, so serialization uses the computed one. Adding, removing or
     * retyping fields therefore makes earlier serialized copies unreadable.
     */
    public static final int $stable = 0;

    /**
     * Display text already passed through PaymentsLocalisation, so it may be a localised
     * consent-only label rather than a number.
     */
    private final String amount;
    private final boolean doNotAllowPaymentUntilEarlierInstalmentPaid;

    private final String dueMessage;
    private final boolean hasReservedSessions;

    private final String identifier;

    private final String instalment;
    /**
     * Becomes 0 when the JSON omits InstalmentNumber; it is separate from the instalment string.
     */
    private final int instalmentNumber;

    private final String paymentDescription;
    /**
     * Becomes 0 when the JSON omits PaymentRequestId, so 0 cannot be told apart from a missing id.
     */
    private final long paymentRequestId;

    public PaymentsRequestsHighlightOutputModel(String identifier, String paymentDescription, String dueMessage, String instalment, String amount, boolean doNotAllowPaymentUntilEarlierInstalmentPaid, int instalmentNumber, long paymentRequestId, boolean hasReservedSessions) {
        j.f("identifier", identifier);
        j.f("paymentDescription", paymentDescription);
        j.f("dueMessage", dueMessage);
        j.f("instalment", instalment);
        j.f("amount", amount);
        this.identifier = identifier;
        this.paymentDescription = paymentDescription;
        this.dueMessage = dueMessage;
        this.instalment = instalment;
        this.amount = amount;
        this.doNotAllowPaymentUntilEarlierInstalmentPaid = doNotAllowPaymentUntilEarlierInstalmentPaid;
        this.instalmentNumber = instalmentNumber;
        this.paymentRequestId = paymentRequestId;
        this.hasReservedSessions = hasReservedSessions;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final boolean getDoNotAllowPaymentUntilEarlierInstalmentPaid() {
        return this.doNotAllowPaymentUntilEarlierInstalmentPaid;
    }

    public final String getDueMessage() {
        return this.dueMessage;
    }

    public final boolean getHasReservedSessions() {
        return this.hasReservedSessions;
    }

    public final String getIdentifier() {
        return this.identifier;
    }

    public final String getInstalment() {
        return this.instalment;
    }

    public final int getInstalmentNumber() {
        return this.instalmentNumber;
    }

    public final String getPaymentDescription() {
        return this.paymentDescription;
    }

    public final long getPaymentRequestId() {
        return this.paymentRequestId;
    }
}
