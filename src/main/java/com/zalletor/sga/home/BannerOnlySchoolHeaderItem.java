/*
 * A menu item for a school header that shows only a banner. It carries the school id and name plus
 * the banner's colour and location, all fixed at construction.
 */
package com.zalletor.sga.home;

import g6.j;

public final class BannerOnlySchoolHeaderItem implements IMenuItem, IBrandingMenuItem {
    public static final int $stable = 0;
    private final String bannerColour;
    private final long bannerLocation;
    private final long schoolId;
    private final String schoolName;

    public BannerOnlySchoolHeaderItem(long schoolId, String schoolName, String bannerColour, long bannerLocation) {
        j.f("schoolName", schoolName);
        this.schoolId = schoolId;
        this.schoolName = schoolName;
        this.bannerColour = bannerColour;
        this.bannerLocation = bannerLocation;
    }

    public final String getBannerColour() {
        return bannerColour;
    }

    public final long getBannerLocation() {
        return bannerLocation;
    }

    /**
     * This satisfies IBrandingMenuItem, so code holding either header type can read the school id
     * the same way.
     */
    @Override
    public long getSchoolId() {
        return schoolId;
    }

    public final String getSchoolName() {
        return schoolName;
    }
}
