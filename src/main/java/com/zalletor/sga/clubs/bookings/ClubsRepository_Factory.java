/*
 * Builds ClubsRepository instances for the dependency injection graph, pulling a Retrofit client
 * and a JSON converter from their providers on every get call.
 */
package com.zalletor.sga.clubs.bookings;

import B7.Retrofit;

import Q5.Factory;

import R5.Provider;

import n5.m_2;

public final class ClubsRepository_Factory implements Factory {
  private final Provider retrofitProvider;

  private final Provider jsonConverterProvider;

  public ClubsRepository_Factory(Provider retrofitProvider,
      Provider jsonConverterProvider) {
    this.retrofitProvider = retrofitProvider;
    this.jsonConverterProvider = jsonConverterProvider;
  }

  @Override
  public ClubsRepository get() {
    // Both providers are asked anew on each call and their results are cast unchecked, so a
    // provider yielding the wrong type fails here with ClassCastException.
    return newInstance((Retrofit) retrofitProvider.get(), (m_2) jsonConverterProvider.get());
  }

  public static ClubsRepository_Factory create(Provider retrofitProvider,
      Provider jsonConverterProvider) {
    return new ClubsRepository_Factory(retrofitProvider, jsonConverterProvider);
  }

  public static ClubsRepository newInstance(Retrofit retrofit, m_2 jsonConverter) {
    return new ClubsRepository(retrofit, jsonConverter);
  }
}
