package com.zalletor.sga.simsParent.shared.menu;

import O.l_2;

import runtime.Composer;

/**
 * The menu row with a badge of this package: the shared package's MenuRow, given the same badge.
 */
public final class MenuRowKt {
    public static final void MenuRow(String title, String subtitle, BadgeDetails badgeDetails, f6.a_2 onClick, l_2 composer, int changed, int defaults) {
        com.zalletor.sga.simsParent.shared.BadgeDetails badge = badgeDetails == null ? null
                : new com.zalletor.sga.simsParent.shared.BadgeDetails(badgeDetails.getStyle(), badgeDetails.getText());
        com.zalletor.sga.simsParent.shared.MenuRowKt.MenuRow(title, subtitle, badge, onClick, (Composer) composer, changed, defaults);
    }
}
