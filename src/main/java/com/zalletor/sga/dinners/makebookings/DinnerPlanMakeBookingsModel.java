/*
 * Holds the header, months and menu choices for the make-bookings screen, as filled by the
 * converter. menuChoices has package access, so the converter and fragment use it directly.
 * updateSessions later removes failed sessions from months.
 */
package com.zalletor.sga.dinners.makebookings;

import com.zalletor.sga.SectionDisplayGroup;
import com.zalletor.sga.dinners.MenuChoice;

import java.io.Serializable;
import java.util.List;

public class DinnerPlanMakeBookingsModel implements Serializable {
    private static final long serialVersionUID = 1438682972128545222L;
    public String studentName;
    public String schoolName;
    public String dinnerPlanName;
    public String memberForename;
    public List<SectionDisplayGroup> months;
    List<MenuChoice> menuChoices;
}
