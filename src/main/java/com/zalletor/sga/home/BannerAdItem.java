/*
 * A menu item for a banner advert, holding the image to show and the URL to open; both strings are
 * set once at construction and never change.
 */
package com.zalletor.sga.home;

import g6.j;

public final class BannerAdItem implements IMenuItem {
    public static final int $stable = 0;
    private final String destinationUrl;
    private final String imageUrl;

    public BannerAdItem(String imageUrl, String destinationUrl) {
        j.f("imageUrl", imageUrl);
        j.f("destinationUrl", destinationUrl);
        this.imageUrl = imageUrl;
        this.destinationUrl = destinationUrl;
    }

    public final String getDestinationUrl() {
        return destinationUrl;
    }

    public final String getImageUrl() {
        return imageUrl;
    }
}
