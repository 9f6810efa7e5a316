/*
 * Dagger factory that builds a SchoolRepository from a Retrofit instance and the shared SGACommon
 * object, each taken from its own Provider.
 */
package com.zalletor.sga.schools;

import B7.Retrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.zalletor.sga.SGACommon;

public final class SchoolRepository_Factory implements Factory<SchoolRepository> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<SGACommon> sgaCommonProvider;

  public SchoolRepository_Factory(Provider<Retrofit> retrofitProvider,
                                  Provider<SGACommon> sgaCommonProvider) {
    this.retrofitProvider = retrofitProvider;
    this.sgaCommonProvider = sgaCommonProvider;
  }

  @Override
  public SchoolRepository get() {
    // Both providers are queried on every get call, and newInstance constructs a new repository
    // each time; any sharing depends on what the providers return.
    return newInstance(retrofitProvider.get(), sgaCommonProvider.get());
  }

  public static SchoolRepository_Factory create(Provider<Retrofit> retrofitProvider,
                                                Provider<SGACommon> sgaCommonProvider) {
    return new SchoolRepository_Factory(retrofitProvider, sgaCommonProvider);
  }

  /**
   * Static path for callers that already hold both dependencies, bypassing the providers.
   */
  public static SchoolRepository newInstance(Retrofit retrofit, SGACommon sgaCommon) {
    return new SchoolRepository(retrofit, sgaCommon);
  }
}
