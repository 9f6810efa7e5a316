/*
 * Holds one transaction's amount, date, description and type as strings, and is the SectionItem
 * the JSON converter places in each month group. Its helper methods join amount and type for
 * localisation and report which fields are non-empty.
 */
package com.zalletor.sga.lunchmoney;

import com.zalletor.sga.SectionItem;

import java.io.Serializable;

public class TransactionDetailsModel implements Serializable, SectionItem {
    private static final long serialVersionUID = 1438689472128545222L;
    private final String amount;
    private final String date;
    private final String description;
    private final String transactionType;

    public TransactionDetailsModel(String amount, String date, String description, String transactionType) {
        this.amount = amount;
        this.date = date;
        this.description = description;
        this.transactionType = transactionType;
    }

    public String getAmount() {
        return this.amount;
    }

    /**
     * Joins with one space, so "2.30" and "Debit" give "2.30 Debit"; LunchMoneyTransactionRow
     * passes this to the type translator.
     */
    public String getAmountAndType() {
        StringBuilder builder = new StringBuilder();
        String part = this.amount;
        builder = builder.append(part).append(" ");
        part = this.transactionType;
        return builder.append(part).toString();
    }

    public String getDate() {
        return this.date;
    }

    public String getDescription() {
        return this.description;
    }

    public String getTransactionType() {
        return this.transactionType;
    }

    public boolean hasAmount() {
        // Both checks agree for any string, so this is true for any non-empty amount; a null
        // amount throws.
        if (this.amount.length() != 0 && !this.amount.equals("")) {
            return true;
        }

        return false;
    }

    public boolean hasTransactionType() {
        if (this.transactionType.length() != 0 && !this.transactionType.equals("")) {
            return true;
        }

        return false;
    }
}
