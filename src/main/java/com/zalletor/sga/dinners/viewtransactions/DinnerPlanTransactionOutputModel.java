/*
 * Serializable record of one dinner plan transaction. The amount and running balance are held as
 * already formatted currency strings, alongside the date, description and transaction type text,
 * for display as an item in a section list.
 */
package com.zalletor.sga.dinners.viewtransactions;

import com.zalletor.sga.SectionItem;
import com.zalletor.sga.helpers.ViewHelper;

import java.io.Serializable;

public class DinnerPlanTransactionOutputModel implements Serializable, SectionItem {

    /**
     * A fixed serial id keeps serialized copies of the containing model readable as long as the
     * field layout is unchanged.
     */
    private static final long serialVersionUID = 1438689472128545222L;
    public final String amountString;
    public final String date;
    public final String description;
    public final String transactionType;
    public final String runningBalanceString;

    /**
     * Both numbers are formatted once, through ViewHelper.getCurrency, and only the resulting
     * strings are kept.
     */
    public DinnerPlanTransactionOutputModel(Double amount, String date, String description, String transactionType, Double runningBalance) {
        amountString = ViewHelper.getCurrency(amount);
        this.date = date;
        this.description = description;
        this.transactionType = transactionType;
        runningBalanceString = ViewHelper.getCurrency(runningBalance);
    }

    /**
     * Takes strings that are already formatted and stores them unchanged, with no currency
     * formatting applied.
     */
    public DinnerPlanTransactionOutputModel(String amountString, String date, String description, String transactionType, String runningBalanceString) {
        this.amountString = amountString;
        this.date = date;
        this.description = description;
        this.transactionType = transactionType;
        this.runningBalanceString = runningBalanceString;
    }

    public String getAmountString() {
        return amountString;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public String getRunningBalanceString() {
        return runningBalanceString;
    }

    public String getTransactionType() {
        return transactionType;
    }
}
