/*
 * Serializable summary of a student's payments screen. It holds the student and school names, the
 * time of the latest data, an enabled flag, an invalid-email flag and a list of payment request
 * highlights. Every field is fixed by the constructor except the request list, which starts empty.
 * PaymentsJsonConverter then fills that list through its getter.
 */
package com.zalletor.sga.payments;

import g6.e_2;
import g6.j;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class PaymentsOverviewOutputModel implements Serializable {

    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * A fixed serialVersionUID keeps earlier serialized copies readable. Changing it makes those
     * copies fail to deserialize.
     */
    private static final long serialVersionUID = 5751878494310941128L;
    private final boolean hasInvalidEmail;
    private final boolean isEnabled;

    private final String mostRecentDataDateTime;

    /**
     * The reference is final but the list is mutable. Its elements are Serializable too, so the
     * whole model serializes.
     */
    private final List<PaymentsRequestsHighlightOutputModel> paymentRequests;

    private final String schoolName;

    private final String studentName;

    /**
     * Holds no state; the public constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(e_2 marker) {
            this();
        }
    }

    public PaymentsOverviewOutputModel(boolean isEnabled, String mostRecentDataDateTime, String studentName, String schoolName, boolean hasInvalidEmail) {
        j.f("mostRecentDataDateTime", mostRecentDataDateTime);
        j.f("studentName", studentName);
        j.f("schoolName", schoolName);
        this.isEnabled = isEnabled;
        this.mostRecentDataDateTime = mostRecentDataDateTime;
        this.studentName = studentName;
        this.schoolName = schoolName;
        this.hasInvalidEmail = hasInvalidEmail;
        this.paymentRequests = new ArrayList<>();
    }

    public final boolean getHasInvalidEmail() {
        return this.hasInvalidEmail;
    }

    public final String getMostRecentDataDateTime() {
        return this.mostRecentDataDateTime;
    }

    /**
     * Returns the live list, not a copy, so any caller that adds to or removes from it changes the
     * model.
     */
    public final List<PaymentsRequestsHighlightOutputModel> getPaymentRequests() {
        return this.paymentRequests;
    }

    public final String getSchoolName() {
        return this.schoolName;
    }

    public final String getStudentName() {
        return this.studentName;
    }

    public final boolean isEnabled() {
        return this.isEnabled;
    }
}
