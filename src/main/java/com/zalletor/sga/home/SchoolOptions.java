/*
 * Serializable record of one school's id, its card-payments-only flag and a list of member ids
 * that starts empty and grows through addMemberId.
 */
package com.zalletor.sga.home;

import java.io.Serializable;
import java.util.ArrayList;

public class SchoolOptions implements Serializable {

    private static final long serialVersionUID = 31058375232631939L;

    private final Long schoolId;

    private final Boolean isCardPaymentsOnly;

    private final ArrayList<Long> members;

    public SchoolOptions(Long schoolId, Boolean isCardPaymentsOnly) {
        this.schoolId = schoolId;
        this.isCardPaymentsOnly = isCardPaymentsOnly;
        members = new ArrayList<>();
    }

    /**
     * Duplicates and null ids are accepted. getMembers returns this same list, so changes made
     * through it show up here too.
     */
    public void addMemberId(Long memberId) {
        members.add(memberId);
    }

    public Boolean getCardPaymentsOnly() {
        return isCardPaymentsOnly;
    }

    public ArrayList<Long> getMembers() {
        return members;
    }

    public Long getSchoolId() {
        return schoolId;
    }
}
