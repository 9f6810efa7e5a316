/*
 * Holds one booking, a date string and a MenuChoice, in final fields. It is a SectionItem so it
 * can be placed in section groups, and Serializable with a fixed serialVersionUID so stored copies
 * stay readable while the class shape is compatible.
 */
package com.zalletor.sga.dinners.viewbookings;

import com.zalletor.sga.SectionItem;
import com.zalletor.sga.dinners.MenuChoice;

import java.io.Serializable;

public class DinnerPlanMemberBookingOutputModel implements Serializable, SectionItem {
    private static final long serialVersionUID = 1438689472128545222L;
    private final String date;
    private final MenuChoice menuChoice;

    public DinnerPlanMemberBookingOutputModel(String date, MenuChoice menuChoice) {
        this.date = date;
        this.menuChoice = menuChoice;
    }

    public String getDate() {
        return date;
    }

    public MenuChoice getMenuChoice() {
        return menuChoice;
    }
}
