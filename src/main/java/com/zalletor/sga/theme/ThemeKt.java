/*
 * Picks a color scheme, then passes it, TypeKt's typography and the content to C_2.b. First, the
 * caller's changed and defaults bitmasks record for each parameter whether its value is known to
 * be unchanged; if all three are and z() returns true, the body is skipped. Otherwise, omitted
 * parameters are filled in: darkTheme comes from the system night mode and dynamicColor becomes
 * true. The scheme then depends on dynamicColor, darkTheme and the API level: named system color
 * resources from API 34, fields of the object C_2.f returns on API 31 to 33, and the static
 * LightColorScheme otherwise. Finally, an a_2 built from the arguments is stored on the scope that
 * s() returns.
 */
package com.zalletor.sga.theme;

import M.C_2;
import M.j0_2;
import M.t_2;
import M.u_2;
import M.w_2;

import O.l_2;
import O.n0_2;
import O.p_2;

import O5.a_2;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import f6.e_2;

import g6.j;

import h0.s_2;

public final class ThemeKt {

    /**
     * Built once at class load from ColorKt values. The default branding background goes in the
     * first position and the page background in the fourteenth, the positions the API 34 light
     * branch fills with system_primary_light and system_background_light. Most other color slots
     * are passed as 0L.
     */
    private static final u_2 LightColorScheme = w_2.e(ColorKt.getConsolidated_DefaultBrandingBackground(), s_2.c, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, ColorKt.getConsolidated_PageBackgroundColor(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -8196, 15);

    /**
     * Bit 0 of changed is tested on its own. Bits 1 to 3, 4 to 6 and 7 to 9 (masks 14, 112 and
     * 896) hold the state of darkTheme, dynamicColor and content. Bits 0, 1 and 2 of defaults mark
     * each of those parameters as omitted.
     */
    public static final void ConsolidationTheme(boolean darkTheme, boolean dynamicColor, e_2 content, l_2 composer, final int changed, final int defaults) {
        u_2 dynamicDarkColorScheme;
        j.f("content", content);
        p_2 composerImpl = (p_2) composer;
        composerImpl.U(255479770);
        // Bit flags recording which parameters changed, used to skip recomposition
        int dirty;
        if ((changed & 14) == 0) {
            // If the caller gave no state for darkTheme, 4 is recorded when darkTheme was passed
            // and g(darkTheme) returns true, and 2 otherwise. For an omitted darkTheme, g is never
            // called and 2 is recorded.
            dirty = ((defaults & 1) == 0 && composerImpl.g(darkTheme) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dynamicColorDefault = defaults & 2;
        if (dynamicColorDefault != 0) {
            // An omitted dynamicColor records 48, which is 32|16. After the 731 mask below only 16
            // remains, so it counts the same as a value for which g returned false.
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.g(dynamicColor) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            // Same pattern for content: 384 is 256|128 and masks down to 128.
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.h(content) ? 256 : 128;
        }
        // 146 is 2+16+128. The mask 731 keeps bit 0 and the 2, 16 and 128 bits but drops 4, 32 and
        // 256. So the sum reaches 146 only when every parameter holds its lower mark and bits 0,
        // 8, 64 and 512 are clear. Example: an explicit darkTheme with g false plus omitted
        // dynamicColor and content gives 2|48|384, which masks to 2+16+128 = 146, so the body is
        // skipped if z() returns true.
        if ((dirty & 731) != 146 || !composerImpl.z()) {
            composerImpl.P();
            // Omitted parameters are filled in only when bit 0 of changed is clear or y() returns
            // true. Otherwise N() is called and the passed values are kept.
            if ((changed & 1) == 0 || composerImpl.y()) {
                if ((defaults & 1) != 0) {
                    // Follow the system night mode when no explicit value was passed
                    darkTheme = (((Configuration) composerImpl.k(AndroidCompositionLocals_androidKt.a)).uiMode & 48) == 32;
                    // darkTheme was replaced, so its recorded state no longer describes the value
                    // in use. -15 is ~14, which clears bits 1 to 3.
                    dirty &= -15;
                }
                if (dynamicColorDefault != 0) {
                    // An omitted dynamicColor defaults to true.
                    dynamicColor = true;
                }
            } else {
                composerImpl.N();
                if ((defaults & 1) != 0) {
                    // Clears darkTheme's state bits here too when it was omitted, so dirty reads
                    // the same on both branches.
                    dirty &= -15;
                }
            }
            composerImpl.r();
            composerImpl.S(-1085787963);
            // Without dynamic color, the static LightColorScheme is used.
            if (!dynamicColor) {
                dynamicDarkColorScheme = darkTheme ? LightColorScheme : LightColorScheme;
            } else if (Build.VERSION.SDK_INT >= 31) {
                // The Context returned by k supplies every system color read in the branches
                // below.
                Context context = (Context) composerImpl.k(AndroidCompositionLocals_androidKt.b);
                t_2 colorResolver = t_2.a;
                if (darkTheme) {
                    // From API level 34, every color slot except the 0L one is read through t_2.a
                    // from a named system color resource. The dark scheme takes
                    // system_primary_light, system_surface_light and system_on_surface_light for
                    // three of its slots.
                    if (Build.VERSION.SDK_INT >= 34) {
                        dynamicDarkColorScheme = w_2.c(colorResolver.a(context, android.R.color.system_primary_dark), colorResolver.a(context, android.R.color.system_on_primary_dark), colorResolver.a(context, android.R.color.system_primary_container_dark), colorResolver.a(context, android.R.color.system_on_primary_container_dark), colorResolver.a(context, android.R.color.system_primary_light), colorResolver.a(context, android.R.color.system_secondary_dark), colorResolver.a(context, android.R.color.system_on_secondary_dark), colorResolver.a(context, android.R.color.system_secondary_container_dark), colorResolver.a(context, android.R.color.system_on_secondary_container_dark), colorResolver.a(context, android.R.color.system_tertiary_dark), colorResolver.a(context, android.R.color.system_on_tertiary_dark), colorResolver.a(context, android.R.color.system_tertiary_container_dark), colorResolver.a(context, android.R.color.system_on_tertiary_container_dark), colorResolver.a(context, android.R.color.system_background_dark), colorResolver.a(context, android.R.color.system_on_background_dark), colorResolver.a(context, android.R.color.system_surface_dark), colorResolver.a(context, android.R.color.system_on_surface_dark), colorResolver.a(context, android.R.color.system_surface_variant_dark), colorResolver.a(context, android.R.color.system_on_surface_variant_dark), colorResolver.a(context, android.R.color.system_primary_dark), colorResolver.a(context, android.R.color.system_surface_light), colorResolver.a(context, android.R.color.system_on_surface_light), colorResolver.a(context, android.R.color.system_outline_dark), colorResolver.a(context, android.R.color.system_outline_variant_dark), 0L, colorResolver.a(context, android.R.color.system_surface_bright_dark), colorResolver.a(context, android.R.color.system_surface_container_dark), colorResolver.a(context, android.R.color.system_surface_container_high_dark), colorResolver.a(context, android.R.color.system_surface_container_highest_dark), colorResolver.a(context, android.R.color.system_surface_container_low_dark), colorResolver.a(context, android.R.color.system_surface_container_lowest_dark), colorResolver.a(context, android.R.color.system_surface_dim_dark), 331350016);
                    } else {
                        // On API levels 31 to 33, the slots come from fields of the object C_2.f
                        // returns. Some fields fill several slots; for example, palette.s goes
                        // into positions 14, 16 and 32, and palette.g into 15, 17 and 21.
                        j0_2 palette = C_2.f(context);
                        long surfaceContainerLowestTone = palette.t;
                        dynamicDarkColorScheme = w_2.c(palette.x, palette.A, palette.z, palette.w, palette.y, palette.E, palette.H, palette.G, palette.D, palette.L, palette.O, palette.N, palette.K, palette.s, palette.g, palette.s, palette.g, palette.l, palette.i, palette.x, palette.g, palette.o, palette.j, palette.l, palette.u, palette.m, palette.q, palette.p, palette.n, palette.r, surfaceContainerLowestTone, palette.s, 62914560);
                    }
                } else if (Build.VERSION.SDK_INT >= 34) {
                    // Light counterpart of the API 34 dark call, with the dark resource names
                    // taking the same three slots that the dark call fills from light ones.
                    dynamicDarkColorScheme = w_2.e(colorResolver.a(context, android.R.color.system_primary_light), colorResolver.a(context, android.R.color.system_on_primary_light), colorResolver.a(context, android.R.color.system_primary_container_light), colorResolver.a(context, android.R.color.system_on_primary_container_light), colorResolver.a(context, android.R.color.system_primary_dark), colorResolver.a(context, android.R.color.system_secondary_light), colorResolver.a(context, android.R.color.system_on_secondary_light), colorResolver.a(context, android.R.color.system_secondary_container_light), colorResolver.a(context, android.R.color.system_on_secondary_container_light), colorResolver.a(context, android.R.color.system_tertiary_light), colorResolver.a(context, android.R.color.system_on_tertiary_light), colorResolver.a(context, android.R.color.system_tertiary_container_light), colorResolver.a(context, android.R.color.system_on_tertiary_container_light), colorResolver.a(context, android.R.color.system_background_light), colorResolver.a(context, android.R.color.system_on_background_light), colorResolver.a(context, android.R.color.system_surface_light), colorResolver.a(context, android.R.color.system_on_surface_light), colorResolver.a(context, android.R.color.system_surface_variant_light), colorResolver.a(context, android.R.color.system_on_surface_variant_light), colorResolver.a(context, android.R.color.system_primary_light), colorResolver.a(context, android.R.color.system_surface_dark), colorResolver.a(context, android.R.color.system_on_surface_dark), colorResolver.a(context, android.R.color.system_outline_light), colorResolver.a(context, android.R.color.system_outline_variant_light), 0L, colorResolver.a(context, android.R.color.system_surface_bright_light), colorResolver.a(context, android.R.color.system_surface_container_light), colorResolver.a(context, android.R.color.system_surface_container_high_light), colorResolver.a(context, android.R.color.system_surface_container_highest_light), colorResolver.a(context, android.R.color.system_surface_container_low_light), colorResolver.a(context, android.R.color.system_surface_container_lowest_light), colorResolver.a(context, android.R.color.system_surface_dim_light), 331350016, 0);
                } else {
                    j0_2 lightPalette = C_2.f(context);
                    // backgroundTone fills positions 14, 16 and 26 of the light scheme.
                    long backgroundTone = lightPalette.b;
                    dynamicDarkColorScheme = w_2.e(lightPalette.y, lightPalette.v, lightPalette.w, lightPalette.B, lightPalette.x, lightPalette.F, lightPalette.C, lightPalette.D, lightPalette.I, lightPalette.M, lightPalette.J, lightPalette.K, lightPalette.P, backgroundTone, lightPalette.r, backgroundTone, lightPalette.r, lightPalette.g, lightPalette.l, lightPalette.y, lightPalette.o, lightPalette.d, lightPalette.k, lightPalette.i, lightPalette.u, backgroundTone, lightPalette.e, lightPalette.f, lightPalette.g, lightPalette.c, lightPalette.a, lightPalette.h, 62914560, 0);
                }
            } else {
                // Below API level 31, LightColorScheme is used even when dynamicColor is true.
                dynamicDarkColorScheme = darkTheme ? LightColorScheme : LightColorScheme;
            }
            composerImpl.q(false);
            // content's state bits 128, 256 and 512 are shifted left by 3 to 1024, 2048 and 4096,
            // which the mask 7168 keeps; 384 is always added.
            C_2.b(dynamicDarkColorScheme, null, TypeKt.getTypography(), content, composerImpl, (7168 & (dirty << 3)) | 384);
        } else {
            composerImpl.N();
        }
        // Reached on both the skipped and the executed path.
        n0_2 scope = composerImpl.s();
        if (scope != null) {
            // The a_2 receives darkTheme and dynamicColor as resolved above, which may be the
            // filled-in defaults, together with the caller's original changed and defaults.
            scope.d = new a_2(darkTheme, dynamicColor, content, changed, defaults);
        }
    }
}
