/*
 * A Dagger factory for SchoolDetailsViewModel. Each get call pulls a SchoolRepository and a
 * MapRepository from their providers and constructs a new view model from them. create wraps a
 * pair of providers in a factory, while newInstance builds a view model straight from repositories
 * that have already been resolved, without touching any provider.
 */
package com.zalletor.sga.schooldetails;

import com.zalletor.sga.schools.SchoolRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchoolDetailsViewModel_Factory implements Factory<SchoolDetailsViewModel> {
  private final Provider<SchoolRepository> schoolRepositoryProvider;

  private final Provider<MapRepository> mapRepoProvider;

  public SchoolDetailsViewModel_Factory(Provider<SchoolRepository> schoolRepositoryProvider,
      Provider<MapRepository> mapRepoProvider) {
    this.schoolRepositoryProvider = schoolRepositoryProvider;
    this.mapRepoProvider = mapRepoProvider;
  }

  @Override
  public SchoolDetailsViewModel get() {
    return newInstance(schoolRepositoryProvider.get(), mapRepoProvider.get());
  }

  public static SchoolDetailsViewModel_Factory create(
      Provider<SchoolRepository> schoolRepositoryProvider, Provider<MapRepository> mapRepoProvider) {
    return new SchoolDetailsViewModel_Factory(schoolRepositoryProvider, mapRepoProvider);
  }

  public static SchoolDetailsViewModel newInstance(SchoolRepository schoolRepository,
      MapRepository mapRepo) {
    return new SchoolDetailsViewModel(schoolRepository, mapRepo);
  }
}
