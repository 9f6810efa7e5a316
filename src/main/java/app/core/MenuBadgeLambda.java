/*
 * d receives the composer as its first argument and casts it to runtime.Composer, so a
 * non-Composer there throws. The super(2) arity matches d's two parameters.
 */
package app.core;

import S5.x_2;

import com.zalletor.sga.simsParent.shared.BadgeStyle;
import com.zalletor.sga.simsParent.shared.MenuBadgeKt;

import runtime.Composer;

/**
 * Restart lambda of MenuBadge: recomposes the badge with the style and text it captured.
 */
public final class MenuBadgeLambda extends g6.k implements f6.e_2 {
    public final int $$changed;
    public final int kind;
    public final BadgeStyle $badgeStyle;
    public final String $badgeText;

    public MenuBadgeLambda(int changed, int kind, BadgeStyle badgeStyle, String badgeText) {
        super(2);
        this.$$changed = changed;
        this.kind = kind;
        this.$badgeStyle = badgeStyle;
        this.$badgeText = badgeText;
    }

    @Override
    public final Object d(Object $composer, Object $force) {
        // ORs 1 into the captured flags (for example 6 becomes 7) and passes the result through
        // O.d_2.U as MenuBadge's changed argument.
        MenuBadgeKt.MenuBadge(this.$badgeStyle, this.$badgeText, (Composer) $composer, O.d_2.U(this.$$changed | 1));
        return x_2.a;
    }
}
