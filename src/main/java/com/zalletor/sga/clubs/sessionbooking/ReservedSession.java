/*
 * Mutable pair of long ids linking one session to one payment request, with a getter and setter
 * for each.
 */
package com.zalletor.sga.clubs.sessionbooking;

public final class ReservedSession {
    public static final int STABLE = 8;
    private long sessionId;
    private long paymentRequestId;

    public ReservedSession(long sessionId, long paymentRequestId) {
        this.sessionId = sessionId;
        this.paymentRequestId = paymentRequestId;
    }

    public final long getPaymentRequestId() {
        return this.paymentRequestId;
    }

    public final long getSessionId() {
        return this.sessionId;
    }

    public final void setPaymentRequestId(long paymentRequestId) {
        this.paymentRequestId = paymentRequestId;
    }

    public final void setSessionId(long sessionId) {
        this.sessionId = sessionId;
    }
}
