/*
 * Holds one club overview: the student name, the club name and the menu items, set once at
 * construction and read through getters.
 */
package com.zalletor.sga.clubs.menu;

import com.zalletor.sga.home.IMenuItem;

import java.util.List;

public final class ClubOverviewMenu {
    public static final int $stable = 8;
    private final String clubName;
    private final List<IMenuItem> menu;
    private final String studentName;

    public ClubOverviewMenu(String studentName, String clubName, List<? extends IMenuItem> menu) {
        super();
        this.studentName = studentName;
        this.clubName = clubName;
        // The cast only narrows the wildcard type; the caller's list object itself is stored, so
        // later changes to it show through getMenu.
        this.menu = (List<IMenuItem>) menu;
    }

    public final String getClubName() {
        return this.clubName;
    }

    public final List<IMenuItem> getMenu() {
        return this.menu;
    }

    public final String getStudentName() {
        return this.studentName;
    }
}
