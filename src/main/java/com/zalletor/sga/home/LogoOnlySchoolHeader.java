package com.zalletor.sga.home;

/**
 * Menu branding item holding the school logo and school name.
 */
public final class LogoOnlySchoolHeader implements IMenuItem, IBrandingMenuItem
{
    public static final int $stable = 0;
    private final long schoolId;
    private final String schoolName;
    private final String bannerColour;
    /**
     * This is a numeric logo identifier, not a path or URL.
     */
    private final long logoLocation;

    /**
     * @param bannerColour colour of the banner behind the logo
     * @param logoLocation identifier of the school logo
     */
    public LogoOnlySchoolHeader(long schoolId, String schoolName, String bannerColour, long logoLocation)
    {
        g6.j.f("schoolName", schoolName);
        this.schoolId = schoolId;
        this.schoolName = schoolName;
        // bannerColour is stored as the raw string; no colour parsing happens here.
        this.bannerColour = bannerColour;
        this.logoLocation = logoLocation;
    }

    public final String getBannerColour()
    {
        return bannerColour;
    }

    public final long getLogoLocation()
    {
        return logoLocation;
    }

    @Override
    public long getSchoolId()
    {
        return schoolId;
    }

    public final String getSchoolName()
    {
        return schoolName;
    }
}
