/*
 * Carries the data for a club transactions screen: whether the club is enabled, the student,
 * school and club names, the club balance, and the transactions grouped by month as
 * SectionDisplayGroup entries. Every field is final and set only in the constructor. The class is
 * Serializable, so the whole model, months included, serializes as one object provided the list
 * and its groups are serializable too.
 */
package com.zalletor.sga.clubs.transactions;

import com.zalletor.sga.SectionDisplayGroup;

import g6.e_2;
import g6.j;

import java.io.Serializable;
import java.util.List;

public final class ClubTransactionsOutputModel implements Serializable {
    /**
     * Fixed version number that Java serialization checks when reading instances back.
     */
    private static final long serialVersionUID = 5751878494310941128L;
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    private final String clubBalance;
    private final String clubName;
    private final boolean isEnabled;
    private final List<SectionDisplayGroup> months;
    private final String schoolName;
    private final String studentName;

    public static final class Companion {
        public /* synthetic */ Companion(e_2 defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * The months list is stored as given rather than copied, so later changes the caller makes to
     * it show through getMonths and hasTransactions.
     */
    public ClubTransactionsOutputModel(boolean isEnabled, String studentName, String schoolName, String clubName, String clubBalance, List<SectionDisplayGroup> months) {
        j.f("studentName", studentName);
        j.f("schoolName", schoolName);
        j.f("clubName", clubName);
        j.f("clubBalance", clubBalance);
        j.f("months", months);
        this.isEnabled = isEnabled;
        this.studentName = studentName;
        this.schoolName = schoolName;
        this.clubName = clubName;
        this.clubBalance = clubBalance;
        this.months = months;
    }

    public final String getClubBalance() {
        return this.clubBalance;
    }

    public final String getClubName() {
        return this.clubName;
    }

    public final List<SectionDisplayGroup> getMonths() {
        return this.months;
    }

    public final String getSchoolName() {
        return this.schoolName;
    }

    public final String getStudentName() {
        return this.studentName;
    }

    /**
     * True when at least one month group exists, however many transactions each group holds.
     */
    public final boolean hasTransactions() {
        return !this.months.isEmpty();
    }

    public final boolean isEnabled() {
        return this.isEnabled;
    }
}
