/*
 * Fills two fields of an existing LoginActivity. injectMembers asks httpClientProvider and then
 * firebaseRemoteConfigRepositoryProvider for a value and assigns each through its static inject
 * method.
 */
package com.zalletor.sga.login;

import I6.y_2;

import P5.a_2;

import com.zalletor.sga.simsParent.data.remoteConfig.FirebaseRemoteConfigRepository;

public final class LoginActivity_MembersInjector implements a_2 {
    private final R5.a_2 firebaseRemoteConfigRepositoryProvider;
    private final R5.a_2 httpClientProvider;

    public LoginActivity_MembersInjector(R5.a_2 httpClientProvider, R5.a_2 firebaseRemoteConfigRepositoryProvider) {
        this.httpClientProvider = httpClientProvider;
        this.firebaseRemoteConfigRepositoryProvider = firebaseRemoteConfigRepositoryProvider;
    }

    public static a_2 create(R5.a_2 httpClientProvider, R5.a_2 firebaseRemoteConfigRepositoryProvider) {
        return new LoginActivity_MembersInjector(httpClientProvider, firebaseRemoteConfigRepositoryProvider);
    }

    /**
     * Writes the field directly, so LoginActivity must keep firebaseRemoteConfigRepository visible
     * within this package.
     */
    public static void injectFirebaseRemoteConfigRepository(LoginActivity loginActivity, FirebaseRemoteConfigRepository firebaseRemoteConfigRepository) {
        loginActivity.firebaseRemoteConfigRepository = firebaseRemoteConfigRepository;
    }

    public static void injectHttpClient(LoginActivity loginActivity, y_2 httpClient) {
        loginActivity.httpClient = httpClient;
    }

    /**
     * Untyped entry; any instance that is not a LoginActivity fails the cast.
     */
    public void injectMembers(Object instance) {
        injectMembers((LoginActivity) instance);
    }

    /**
     * Both providers are queried on every call, so each injection receives whatever they return at
     * that moment.
     */
    public void injectMembers(LoginActivity loginActivity) {
        injectHttpClient(loginActivity, (y_2) this.httpClientProvider.get());
        injectFirebaseRemoteConfigRepository(loginActivity, (FirebaseRemoteConfigRepository) this.firebaseRemoteConfigRepositoryProvider.get());
    }
}
