/*
 * Header menu item carrying a school's id, name and banner colour, all fixed at construction.
 * schoolName is passed to g6.j.f but bannerColour is not, and getSchoolId overrides an interface
 * method.
 */
package com.zalletor.sga.home;

public final class SimpleSchoolHeaderItem implements IMenuItem, IBrandingMenuItem {
    private final long schoolId;

    private final String schoolName;
    private final String bannerColour;

    public static final int $stable = 0;

    public SimpleSchoolHeaderItem(long schoolId, String schoolName, String bannerColour) {
        g6.j.f("schoolName", schoolName);
        this.schoolId = schoolId;
        this.schoolName = schoolName;
        this.bannerColour = bannerColour;
    }

    public final String getSchoolName() {
        return this.schoolName;
    }

    public final String getBannerColour() {
        return this.bannerColour;
    }

    @Override
    public long getSchoolId() {
        return this.schoolId;
    }

}
