/*
 * Lets Dagger build PersonalDetailsRepository from an SGACommon and a Retrofit, each taken from
 * its own provider. get reads both providers on every call and creates a new repository, so any
 * sharing depends on the providers themselves. The constructor and create take the SGACommon
 * provider first, matching the argument order of newInstance; swapping the providers would make
 * the casts in get throw ClassCastException.
 */
package com.zalletor.sga.personaldetails;

import com.zalletor.sga.SGACommon;

import dagger.internal.Factory;

import javax.inject.Provider;

import B7.Retrofit;

public final class PersonalDetailsRepository_Factory implements Factory {
    private final Provider retrofitProvider;
    private final Provider sgaInstanceProvider;

    public PersonalDetailsRepository_Factory(Provider sgaInstanceProvider, Provider retrofitProvider) {
        this.sgaInstanceProvider = sgaInstanceProvider;
        this.retrofitProvider = retrofitProvider;
    }

    public static PersonalDetailsRepository_Factory create(Provider sgaInstanceProvider, Provider retrofitProvider) {
        return new PersonalDetailsRepository_Factory(sgaInstanceProvider, retrofitProvider);
    }

    public static PersonalDetailsRepository newInstance(SGACommon sgaCommon, Retrofit retrofit) {
        return new PersonalDetailsRepository(sgaCommon, retrofit);
    }

    @Override
    public PersonalDetailsRepository get() {
        return newInstance((SGACommon) this.sgaInstanceProvider.get(), (Retrofit) this.retrofitProvider.get());
    }
}
