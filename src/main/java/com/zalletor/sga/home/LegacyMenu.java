/*
 * A serializable menu made of a title, a subtitle, an extra subtitle and a list of IMenuItem
 * entries such as banners, headers and gateway links.
 */
package com.zalletor.sga.home;

import java.io.Serializable;
import java.util.List;

import g6.e_2;
import g6.j;

@S5.a_2
public final class LegacyMenu implements Serializable {
    public static final int $stable;
    public static final Companion Companion = new Companion(null);
    private static final long serialVersionUID = 1912255409;
    private final String extraSubtitle;
    private final List<IMenuItem> menuItems;
    private final String subtitle;
    private final String title;

    public LegacyMenu(String title, String subtitle, String extraSubtitle, List<? extends IMenuItem> menuItems) {
        j.f("menuItems", menuItems);
        this.title = title;
        this.subtitle = subtitle;
        this.extraSubtitle = extraSubtitle;
        // The caller's list is stored as is, not copied, so later changes to it show through
        // getMenuItems; the unchecked cast lets a list of a subtype be kept as List<IMenuItem>.
        this.menuItems = (List<IMenuItem>) menuItems;
    }

    public final String getExtraSubtitle() {
        return extraSubtitle;
    }

    public final List<IMenuItem> getMenuItems() {
        return menuItems;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final String getTitle() {
        return title;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(e_2 marker) {
            this();
        }
    }

    static {
        $stable = 8;
    }
}
