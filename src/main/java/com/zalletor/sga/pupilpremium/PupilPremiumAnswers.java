/*
 * Holds one user's answers as strings, one per question plus the outcome. It travels between the
 * question fragments as a Serializable value under the "Answers" key of their argument Bundle.
 * Every answer starts as "NotAsked", and the fragments write "Yes" or "No" through the setters.
 * Each resetTo method clears one field and every field after it, so a question shown again drops
 * answers left from a path the user backed out of, while earlier answers and uniqueID stay.
 */
package com.zalletor.sga.pupilpremium;

import java.io.Serializable;
import java.util.UUID;

/**
 * Dynamic answers -- we'll only be populating whichever questions are asked.
 * Wherever possible -- initialize nulls if not asked to some default.
 */
public class PupilPremiumAnswers implements Serializable {
    /**
     * A fixed value lets a serialized instance be read back by this class after compatible changes
     * to its members.
     */
    private static final long serialVersionUID = -1817254081783983388L;
    /**
     * The reset methods walk the fields in this order, from recievedFreeSchoolMeals down to
     * outcome; each method clears its starting field and everything below it.
     */
    private String recievedFreeSchoolMeals;
    private String workForArmedForces;
    private String adoptedChildren;
    private String anyoneDisabled;
    private String onUniversalCredit;
    private String benefitsSubjectToCap;
    private String gettingWorkingTaxCredit;
    private String childTaxCredit;
    private String outcome;
    /**
     * Set once in the constructor from a random UUID; no setter or reset changes it, so it tags
     * this answer set for the whole flow.
     */
    private String uniqueID = null;

    public PupilPremiumAnswers ()
    {
        super();

        uniqueID = UUID.randomUUID().toString();
        // Starts every answer at "NotAsked", so a getter returns null only if a setter was given
        // null.
        resetToAQ1BeingAsked();

    }

    public String getAdoptedChildren() {
        return adoptedChildren;
    }

    public String getAnyoneDisabled() {
        return anyoneDisabled;
    }

    public String getBenefitsSubjectToCap() {
        return benefitsSubjectToCap;
    }

    public String getChildTaxCredit() {
        return childTaxCredit;
    }

    public String getGettingWorkingTaxCredit() {
        return gettingWorkingTaxCredit;
    }

    public String getOnUniversalCredit() {
        return onUniversalCredit;
    }

    public String getOutcome() {
        return outcome;
    }

    public String getRecievedFreeSchoolMeals() {
        return recievedFreeSchoolMeals;
    }

    public String getUniqueID() {
        return uniqueID;
    }

    public String getWorkForArmedForces() {
        return workForArmedForces;
    }

    /**
     * Clears all nine answers; PupilPremiumAutoQualifyingQuestion1 calls it each time its view is
     * built.
     */
    public void resetToAQ1BeingAsked() {
        recievedFreeSchoolMeals = "NotAsked";
        workForArmedForces = "NotAsked";
        adoptedChildren = "NotAsked";
        anyoneDisabled = "NotAsked";
        onUniversalCredit = "NotAsked";
        benefitsSubjectToCap = "NotAsked";
        gettingWorkingTaxCredit = "NotAsked";
        childTaxCredit = "NotAsked";
        outcome = "NotAsked";
    }

    /**
     * Keeps recievedFreeSchoolMeals. For example, after "No" to the first question and "Yes" to
     * the second, calling this leaves recievedFreeSchoolMeals at "No" and puts workForArmedForces
     * back to "NotAsked".
     */
    public void resetToAQ2BeingAsked() {
        workForArmedForces = "NotAsked";
        anyoneDisabled = "NotAsked";
        adoptedChildren = "NotAsked";
        onUniversalCredit = "NotAsked";
        benefitsSubjectToCap = "NotAsked";
        gettingWorkingTaxCredit = "NotAsked";
        childTaxCredit = "NotAsked";
        outcome = "NotAsked";
    }

    /**
     * Keeps the first two answers and clears from adoptedChildren down.
     */
    public void resetToAQ3BeingAsked() {
        adoptedChildren = "NotAsked";
        anyoneDisabled = "NotAsked";
        onUniversalCredit = "NotAsked";
        benefitsSubjectToCap = "NotAsked";
        gettingWorkingTaxCredit = "NotAsked";
        childTaxCredit = "NotAsked";
        outcome = "NotAsked";
    }

    /**
     * Keeps all three auto-qualifying answers and clears from anyoneDisabled down.
     */
    public void resetToQ1BeingAsked() {
        anyoneDisabled = "NotAsked";
        onUniversalCredit = "NotAsked";
        benefitsSubjectToCap = "NotAsked";
        gettingWorkingTaxCredit = "NotAsked";
        childTaxCredit = "NotAsked";
        outcome = "NotAsked";
    }

    /**
     * Keeps anyoneDisabled as well and clears the last five fields.
     */
    public void resetToQ2BeingAsked() {
        onUniversalCredit = "NotAsked";
        benefitsSubjectToCap = "NotAsked";
        gettingWorkingTaxCredit = "NotAsked";
        childTaxCredit = "NotAsked";
        outcome = "NotAsked";
    }

    /**
     * Keeps onUniversalCredit and clears benefitsSubjectToCap, both tax credit fields and outcome.
     */
    public void resetToQ2aBeingAsked() {
        benefitsSubjectToCap = "NotAsked";
        gettingWorkingTaxCredit = "NotAsked";
        childTaxCredit = "NotAsked";
        outcome = "NotAsked";
    }

    /**
     * Clears only the two tax credit fields and outcome.
     */
    public void resetToQ3BeingAsked() {
        gettingWorkingTaxCredit = "NotAsked";
        childTaxCredit = "NotAsked";
        outcome = "NotAsked";
    }

    /**
     * The narrowest reset: only childTaxCredit and outcome go back to "NotAsked".
     */
    public void resetToQ4BeingAsked() {
        childTaxCredit = "NotAsked";
        outcome = "NotAsked";
    }

    public void setAdpotedChildren(String adopetedChildren) {
        this.adoptedChildren = adopetedChildren;
    }

    public void setAnyoneDisabled(String anyoneDisabled) {
        this.anyoneDisabled = anyoneDisabled;
    }

    public void setBenefitsSubjectToCap(String benefitsSubjectToCap) {
        this.benefitsSubjectToCap = benefitsSubjectToCap;
    }

    public void setChildTaxCredit(String childTaxCredit) {
        this.childTaxCredit = childTaxCredit;
    }

    public void setGettingWorkingTaxCredit(String gettingWorkingTaxCredit) {
        this.gettingWorkingTaxCredit = gettingWorkingTaxCredit;
    }

    public void setOnUniversalCredit(String onUniversalCredit) {
        this.onUniversalCredit = onUniversalCredit;
    }

    public void setOutcome(String outcome) {
        this.outcome = outcome;
    }

    public void setRecievedFreeSchoolMeals(String recievedFreeSchoolMeals) {
        this.recievedFreeSchoolMeals = recievedFreeSchoolMeals;
    }

    public void setWorkForArmedForces(String workForArmedForces) {
        this.workForArmedForces = workForArmedForces;
    }

}
