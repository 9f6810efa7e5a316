/*
 * Immutable pair of an instalment identifier and a member identifier that together name one basket
 * entry. PaymentFragmentHelper.processInvalidPayments passes both to Basket.remove for each entry
 * the server reports as invalid.
 */
package com.zalletor.sga.payments;

import g6.j;

public final class BasketItemIdentifier {
    public static final int $stable = 0;
    private final String instalmentIdentifier;
    private final String memberIdentifier;

    public BasketItemIdentifier(String instalmentIdentifier, String memberIdentifier) {
        j.f("instalmentIdentifier", instalmentIdentifier);
        j.f("memberIdentifier", memberIdentifier);
        this.instalmentIdentifier = instalmentIdentifier;
        this.memberIdentifier = memberIdentifier;
    }

    public final String getInstalmentIdentifier() {
        return this.instalmentIdentifier;
    }

    public final String getMemberIdentifier() {
        return this.memberIdentifier;
    }
}
