/*
 * Result type holding a failure code: a server Result value, or -1 or 1 set locally.
 */
package com.zalletor.sga.messages;

public final class MessagingFailure implements IResult {
    public static final int $stable = 0;

    private final int failureCode;

    public MessagingFailure(int failureCode) {
        this.failureCode = failureCode;
    }

    public final int getFailureCode() {
        return failureCode;
    }
}
