/*
 * An immutable menu entry from the legacy menu, holding a title, a subtitle, a detail, extra
 * details and the dash-separated action string that MemberMenuAdapter searches and
 * LegacyMenuActionFragmentFactory parses. It has no behaviour beyond its getters.
 */
package com.zalletor.sga.home;

import java.util.List;

@S5.a_2
public final class LegacyMenuItem implements IMenuItem
{
    public static final int $stable = 8;

    private final String title;
    private final String subtitle;
    private final String action;
    private final String detail;
    private final List<ExtraDetail> extraDetails;

    /**
     * Only action and extraDetails are handed to g6.j.f. title, subtitle and detail are stored as
     * given, and the adapter replaces null detail and subtitle values with "" when it builds
     * tiles.
     */
    public LegacyMenuItem(String title, String subtitle, String action, String detail, List<ExtraDetail> extraDetails)
    {
        g6.j.f("action", action);
        g6.j.f("extraDetails", extraDetails);
        this.title = title;
        this.subtitle = subtitle;
        this.action = action;
        this.detail = detail;
        this.extraDetails = extraDetails;
    }

    public final String getAction()
    {
        return this.action;
    }

    public final String getDetail()
    {
        return this.detail;
    }

    public final List<ExtraDetail> getExtraDetails()
    {
        return this.extraDetails;
    }

    public final String getSubtitle()
    {
        return this.subtitle;
    }

    public final String getTitle()
    {
        return this.title;
    }
}
