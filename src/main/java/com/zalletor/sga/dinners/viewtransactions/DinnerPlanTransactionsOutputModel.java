/*
 * Serializable snapshot of a member's dinner plan transactions: header names, the balance, and
 * transactions grouped by month. The fragment reads it back from its encrypted cache file and
 * renders it.
 */
package com.zalletor.sga.dinners.viewtransactions;

import com.zalletor.sga.SectionDisplayGroup;

import java.io.Serializable;
import java.util.List;

public class DinnerPlanTransactionsOutputModel implements Serializable {
    private static final long serialVersionUID = 5751878494310941128L;
    public String studentName;
    public String schoolName;
    public String dinnerPlanName;
    public Double balance;
    public List<SectionDisplayGroup> months;
}
