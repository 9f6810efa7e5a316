/*
 * Dagger factory that builds a SettingsRepository from the Retrofit instance supplied by its
 * provider.
 */
package com.zalletor.sga.settings;

import B7.Retrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsRepository_Factory implements Factory<SettingsRepository> {
  private final Provider<Retrofit> retrofitProvider;

  public SettingsRepository_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SettingsRepository get() {
    // Each call reads the provider again and constructs a fresh repository.
    return newInstance(retrofitProvider.get());
  }

  public static SettingsRepository_Factory create(Provider<Retrofit> retrofitProvider) {
    return new SettingsRepository_Factory(retrofitProvider);
  }

  /**
   * Static helper for callers that already hold a Retrofit instance.
   */
  public static SettingsRepository newInstance(Retrofit retrofit) {
    return new SettingsRepository(retrofit);
  }
}
