/*
 * A clickable menu item with a title, a subtitle and an f6.c_2 action, exposed through
 * IClickableMenuItem's getAction.
 */
package com.zalletor.sga.home;

import g6.j;

public final class GatewayLinkItem implements IMenuItem, IClickableMenuItem {
    public static final int $stable = 0;
    /**
     * Because the item is Serializable, Java serialization of it succeeds only if the stored
     * action object is serializable too.
     */
    private final f6.c_2 action;
    private final String subtitle;
    private final String title;

    public GatewayLinkItem(String title, String subtitle, f6.c_2 action) {
        j.f("title", title);
        j.f("subtitle", subtitle);
        j.f("action", action);
        this.title = title;
        this.subtitle = subtitle;
        this.action = action;
    }

    @Override
    public f6.c_2 getAction() {
        return action;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final String getTitle() {
        return title;
    }
}
