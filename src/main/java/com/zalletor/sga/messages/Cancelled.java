/*
 * Result type that carries an integer result code, fixed at construction and read through
 * getResultCode.
 */
package com.zalletor.sga.messages;

public final class Cancelled implements IResult {
    public static final int $stable = 0;

    private final int resultCode;

    public Cancelled(int resultCode) {
        this.resultCode = resultCode;
    }

    public final int getResultCode() {
        return resultCode;
    }
}
