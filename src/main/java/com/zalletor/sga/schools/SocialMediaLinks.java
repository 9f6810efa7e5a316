/*
 * Serializable pair of optional Facebook and Twitter link strings for a school; the no-argument
 * constructor leaves both null, and neither value is validated.
 */
package com.zalletor.sga.schools;

import java.io.Serializable;

public final class SocialMediaLinks implements Serializable {
    public static final int $stable = 0;
    private final String facebook;
    private final String twitter;

    public SocialMediaLinks() {
        this(null, null);
    }

    public SocialMediaLinks(String facebook, String twitter) {
        this.facebook = facebook;
        this.twitter = twitter;
    }

    public final String getFacebook() {
        return this.facebook;
    }

    public final String getTwitter() {
        return this.twitter;
    }
}
