/*
 * Numeric payment request type codes. PaymentRequestDetailsValidator compares a request's
 * paymentRequestTypeId with ReducingBalance.getValue() to decide whether to run its balance
 * checks.
 */
package com.zalletor.sga.payments;

public enum PaymentRequestTypes {
    Flex(7),
    Fixed(8),
    FixedPayMoreThanOnce(15),
    CateringFixed(18),
    CateringFlex(20),
    DinnerMoneyFlex(44),
    DinnerMoneyFixed(45),
    CateringFixedPayOnce(47),
    DinnerMoneyFixedPayOnce(48),
    ReducingBalance(57);

    private final int value;

    PaymentRequestTypes(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
