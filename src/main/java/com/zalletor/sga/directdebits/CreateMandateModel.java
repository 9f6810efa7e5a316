/*
 * Mutable bank-account form state for setting up a mandate: holder name, sort code, account number
 * and a confirmation flag. Values start from a constructor and change through the setters.
 * CreateMandateValidator reads them through the getters to decide whether the form passes its
 * checks.
 */
package com.zalletor.sga.directdebits;

import g6.e_2;
import g6.j;

import java.io.Serializable;

public final class CreateMandateModel implements Serializable {

    public static final int $stable = 8;

    private String AccountHolderName;

    private String AccountNumber;

    private boolean Confirmation;

    private String SortCode;


    /**
     * Takes the sort code before the account number, the reverse of the field declaration order,
     * so callers must keep to this argument order.
     */
    public CreateMandateModel(String accountHolderName, String sortCode, String accountNumber, boolean confirm) {

        this.AccountHolderName = accountHolderName;
        this.SortCode = sortCode;
        this.AccountNumber = accountNumber;
        this.Confirmation = confirm;
    }

    /**
     * Gives an empty form whose strings are "" rather than null, so the validator's length checks
     * can run on a fresh instance.
     */
    public CreateMandateModel() {
        // Mask 15 is binary 1111, so all four bits are set: the three strings become "" and
        // confirmation becomes false.
        this(null, null, null, false, 15, (e_2) null);

    }

    // Each set bit in mask replaces the matching argument with its default value.
    public CreateMandateModel(String accountHolderName, String sortCode, String accountNumber, boolean confirm, int mask, e_2 constructorMarker) {
        this((mask & 1) != 0 ? "" : accountHolderName, (mask & 2) != 0 ? "" : sortCode, (mask & 4) != 0 ? "" : accountNumber, (mask & 8) != 0 ? false : confirm);
    }

    public final String getAccountHolderName() {
        return this.AccountHolderName;
    }

    public final String getAccountNumber() {
        return this.AccountNumber;
    }

    public final boolean getConfirmation() {
        return this.Confirmation;
    }

    public final String getSortCode() {
        return this.SortCode;
    }

     public final void setAccountHolderName(String value) {
        j.f("<set-?>", value);
        this.AccountHolderName = value;
    }


     public final void setAccountNumber(String value) {
        j.f("<set-?>", value);
        this.AccountNumber = value;
    }


    public final void setConfirmation(boolean confirmation) {
        this.Confirmation = confirmation;
    }


    public final void setSortCode(String value) {
        j.f("<set-?>", value);
        this.SortCode = value;
    }
}
