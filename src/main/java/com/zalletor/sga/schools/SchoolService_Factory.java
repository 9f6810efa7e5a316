/*
 * Dagger factory that creates a SchoolService around a SchoolRepository taken from a provider.
 */
package com.zalletor.sga.schools;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchoolService_Factory implements Factory<SchoolService> {
  private final Provider<SchoolRepository> schoolRepositoryProvider;

  public SchoolService_Factory(Provider<SchoolRepository> schoolRepositoryProvider) {
    this.schoolRepositoryProvider = schoolRepositoryProvider;
  }

  @Override
  public SchoolService get() {
    // Asks the provider for the repository on each call and wraps it in a new SchoolService.
    return newInstance(schoolRepositoryProvider.get());
  }

  public static SchoolService_Factory create(
      Provider<SchoolRepository> schoolRepositoryProvider) {
    return new SchoolService_Factory(schoolRepositoryProvider);
  }

  /**
   * Direct construction for callers that already have the repository.
   */
  public static SchoolService newInstance(SchoolRepository schoolRepository) {
    return new SchoolService(schoolRepository);
  }
}
