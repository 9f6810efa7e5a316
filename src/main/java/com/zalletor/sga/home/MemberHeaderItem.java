package com.zalletor.sga.home;

/**
 * Menu item holding the name of the current member.
 */
public final class MemberHeaderItem implements IMenuItem
{
    public static final int $stable = 0;
    private final String memberName;

    /**
     * Holds only the display name. The adapter places it directly after the branding item.
     */
    public MemberHeaderItem(String memberName)
    {
        g6.j.f("memberName", memberName);
        this.memberName = memberName;
    }

    public final String getMemberName()
    {
        return memberName;
    }
}
