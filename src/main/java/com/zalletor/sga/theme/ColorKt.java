/*
 * Defines the app's fixed colors. Each value is computed once, when the class loads, by passing a
 * long literal through H_2.c. It is kept in a private static final long, and a matching static
 * getter returns it unchanged. ThemeKt reads the default branding background and the page
 * background to build its static color scheme, and TypeKt reads the primary and secondary text
 * colors for its text styles. Several entries are built from the same literal as another entry, or
 * alias another field outright.
 */
package com.zalletor.sga.theme;

import h0.H_2;

public final class ColorKt {
    /**
     * Static fields are initialized in declaration order, so this one is set before the alias
     * further down reads it.
     */
    private static final long Consolidated_PrimaryTextColor = H_2.c(4281348144L);
    private static final long Consolidated_SecondaryTextColor = H_2.c(4284374622L);
    private static final long Consolidated_PageBackgroundColor = H_2.c(4294440951L);
    private static final long Consolidated_PositiveBadgeBackground = H_2.c(4292868066L);
    private static final long Consolidated_PositiveBadgeTextColor = H_2.c(4278211359L);
    private static final long Consolidated_NegativeBadgeBackground = H_2.c(4294962666L);
    private static final long Consolidated_NegativeBadgeTextColor = H_2.c(4287823882L);
    private static final long Consolidated_WarningBadgeBackground = H_2.c(4294962912L);
    private static final long Consolidated_WarningBadgeTextColor = H_2.c(4285086720L);
    /**
     * Built from the same input literal as Consolidated_BorderColor.
     */
    private static final long Consolidated_NeutralBadgeBackground = H_2.c(4292927712L);

    /**
     * Copies Consolidated_PrimaryTextColor instead of calling H_2.c again. Java rejects a
     * simple-name read of a static field declared later in the class, so this line must stay below
     * that field.
     */
    private static final long Consolidated_NeutralBadgeTextColor = Consolidated_PrimaryTextColor;

    /**
     * ThemeKt passes this value as the first argument when it builds LightColorScheme.
     */
    private static final long Consolidated_DefaultBrandingBackground = H_2.c(4278201456L);

    /**
     * Built from the same input literal as Consolidated_SecondaryTextColor.
     */
    private static final long Consolidated_ToolbarIconColor = H_2.c(4284374622L);

    private static final long Consolidated_BorderColor = H_2.c(4292927712L);

    /**
     * Branding palette: ten named entries, each built from its own distinct literal and exposed
     * through a getter below.
     */
    private static final long Consolidation_BrandingColor_DarkBlue = H_2.c(4278530157L);

    private static final long Consolidation_BrandingColor_RoyalBlue = H_2.c(4280306630L);

    private static final long Consolidation_BrandingColor_SkyBlue = H_2.c(4285712368L);

    private static final long Consolidation_BrandingColor_Teal = H_2.c(4279807680L);

    private static final long Consolidation_BrandingColor_Green = H_2.c(4281499447L);

    private static final long Consolidation_BrandingColor_Black = H_2.c(4278190080L);

    private static final long Consolidation_BrandingColor_Burgundy = H_2.c(4286386232L);

    private static final long Consolidation_BrandingColor_Red = H_2.c(4291633213L);

    private static final long Consolidation_BrandingColor_Purple = H_2.c(4286262199L);

    private static final long Consolidation_BrandingColor_Yellow = H_2.c(4293775446L);

    /**
     * Each getter returns the stored long directly, so nothing is recomputed per call.
     */
    public static final long getConsolidated_BorderColor() {
        return Consolidated_BorderColor;
    }

    public static final long getConsolidated_DefaultBrandingBackground() {
        return Consolidated_DefaultBrandingBackground;
    }

    public static final long getConsolidated_NegativeBadgeBackground() {
        return Consolidated_NegativeBadgeBackground;
    }

    public static final long getConsolidated_NegativeBadgeTextColor() {
        return Consolidated_NegativeBadgeTextColor;
    }

    public static final long getConsolidated_NeutralBadgeBackground() {
        return Consolidated_NeutralBadgeBackground;
    }

    /**
     * Returns the same stored value as getConsolidated_PrimaryTextColor, because the field aliases
     * it.
     */
    public static final long getConsolidated_NeutralBadgeTextColor() {
        return Consolidated_NeutralBadgeTextColor;
    }

    /**
     * ThemeKt puts this value in LightColorScheme at the argument position that its API 34 light
     * branch fills with system_background_light.
     */
    public static final long getConsolidated_PageBackgroundColor() {
        return Consolidated_PageBackgroundColor;
    }

    public static final long getConsolidated_PositiveBadgeBackground() {
        return Consolidated_PositiveBadgeBackground;
    }

    public static final long getConsolidated_PositiveBadgeTextColor() {
        return Consolidated_PositiveBadgeTextColor;
    }

    /**
     * TypeKt gives this color to its first three text styles; the last two use the secondary text
     * color.
     */
    public static final long getConsolidated_PrimaryTextColor() {
        return Consolidated_PrimaryTextColor;
    }

    public static final long getConsolidated_SecondaryTextColor() {
        return Consolidated_SecondaryTextColor;
    }

    public static final long getConsolidated_ToolbarIconColor() {
        return Consolidated_ToolbarIconColor;
    }

    public static final long getConsolidated_WarningBadgeBackground() {
        return Consolidated_WarningBadgeBackground;
    }

    public static final long getConsolidated_WarningBadgeTextColor() {
        return Consolidated_WarningBadgeTextColor;
    }

    /**
     * The branding getters are ordered alphabetically rather than in field order, so match each
     * getter to its field by name.
     */
    public static final long getConsolidation_BrandingColor_Black() {
        return Consolidation_BrandingColor_Black;
    }

    public static final long getConsolidation_BrandingColor_Burgundy() {
        return Consolidation_BrandingColor_Burgundy;
    }

    public static final long getConsolidation_BrandingColor_DarkBlue() {
        return Consolidation_BrandingColor_DarkBlue;
    }

    public static final long getConsolidation_BrandingColor_Green() {
        return Consolidation_BrandingColor_Green;
    }

    public static final long getConsolidation_BrandingColor_Purple() {
        return Consolidation_BrandingColor_Purple;
    }

    public static final long getConsolidation_BrandingColor_Red() {
        return Consolidation_BrandingColor_Red;
    }

    public static final long getConsolidation_BrandingColor_RoyalBlue() {
        return Consolidation_BrandingColor_RoyalBlue;
    }

    public static final long getConsolidation_BrandingColor_SkyBlue() {
        return Consolidation_BrandingColor_SkyBlue;
    }

    public static final long getConsolidation_BrandingColor_Teal() {
        return Consolidation_BrandingColor_Teal;
    }

    public static final long getConsolidation_BrandingColor_Yellow() {
        return Consolidation_BrandingColor_Yellow;
    }
}
