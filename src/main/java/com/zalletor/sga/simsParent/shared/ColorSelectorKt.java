/*
 * Maps a colour name from data to a branding colour value. Matching is exact after lower-casing,
 * so "Sky Blue" with a space, or any name with padding spaces, gets the default. Each name reads
 * the getter of the same colour, except "grey", which reads Black, and "blue", which reads
 * RoyalBlue. Any other name, such as "orange", returns the dark blue colour.
 */
package com.zalletor.sga.simsParent.shared;

import com.zalletor.sga.theme.ColorKt;

import kotlinintrinsics.Intrinsics;

import java.util.Locale;

public final class ColorSelectorKt {

    public static final long getBrandingColorFromName(String colorName){
        Intrinsics.checkNotNullParameter("colorName", colorName);


        // Locale.ROOT avoids locale-specific case rules such as the Turkish dotless i, which would
        // break the "skyblue" match.
        String lowerName = colorName.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue("toLowerCase(...)", lowerName);

        long color;
        switch (lowerName) {
            case "red":
                color = ColorKt.getConsolidation_BrandingColor_Red();
                break;
            case "burgundy":
                color = ColorKt.getConsolidation_BrandingColor_Burgundy();
                break;
            case "skyblue":
                color = ColorKt.getConsolidation_BrandingColor_SkyBlue();
                break;
            case "purple":
                color = ColorKt.getConsolidation_BrandingColor_Purple();
                break;
            case "teal":
                color = ColorKt.getConsolidation_BrandingColor_Teal();
                break;
            case "green":
                color = ColorKt.getConsolidation_BrandingColor_Green();
                break;
            case "yellow":
                color = ColorKt.getConsolidation_BrandingColor_Yellow();
                break;
            case "grey":
                color = ColorKt.getConsolidation_BrandingColor_Black();
                break;
            case "blue":
                color = ColorKt.getConsolidation_BrandingColor_RoyalBlue();
                break;
            default:
                color = ColorKt.getConsolidation_BrandingColor_DarkBlue();
        }

        return color;


    }
}
