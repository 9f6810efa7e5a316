/*
 * Immutable, serializable school record that bundles a numeric id, a name and a mission statement
 * with Address, Branding, ContactDetails and SocialMediaLinks objects. SchoolService picks entries
 * of this type by id. The nested objects are stored as the references passed in.
 */
package com.zalletor.sga.schools;

import g6.j;

import java.io.Serializable;

public final class School implements Serializable {
    public static final int $stable = 0;

    private final Address address;

    private final Branding branding;

    private final ContactDetails contactDetails;

    private final SocialMediaLinks socialMediaLinks;
    /**
     * A primitive long, so it cannot be null and gets no j.f call; SchoolService compares it with
     * == against the id it is asked for.
     */
    private final long id;
    private final String missionStatement;

    private final String name;

    public School(long id,
            String name,
            String missionStatement,
            Address address,
            Branding branding,
            ContactDetails contactDetails,
            SocialMediaLinks socialMediaLinks) {
        // Every reference argument goes through j.f before any field is assigned; only id is
        // exempt.
        j.f("name", name);
        j.f("missionStatement", missionStatement);
        j.f("address", address);
        j.f("branding", branding);
        j.f("contactDetails", contactDetails);
        j.f("socialMediaLinks", socialMediaLinks);
		this.id = id;
		this.name = name;
        this.missionStatement = missionStatement;
	    this.address = address;
		this.branding = branding;
        this.contactDetails = contactDetails;
        this.socialMediaLinks = socialMediaLinks;
    }

    public final Address getAddress() {
        return this.address;
    }

    public final Branding getBranding() {
        return this.branding;
    }

    public final ContactDetails getContactDetails() {
        return this.contactDetails;
    }

    public final long getId() {
        return this.id;
    }

    public final String getMissionStatement() {
        return this.missionStatement;
    }

    public final String getName() {
        return this.name;
    }

    public final SocialMediaLinks getSocialMediaLinks() {
        return this.socialMediaLinks;
    }
}
