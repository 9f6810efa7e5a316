/*
 * Lets Dagger build PersonalDetailsLocalisation: get asks the context provider for a Context on
 * every call and wraps it in a new instance, so this factory keeps no shared instance itself.
 * newInstance builds one directly from a given Context.
 */
package com.zalletor.sga.personaldetails;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalDetailsLocalisation_Factory implements Factory {
    private final Provider contextProvider;

    public PersonalDetailsLocalisation_Factory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static PersonalDetailsLocalisation_Factory create(Provider contextProvider) {
        return new PersonalDetailsLocalisation_Factory(contextProvider);
    }

    public static PersonalDetailsLocalisation newInstance(Context context) {
        return new PersonalDetailsLocalisation(context);
    }

    @Override
    public PersonalDetailsLocalisation get() {
        return newInstance((Context) this.contextProvider.get());
    }
}
