/*
 * Serializable result of an instant bank transfer payment: status, email address, date, bank
 * information, amount, reference and the basket items reported invalid. Values are set once in the
 * constructor and read through getters. GetPaymentConfirmed derives a yes/no answer from the
 * status.
 */
package com.zalletor.sga.directdebits;

import com.zalletor.sga.payments.BasketItemIdentifier;

import java.io.Serializable;
import java.util.ArrayList;

public class PaymentInstantBankTransferMakePaymentResultOutputModel implements Serializable {
    /**
     * Same value as in the confirmation output model; changing it stops older serialized instances
     * from deserializing.
     */
    private static final long serialVersionUID = 5751878494310941128L;
    private String status;
    private String paymentDate;
    private String bankInformation;
    private String paymentAmount;
    private String reference;
    private String emailAddress;
    private final ArrayList<BasketItemIdentifier> invalidBasketItems;

    public PaymentInstantBankTransferMakePaymentResultOutputModel(String status, String email, String paymentDate, String bankInformation, String paymentAmount, String reference, ArrayList<BasketItemIdentifier> invalidBasketItems) {
        this.status = status;
        this.emailAddress = email;
        this.paymentDate = paymentDate;
        this.bankInformation = bankInformation;
        this.paymentAmount = paymentAmount;
        this.reference = reference;
        this.invalidBasketItems = invalidBasketItems;
    }

    public String GetBankInformation() {
        return this.bankInformation;
    }

    public String GetEmailAddress() {
        return this.emailAddress;
    }

    public String GetPaymentAmount() {
        return this.paymentAmount;
    }

    public boolean GetPaymentConfirmed() {
        // Case-insensitive compare: "Completed" or "COMPLETED" give true, while "Pending" or the
        // converter's "" fallback give false.
        return this.status.equalsIgnoreCase("Completed");
    }

    public String GetPaymentDate() {
        return this.paymentDate;
    }

    public String GetReference() {
        return this.reference;
    }

    public String GetStatus() {
        return this.status;
    }

    public ArrayList<BasketItemIdentifier> getInvalidBasketItems() {
        // Returns the stored list itself, so changes a caller makes show up in this model.
        return invalidBasketItems;
    }
}
