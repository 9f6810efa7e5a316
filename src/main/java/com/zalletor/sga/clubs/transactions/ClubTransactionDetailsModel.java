/*
 * Holds one club transaction as ready-formatted strings and reports whether its amount, type and
 * running balance are non-empty. It implements SectionItem and Serializable, so instances can sit
 * in section lists and be written with Java serialization.
 */
package com.zalletor.sga.clubs.transactions;

import com.zalletor.sga.SectionItem;

import java.io.Serializable;

public class ClubTransactionDetailsModel implements Serializable, SectionItem {
    /**
     * Java serialization compares this fixed value when reading an instance back, so changing it
     * makes instances serialized with the old value unreadable.
     */
    private static final long serialVersionUID = 1438689472128545222L;
    private final String amount;
    private final String date;
    private final String description;
    private final String runningBalance;
    private final String transactionType;

    public ClubTransactionDetailsModel(String amount, String date, String description, String transactionType, String runningBalance) {
        this.amount = amount;
        this.date = date;
        this.description = description;
        this.transactionType = transactionType;
        this.runningBalance = runningBalance;
    }

    public String getAmount() {
        return this.amount;
    }

    public String getAmountAndType() {
        // Joins with a single space: amount "5.00" and type "Credit" give "5.00 Credit", and an
        // empty type leaves a trailing space.
        return this.amount + " " + this.transactionType;
    }

    public String getDate() {
        return this.date;
    }

    public String getDescription() {
        return this.description;
    }

    public String getRunningBalance() {
        return this.runningBalance;
    }

    public String getTransactionType() {
        return this.transactionType;
    }

    /**
     * Returns true for any non-empty amount; amount must be non-null, because length() is called
     * on it directly.
     */
    public boolean hasAmount() {
        return (this.amount.length() == 0 || this.amount.equals("")) ? false : true;
    }

    /**
     * Unlike the amount and type checks, a null running balance is allowed here and counts as
     * absent.
     */
    public boolean hasRunningBalance() {
        String str = this.runningBalance;
        return str != null && str.length() > 0;
    }

    public boolean hasTransactionType() {
        return (this.transactionType.length() == 0 || this.transactionType.equals("")) ? false : true;
    }
}
