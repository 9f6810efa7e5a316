/*
 * Describes one school entry in the messaging menu, with fixed identity and branding data and two
 * mutable unread indicators. The id, name, colour and the logo and banner references are final,
 * while hasNewMessages and numberOfNewMessages change in place through setters. A caller holding
 * the same instance therefore sees the new values without a new object being built.
 */
package com.zalletor.sga.messages.messageSummary;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SchoolItem {
    private final long schoolId;
    private final String name;
    private final String brandingColor;
    /**
     * Boxed Long so the logo reference can be null, unlike schoolId.
     */
    private final Long logoLocation;
    private final Long bannerLocation;
    /**
     * Kept apart from numberOfNewMessages: neither setter updates the other, so a count set to 0
     * leaves this flag as it was.
     */
    private boolean hasNewMessages;
    private int numberOfNewMessages;

    /**
     * The parameter order differs from the field order, with hasNewMessages third and
     * bannerLocation before brandingColor, so callers passing values by position must follow this
     * signature.
     */
    public SchoolItem(long schoolId, String name, boolean hasNewMessages, Long bannerLocation, String brandingColor, Long logoLocation, int numberOfNewMessages) {
        this.schoolId = schoolId;
        this.name = name;
        this.hasNewMessages = hasNewMessages;
        this.bannerLocation = bannerLocation;
        this.brandingColor = brandingColor;
        this.logoLocation = logoLocation;
        this.numberOfNewMessages = numberOfNewMessages;
    }

    // Default-arguments constructor: mask bit 4 defaults hasNewMessages to false, bit 64 defaults numberOfNewMessages to 0
    public SchoolItem(long schoolId, String name, boolean hasNewMessages, Long bannerLocation, String brandingColor, Long logoLocation, int numberOfNewMessages, int defaultsMask, DefaultConstructorMarker marker) {
        // For example, mask 68 (4 + 64) gives false and 0, while mask 4 alone keeps the passed
        // count. Other bits are ignored, so the remaining arguments are always used as passed.
        this(schoolId, name, (defaultsMask & 4) != 0 ? false : hasNewMessages, bannerLocation, brandingColor, logoLocation, (defaultsMask & 64) != 0 ? 0 : numberOfNewMessages);
    }

    public final long getSchoolId() {
        return this.schoolId;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean getHasNewMessages() {
        return this.hasNewMessages;
    }

    public final Long getBannerLocation() {
        return this.bannerLocation;
    }

    public final String getBrandingColor() {
        return this.brandingColor;
    }

    public final Long getLogoLocation() {
        return this.logoLocation;
    }

    public final int getNumberOfNewMessages() {
        return this.numberOfNewMessages;
    }

    public final void setHasNewMessages(boolean hasNewMessages) {
        this.hasNewMessages = hasNewMessages;
    }

    /**
     * Any int is stored unchecked, negatives included.
     */
    public final void setNumberOfNewMessages(int numberOfNewMessages) {
        this.numberOfNewMessages = numberOfNewMessages;
    }
}
