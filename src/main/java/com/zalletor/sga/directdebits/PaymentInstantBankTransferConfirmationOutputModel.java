/*
 * Immutable serializable snapshot of an instant bank transfer confirmation. It holds bank
 * information, payment date, what the payment is for, amount and reference as strings, plus flags
 * for card payments, an existing mandate and mandate creation.
 * PaymentInstantBankTransferConfirmationJsonConverter builds it with "" and false as fallbacks,
 * and callers read it only through getters.
 */
package com.zalletor.sga.directdebits;

import g6.e_2;
import g6.j;

import java.io.Serializable;

public final class PaymentInstantBankTransferConfirmationOutputModel implements Serializable {

    public static final int $stable = 0;
    /**
     * Changing this value makes previously serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 5751878494310941128L;
    /**
     * Shared instance created with a null marker argument; the Companion class declares no members
     * of its own.
     */
    public static final Companion Companion = new Companion(null);

    private final String bankInformation;
    private final boolean canCreateMandate;
    private final boolean canMakeCardPayments;
    private final boolean hasValidMandate;
    private final String paymentAmount;
    private final String paymentDate;
    private final String paymentFor;
    private final String reference;

    public static final class Companion {

        /**
         * Delegates to the private no-argument constructor and ignores the marker argument.
         */
        public Companion(e_2 constructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    public PaymentInstantBankTransferConfirmationOutputModel(String bankInformation, String paymentDate,
                                                             String paymentFor, String paymentAmount, String reference, boolean canMakeCardPayments,
                                                             boolean hasValidMandate, boolean canCreateMandate) {
        j.f("bankInformation", bankInformation);
        j.f("paymentDate", paymentDate);
        j.f("paymentFor", paymentFor);
        j.f("paymentAmount", paymentAmount);
        j.f("reference", reference);

        // All fields are final and set only here, so an instance never changes after construction.
        this.bankInformation = bankInformation;
        this.paymentDate = paymentDate;
        this.paymentFor = paymentFor;
        this.paymentAmount = paymentAmount;
        this.reference = reference;
        this.canMakeCardPayments = canMakeCardPayments;
        this.hasValidMandate = hasValidMandate;
        this.canCreateMandate = canCreateMandate;
    }

    public final String getBankInformation() {
        return this.bankInformation;
    }

    public final boolean getCanCreateMandate() {
        return this.canCreateMandate;
    }

    public final boolean getCanMakeCardPayments() {
        return this.canMakeCardPayments;
    }

    public final boolean getHasValidMandate() {
        return this.hasValidMandate;
    }

    public final String getPaymentAmount() {
        return this.paymentAmount;
    }

    public final String getPaymentDate() {
        return this.paymentDate;
    }

    public final String getPaymentFor() {
        return this.paymentFor;
    }

    public final String getReference() {
        return this.reference;
    }


}
