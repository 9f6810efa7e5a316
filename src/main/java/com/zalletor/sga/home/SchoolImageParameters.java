package com.zalletor.sga.home;

/**
 * Which image of which school SchoolImagesIntentService fetches: type 1 is the logo, any other
 * the banner.
 */
public final class SchoolImageParameters {
    public long schoolId;
    public long imageId;
    public int imageType;

    public long schoolId() {
        return schoolId;
    }

    public long imageId() {
        return imageId;
    }

    public int imageType() {
        return imageType;
    }
}
