/*
 * A menu item for a full school header. It holds the same school id, name, banner colour and
 * banner location as BannerOnlySchoolHeaderItem, plus a logo location, and every value is fixed at
 * construction.
 */
package com.zalletor.sga.home;

import g6.j;

public final class FullSchoolHeaderItem implements IMenuItem, IBrandingMenuItem {
    public static final int $stable = 0;
    private final String bannerColour;
    private final long bannerLocation;
    private final long logoLocation;
    private final long schoolId;
    private final String schoolName;

    public FullSchoolHeaderItem(long schoolId, String schoolName, String bannerColour, long bannerLocation, long logoLocation) {
        j.f("schoolName", schoolName);
        this.schoolId = schoolId;
        this.schoolName = schoolName;
        this.bannerColour = bannerColour;
        this.bannerLocation = bannerLocation;
        this.logoLocation = logoLocation;
    }

    public final String getBannerColour() {
        return bannerColour;
    }

    public final long getBannerLocation() {
        return bannerLocation;
    }

    public final long getLogoLocation() {
        return logoLocation;
    }

    /**
     * Implementing IBrandingMenuItem lets callers read the school id without knowing which header
     * type they hold.
     */
    @Override
    public long getSchoolId() {
        return schoolId;
    }

    public final String getSchoolName() {
        return schoolName;
    }
}
