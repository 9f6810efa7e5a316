/*
 * Serializable record of a school's phone number, email and website, all optional strings that are
 * stored without validation.
 */
package com.zalletor.sga.schools;

import java.io.Serializable;

public final class ContactDetails implements Serializable {
    public static final int $stable = 0;
    private final String email;
    private final String phoneNumber;
    private final String websiteUrl;

    public ContactDetails() {
        this(null, null, null);
    }

    /**
     * Parameter order is phone, email, website; the no-argument constructor passes null for all
     * three.
     */
    public ContactDetails(String phoneNumber, String email, String websiteUrl) {
        this.phoneNumber = phoneNumber;
        this.email = email;
        this.websiteUrl = websiteUrl;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final String getWebsiteUrl() {
        return this.websiteUrl;
    }
}
