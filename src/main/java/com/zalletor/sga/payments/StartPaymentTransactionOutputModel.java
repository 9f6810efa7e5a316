/*
 * Serializable result of starting a payment transaction. It holds the next URL and status text,
 * four boxed capability flags covering card payments, instant bank transfer and mandates, and the
 * basket items reported invalid. Every field is set once in the constructor and read through
 * getters.
 */
package com.zalletor.sga.payments;

import g6.e_2;
import g6.j;

import java.io.Serializable;
import java.util.ArrayList;

public final class StartPaymentTransactionOutputModel implements Serializable {

    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * A fixed serialVersionUID keeps earlier serialized copies readable. Changing it breaks their
     * deserialization.
     */
    private static final long serialVersionUID = -7199702128036720230L;

    /**
     * The four flags are boxed Booleans. The shown converter always passes a value, but the
     * constructor leaves them unchecked, so callers should be ready for null.
     */
    private final Boolean canCreateMandate;

    private final Boolean canMakeCardPayments;

    private final Boolean canMakeInstantBankTransfer;

    private final Boolean hasValidMandate;

    /**
     * Stores the exact list passed in, and the getter returns it without copying, so changes made
     * through either reference show up in the model. The converter passes an empty list when there
     * are no invalid items.
     */
    private final ArrayList<BasketItemIdentifier> invalidBasketItems;

    private final String nextUrl;

    private final String status;

    public static final class Companion {
        private Companion() {
        }

        public Companion(e_2 marker) {
            this();
        }
    }

    public StartPaymentTransactionOutputModel(String nextUrl, String status, Boolean canMakeCardPayments, Boolean canMakeInstantBankTransfer, Boolean hasValidMandate, Boolean canCreateMandate, ArrayList<BasketItemIdentifier> invalidBasketItems) {
        j.f("nextUrl", nextUrl);
        j.f("status", status);
        j.f("invalidBasketItems", invalidBasketItems);
        this.nextUrl = nextUrl;
        this.status = status;
        this.canMakeCardPayments = canMakeCardPayments;
        this.canMakeInstantBankTransfer = canMakeInstantBankTransfer;
        this.hasValidMandate = hasValidMandate;
        this.canCreateMandate = canCreateMandate;
        this.invalidBasketItems = invalidBasketItems;
    }

    public final Boolean getCanCreateMandate() {
        return this.canCreateMandate;
    }

    public final Boolean getCanMakeCardPayments() {
        return this.canMakeCardPayments;
    }

    public final Boolean getCanMakeInstantBankTransfer() {
        return this.canMakeInstantBankTransfer;
    }

    public final Boolean getHasValidMandate() {
        return this.hasValidMandate;
    }

    public final ArrayList<BasketItemIdentifier> getInvalidBasketItems() {
        return this.invalidBasketItems;
    }

    public final String getNextUrl() {
        return this.nextUrl;
    }

    public final String getStatus() {
        return this.status;
    }
}
