/*
 * Immutable, serializable postal address of a school, made of five strings that are set once in
 * the constructor and read back through getters.
 */
package com.zalletor.sga.schools;

import g6.j;

import java.io.Serializable;

public final class Address implements Serializable {
    public static final int $stable = 0;
    private final String lineOne;
    private final String lineTwo;

    private final String city;

    private final String county;

    private final String postcode;

    public Address(String lineOne,
            String lineTwo,
            String city,
            String county,
            String postcode) {
        // All five arguments go through j.f, each labelled with its parameter name, before any
        // field is assigned; unlike Branding or ContactDetails, Address has no no-argument
        // constructor.
        j.f("lineOne", lineOne);
        j.f("lineTwo", lineTwo);
        j.f("city", city);
        j.f("county", county);
        j.f("postcode", postcode);
        this.lineOne = lineOne;
        this.lineTwo = lineTwo;
        this.city = city;
        this.county = county;
        this.postcode = postcode;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getCounty() {
        return this.county;
    }

    public final String getLineOne() {
        return this.lineOne;
    }

    public final String getLineTwo() {
        return this.lineTwo;
    }

    public final String getPostcode() {
        return this.postcode;
    }
}
