/*
 * Carries the single identifier sent as the request body of the personal details call, and cannot
 * be changed once built.
 */
package com.zalletor.sga.personaldetails;

public final class PersonalDetailsInputModel {

    public static final int $stable = 0;

    private final String identifier;

    public PersonalDetailsInputModel(String identifier) {
        this.identifier = identifier;
    }

    public final String getIdentifier() {
        return this.identifier;
    }
}
