/*
 * Holds one school's id, name, email, mobile, address, website, mission and Facebook and Twitter
 * links, all fixed at construction. The latLong coordinate is the only mutable field and can be
 * replaced later through setLatLong. The class implements ISchoolDetailsItem, so its core getters
 * satisfy that contract, while the social-link and coordinate getters sit outside the interface.
 */
package com.zalletor.sga.schooldetails;

import com.zalletor.sga.schools.Address;

/**
 * Data class used to hold school details.
 */
public final class SchoolDetail implements ISchoolDetailsItem {
    public static final int $stable = 8;
    private final Address address;
    private final String email;
    private final String facebookLink;
    private final long schoolID;
    private final String schoolName;
    private final String mobile;
    private final String mission;
    private final String website;
    private final String twitterLink;

    public final String getFacebookLink() {
        return facebookLink;
    }

    public final String getTwitterLink() {
        return twitterLink;
    }

    /**
     * This is the one non-final field, so coordinates can be attached after construction; no null
     * check is made, so it may start as null.
     */
    private LatLong latLong;

    /**
     * The parameter order differs from the field order: the name comes before the id, and the two
     * social links sit just before latLong. Swapping same-typed String arguments would still
     * compile, silently.
     */
    public SchoolDetail(String schoolName, long schoolID, String email, String mobile, Address address, String website, String mission, String facebookLink, String twitterLink, LatLong latLong) {
        this.schoolName = schoolName;
        this.schoolID = schoolID;
        this.email = email;
        this.mobile = mobile;
        this.address = address;
        this.website = website;
        this.mission = mission;
        this.facebookLink = facebookLink;
        this.twitterLink = twitterLink;
        this.latLong = latLong;
    }



    @Override // com.zalletor.sga.schooldetails.ISchoolDetailsItem
    public long getSchoolID() {
        return this.schoolID;
    }

    @Override // com.zalletor.sga.schooldetails.ISchoolDetailsItem
    public String getSchoolName() {
        return this.schoolName;
    }

    @Override // com.zalletor.sga.schooldetails.ISchoolDetailsItem
    public String getEmail() {
        return this.email;
    }

    @Override // com.zalletor.sga.schooldetails.ISchoolDetailsItem
    public String getMobile() {
        return this.mobile;
    }

    @Override // com.zalletor.sga.schooldetails.ISchoolDetailsItem
    public Address getAddress() {
        return this.address;
    }

    public final LatLong getLatLong() {
        return this.latLong;
    }

    @Override // com.zalletor.sga.schooldetails.ISchoolDetailsItem
    public String getWebsite() {
        return this.website;
    }

    @Override // com.zalletor.sga.schooldetails.ISchoolDetailsItem
    public String getMission() {
        return this.mission;
    }

    /**
     * Replaces the coordinate in place, so every holder of this object sees the change.
     */
    public final void setLatLong(LatLong latLong) {
        this.latLong = latLong;
    }
}
