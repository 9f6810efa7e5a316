/*
 * Creates MockHomeViewModel objects: each get call asks the stored provider for an object, casts
 * it to SOSRepository and passes it to newInstance, which calls the constructor, so every call
 * yields a new instance; a wrong type from the provider fails with ClassCastException.
 */
package com.zalletor.sga.simsParent.models.mocks;

import Q5.b_2;

import R5.a_2;

import com.zalletor.sga.simsParent.data.SOSRepository;

public final class MockHomeViewModel_Factory implements b_2 {
  private final a_2 sosRepositoryProvider;

  public MockHomeViewModel_Factory(a_2 sosRepositoryProvider) {
    this.sosRepositoryProvider = sosRepositoryProvider;
  }

  @Override
  public MockHomeViewModel get() {
    return newInstance((SOSRepository) sosRepositoryProvider.get());
  }

  public static MockHomeViewModel_Factory create(a_2 sosRepositoryProvider) {
    return new MockHomeViewModel_Factory(sosRepositoryProvider);
  }

  public static MockHomeViewModel newInstance(SOSRepository sosRepository) {
    return new MockHomeViewModel(sosRepository);
  }
}
