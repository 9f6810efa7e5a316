/*
 * Creates PersonalDetailsViewModel instances from two providers, one for the personal details
 * repository and one for the school repository. get asks each provider for its value on every call
 * and hands both to newInstance, so each call returns a new view model.
 */
package com.zalletor.sga.personaldetails;

import Q5.b_2;
import R5.a_2;

import com.zalletor.sga.schools.SchoolRepository;

public final class PersonalDetailsViewModel_Factory implements b_2 {
    private final a_2 personalDetailsRepositoryProvider;

    private final a_2 schoolRepositoryProvider;

    public PersonalDetailsViewModel_Factory(a_2 personalDetailsRepositoryProvider, a_2 schoolRepositoryProvider) {
        this.personalDetailsRepositoryProvider = personalDetailsRepositoryProvider;
        this.schoolRepositoryProvider = schoolRepositoryProvider;
    }

    public static PersonalDetailsViewModel_Factory create(a_2 personalDetailsRepositoryProvider, a_2 schoolRepositoryProvider) {
        return new PersonalDetailsViewModel_Factory(personalDetailsRepositoryProvider, schoolRepositoryProvider);
    }

    public static PersonalDetailsViewModel newInstance(PersonalDetailsRepository personalDetailsRepository, SchoolRepository schoolRepository) {
        return new PersonalDetailsViewModel(personalDetailsRepository, schoolRepository);
    }

    @Override
    public PersonalDetailsViewModel get() {
        // Each provider's value is cast to the expected repository type, so a provider of another
        // type fails here with ClassCastException.
        return newInstance((PersonalDetailsRepository) this.personalDetailsRepositoryProvider.get(), (SchoolRepository) this.schoolRepositoryProvider.get());
    }
}
