/*
 * Serializable holder for a school's branding: optional logo and banner image ids plus two colour
 * strings, none of them checked.
 */
package com.zalletor.sga.schools;

import java.io.Serializable;

public final class Branding implements Serializable {
    public static final int $stable = 0;
    private final Long bannerImageId;
    private final String colourHex;
    private final Long logoImageId;
    private final String textColourHex;

    /**
     * Delegates with every field null, so callers must treat each getter's result as possibly
     * null.
     */
    public Branding() {
        this(null, null, null, null);
    }

    /**
     * Arguments come in logo, banner, colour, text order, which differs from the order the fields
     * are declared in.
     */
    public Branding(Long logoImageId, Long bannerImageId, String colourHex, String textColourHex) {
        this.logoImageId = logoImageId;
        this.bannerImageId = bannerImageId;
        this.colourHex = colourHex;
        this.textColourHex = textColourHex;
    }

    public final Long getBannerImageId() {
        return this.bannerImageId;
    }

    public final String getColourHex() {
        return this.colourHex;
    }

    public final Long getLogoImageId() {
        return this.logoImageId;
    }

    public final String getTextColourHex() {
        return this.textColourHex;
    }
}
