/*
 * A menu entry with a title, a subtitle and an action held as a plain string, unlike
 * GatewayLinkItem, whose action is an f6.c_2; all three are fixed at construction.
 */
package com.zalletor.sga.home;

import g6.j;

@S5.a_2
public final class LegacyGatewayLinkItem implements IMenuItem {
    public static final int $stable = 0;
    private final String action;
    private final String subtitle;
    private final String title;

    public LegacyGatewayLinkItem(String title, String subtitle, String action) {
        j.f("title", title);
        this.title = title;
        this.subtitle = subtitle;
        this.action = action;
    }

    public final String getAction() {
        return action;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final String getTitle() {
        return title;
    }
}
