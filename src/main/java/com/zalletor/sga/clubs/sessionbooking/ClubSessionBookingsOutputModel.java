/*
 * Serializable holder for one student's club booking screen: an enabled flag, the student, school,
 * club and first names, and a list of month groups, all fixed at construction. Java serialization
 * succeeds only if the months list and its SectionDisplayGroup elements are serializable at
 * runtime.
 */
package com.zalletor.sga.clubs.sessionbooking;

import com.zalletor.sga.SectionDisplayGroup;

import java.io.Serializable;
import java.util.List;

public class ClubSessionBookingsOutputModel implements Serializable{
    private static final long serialVersionUID = 5751878494310941128L;
    private final boolean isEnabled;
    private final String studentName;
    private final String schoolName;
    private final String clubName;
    private final String firstName;
    private final List<SectionDisplayGroup> months;

    public ClubSessionBookingsOutputModel(boolean isEnabled, String studentName, String schoolName, String clubName, String firstName, List<SectionDisplayGroup> months) {
        this.isEnabled = isEnabled;
        this.studentName = studentName;
        this.schoolName = schoolName;
        this.clubName = clubName;
        this.firstName = firstName;
        this.months = months;
    }

    public String getClubName() { return clubName; }

    public String getFirstName() { return firstName; }

    public boolean getIsEnabled() { return isEnabled; }

    public List<com.zalletor.sga.SectionDisplayGroup> getMonths() { return months; }

    public String getSchoolName() { return schoolName; }

    public String getStudentName() { return studentName; }

    /**
     * Needs a non-null months list; an empty list gives false.
     */
    public boolean hasMonths() { return months.size() > 0; }
}
