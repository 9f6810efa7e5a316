/*
 * Creates MockConductViewModel objects: create wraps a provider, and each get call takes an object
 * from it, casts it to ConductRepository and passes it to newInstance, so every call builds a
 * fresh view model with its own item list.
 */
package com.zalletor.sga.simsParent.models.mocks;

import Q5.b_2;

import R5.a_2;

import com.zalletor.sga.simsParent.data.ConductRepository;

public final class MockConductViewModel_Factory implements b_2 {
  private final a_2 conductRepositoryProvider;

  public MockConductViewModel_Factory(a_2 conductRepositoryProvider) {
    this.conductRepositoryProvider = conductRepositoryProvider;
  }

  @Override
  public MockConductViewModel get() {
    // The cast throws ClassCastException if the provider yields anything other than a
    // ConductRepository.
    return newInstance((ConductRepository) conductRepositoryProvider.get());
  }

  public static MockConductViewModel_Factory create(
      a_2 conductRepositoryProvider) {
    return new MockConductViewModel_Factory(conductRepositoryProvider);
  }

  public static MockConductViewModel newInstance(ConductRepository conductRepository) {
    return new MockConductViewModel(conductRepository);
  }
}
