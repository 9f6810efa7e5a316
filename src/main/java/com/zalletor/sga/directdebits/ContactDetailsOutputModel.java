/*
 * Immutable serializable holder for one person's forename, surname, address, city and postcode,
 * set once in the constructor and read back through getters.
 * ContactDetailsOutputModelJsonConverter builds it from a JSON object, and any of the five values
 * may be null.
 */
package com.zalletor.sga.directdebits;

import java.io.Serializable;

public final class ContactDetailsOutputModel implements Serializable {

    public static final int $stable = 0;
    private final String address;
    private final String city;
    private final String forename;
    private final String postcode;
    private final String surname;

    /**
     * Argument order is forename, surname, address, city, postcode, which differs from the field
     * declaration order above.
     */
    public ContactDetailsOutputModel(String forename, String surname, String address, String city, String postcode)  {
        this.forename = forename;
        this.surname = surname;
        this.address = address;
        this.city = city;
        this.postcode = postcode;
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getForename() {
        return this.forename;
    }

    public final String getPostcode() {
        return this.postcode;
    }

    public final String getSurname() {
        return this.surname;
    }
}
