/*
 * Immutable, Serializable holder for one payment request's details, as produced by
 * PaymentRequestDetailsJsonConverter. Every field is final and set once in the constructor, and
 * the class exposes only getters, so an instance never changes after it is built. Amounts, dates
 * and place counts stay as the server's strings, the form that
 * PaymentRequestDetailsValidator.getErrorMessage takes and parses as floats.
 */
package com.zalletor.sga.payments;

import g6.j;

import java.io.Serializable;

/**
 * Serialization works because every field is a String or a primitive; adding a field of a
 * non-serializable type would make serializing the whole model fail.
 */
public final class PaymentRequestDetailsOutputModel implements Serializable {
    public static final int $stable = 0;
    private final String additionalInformationAndConsentGuidance;
    private final String amount;
    private final boolean bookingWarningEnabled;
    private final boolean canMakeInstantBankTransfer;
    private final String clubGroupId;
    private final boolean clubSessionBookingEnabled;
    private final String description;
    private final String eventDate;
    private final boolean hasValidMandate;
    private final String instalment;
    /**
     * In PaymentRequestDetailsValidator a string of this kind serves as the instalment floor and,
     * for reducing-balance requests, as the outstanding balance, so it must parse as a float
     * whenever those checks reach it.
     */
    private final String instalmentAmount;
    private final int instalmentNumber;
    /**
     * This is "" when the JSON lacks the key; the validator skips all amount checks when the
     * minimum it receives is empty.
     */
    private final String minimumPaymentAllowed;
    private final String paymentDueDate;
    /**
     * Filled from the JSON key "FullUp", not from a key named after the field.
     */
    private final boolean paymentIsFullUp;
    /**
     * paymentRequestId and schoolId are read as longs and are 0 when their keys are missing.
     */
    private final long paymentRequestId;
    /**
     * Matched against PaymentRequestTypes.getValue(). It is 0 when absent, which matches none of
     * that enum's values.
     */
    private final int paymentRequestTypeId;
    private final String placesRemaining;
    /**
     * The only flag that the converter defaults to true when its key is missing.
     */
    private final boolean prePopulateAmount;
    /**
     * Filled from the JSON key "TotalInstalmentAmount".
     */
    private final String reducingBalanceFullAmount;
    private final boolean requireConsent;
    private final boolean requiresCommentFromPayer;
    private final boolean reservedSessionsBalanceIncluded;
    private final long schoolId;
    private final String schoolName;
    private final String studentName;
    private final boolean userDefinedAmount;

    /**
     * Parameters are positional, and PaymentRequestDetailsJsonConverter passes them in exactly
     * this order. j.f is called with the name and value of each of the 13 String parameters before
     * any field is assigned; the boolean, int and long parameters are not passed to it.
     */
    public PaymentRequestDetailsOutputModel(String studentName, String schoolName, boolean userDefinedAmount, String amount, String description, String instalment, boolean requireConsent, boolean requiresCommentFromPayer, String minimumPaymentAllowed, String eventDate, String placesRemaining, String paymentDueDate, String additionalInformationAndConsentGuidance, boolean hasValidMandate, boolean paymentIsFullUp, boolean canMakeInstantBankTransfer, boolean prePopulateAmount, boolean reservedSessionsBalanceIncluded, String instalmentAmount, int paymentRequestTypeId, boolean clubSessionBookingEnabled, boolean bookingWarningEnabled, String clubGroupId, long schoolId, long paymentRequestId, int instalmentNumber, String reducingBalanceFullAmount) {
        j.f("studentName", studentName);
        j.f("schoolName", schoolName);
        j.f("amount", amount);
        j.f("description", description);
        j.f("instalment", instalment);
        j.f("minimumPaymentAllowed", minimumPaymentAllowed);
        j.f("eventDate", eventDate);
        j.f("placesRemaining", placesRemaining);
        j.f("paymentDueDate", paymentDueDate);
        j.f("additionalInformationAndConsentGuidance", additionalInformationAndConsentGuidance);
        j.f("instalmentAmount", instalmentAmount);
        j.f("clubGroupId", clubGroupId);
        j.f("reducingBalanceFullAmount", reducingBalanceFullAmount);
        this.studentName = studentName;
        this.schoolName = schoolName;
        this.userDefinedAmount = userDefinedAmount;
        this.amount = amount;
        this.description = description;
        this.instalment = instalment;
        this.requireConsent = requireConsent;
        this.requiresCommentFromPayer = requiresCommentFromPayer;
        this.minimumPaymentAllowed = minimumPaymentAllowed;
        this.eventDate = eventDate;
        this.placesRemaining = placesRemaining;
        this.paymentDueDate = paymentDueDate;
        this.additionalInformationAndConsentGuidance = additionalInformationAndConsentGuidance;
        this.hasValidMandate = hasValidMandate;
        this.paymentIsFullUp = paymentIsFullUp;
        this.canMakeInstantBankTransfer = canMakeInstantBankTransfer;
        this.prePopulateAmount = prePopulateAmount;
        this.reservedSessionsBalanceIncluded = reservedSessionsBalanceIncluded;
        this.instalmentAmount = instalmentAmount;
        this.paymentRequestTypeId = paymentRequestTypeId;
        this.clubSessionBookingEnabled = clubSessionBookingEnabled;
        this.bookingWarningEnabled = bookingWarningEnabled;
        this.clubGroupId = clubGroupId;
        this.schoolId = schoolId;
        this.paymentRequestId = paymentRequestId;
        this.instalmentNumber = instalmentNumber;
        this.reducingBalanceFullAmount = reducingBalanceFullAmount;
    }

    public final String getAdditionalInformationAndConsentGuidance() {
        return this.additionalInformationAndConsentGuidance;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final boolean getBookingWarningEnabled() {
        return this.bookingWarningEnabled;
    }

    public final boolean getCanMakeInstantBankTransfer() {
        return this.canMakeInstantBankTransfer;
    }

    public final String getClubGroupId() {
        return this.clubGroupId;
    }

    public final boolean getClubSessionBookingEnabled() {
        return this.clubSessionBookingEnabled;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getEventDate() {
        return this.eventDate;
    }

    public final boolean getHasValidMandate() {
        return this.hasValidMandate;
    }

    public final String getInstalment() {
        return this.instalment;
    }

    public final String getInstalmentAmount() {
        return this.instalmentAmount;
    }

    public final int getInstalmentNumber() {
        return this.instalmentNumber;
    }

    public final String getMinimumPaymentAllowed() {
        return this.minimumPaymentAllowed;
    }

    public final String getPaymentDueDate() {
        return this.paymentDueDate;
    }

    public final boolean getPaymentIsFullUp() {
        return this.paymentIsFullUp;
    }

    public final long getPaymentRequestId() {
        return this.paymentRequestId;
    }

    public final int getPaymentRequestTypeId() {
        return this.paymentRequestTypeId;
    }

    public final String getPlacesRemaining() {
        return this.placesRemaining;
    }

    public final boolean getPrePopulateAmount() {
        return this.prePopulateAmount;
    }

    public final String getReducingBalanceFullAmount() {
        return this.reducingBalanceFullAmount;
    }

    public final boolean getRequireConsent() {
        return this.requireConsent;
    }

    public final boolean getRequiresCommentFromPayer() {
        return this.requiresCommentFromPayer;
    }

    public final boolean getReservedSessionsBalanceIncluded() {
        return this.reservedSessionsBalanceIncluded;
    }

    public final long getSchoolId() {
        return this.schoolId;
    }

    public final String getSchoolName() {
        return this.schoolName;
    }

    public final String getStudentName() {
        return this.studentName;
    }

    public final boolean getUserDefinedAmount() {
        return this.userDefinedAmount;
    }
}
