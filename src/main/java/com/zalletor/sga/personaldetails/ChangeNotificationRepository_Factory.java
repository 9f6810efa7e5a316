/*
 * Dagger factory for ChangeNotificationRepository. Each get() takes a Retrofit from the provider
 * and builds a new repository, so nothing is cached here. create wraps a provider in a factory,
 * and newInstance calls the constructor directly.
 */
package com.zalletor.sga.personaldetails;

import B7.Retrofit;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChangeNotificationRepository_Factory implements Factory<ChangeNotificationRepository> {
  private final Provider<Retrofit> retrofitProvider;

  public ChangeNotificationRepository_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChangeNotificationRepository get() {
    return newInstance(retrofitProvider.get());
  }

  public static ChangeNotificationRepository_Factory create(
      Provider<Retrofit> retrofitProvider) {
    return new ChangeNotificationRepository_Factory(retrofitProvider);
  }

  public static ChangeNotificationRepository newInstance(Retrofit retrofit) {
    return new ChangeNotificationRepository(retrofit);
  }
}
