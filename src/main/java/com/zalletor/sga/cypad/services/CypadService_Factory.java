/*
 * Dependency-injection factory for CypadService. get pulls a Retrofit and a Context from its
 * providers and builds the service, while the static create and newInstance let callers build the
 * factory or the service directly.
 */
package com.zalletor.sga.cypad.services;

import webapi.Retrofit;

import dagger.Factory;

import inject.Provider;

import android.content.Context;

public final class CypadService_Factory implements Factory<CypadService> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  public CypadService_Factory(Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider) {
    this.retrofitProvider = retrofitProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CypadService get() {
    // Both providers are queried on every get, so each call builds a new service.
    return newInstance(retrofitProvider.get(), contextProvider.get());
  }

  public static CypadService_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider) {
    return new CypadService_Factory(retrofitProvider, contextProvider);
  }

  public static CypadService newInstance(Retrofit retrofit, Context context) {
    return new CypadService(retrofit, context);
  }
}
