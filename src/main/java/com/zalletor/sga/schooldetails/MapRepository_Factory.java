/*
 * A Dagger factory that builds a MapRepository from an SGACommon provider and a Retrofit provider.
 * get pulls a value from each provider on every call and constructs a new repository. newInstance
 * skips the providers and takes values that have already been resolved.
 */
package com.zalletor.sga.schooldetails;

import B7.Retrofit;

import com.zalletor.sga.SGACommon;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapRepository_Factory implements Factory<MapRepository> {
  private final Provider<SGACommon> sgaInstanceProvider;

  private final Provider<Retrofit> retrofitProvider;

  public MapRepository_Factory(Provider<SGACommon> sgaInstanceProvider,
      Provider<Retrofit> retrofitProvider) {
    this.sgaInstanceProvider = sgaInstanceProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MapRepository get() {
    // The providers are read in constructor-argument order, SGACommon first and then Retrofit.
    return newInstance(sgaInstanceProvider.get(), retrofitProvider.get());
  }

  public static MapRepository_Factory create(Provider<SGACommon> sgaInstanceProvider,
      Provider<Retrofit> retrofitProvider) {
    return new MapRepository_Factory(sgaInstanceProvider, retrofitProvider);
  }

  public static MapRepository newInstance(SGACommon sgaInstance, Retrofit retrofit) {
    return new MapRepository(sgaInstance, retrofit);
  }
}
