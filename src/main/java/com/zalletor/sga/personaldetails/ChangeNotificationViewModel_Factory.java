/*
 * Dagger factory for ChangeNotificationViewModel that holds providers for its two dependencies.
 * Each get() asks both providers for a value and passes them to newInstance, which calls the
 * constructor directly, so every call yields a fresh view model. create wraps the providers in a
 * factory instance.
 */
package com.zalletor.sga.personaldetails;

import com.zalletor.sga.schools.SchoolRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChangeNotificationViewModel_Factory implements Factory<ChangeNotificationViewModel> {
  private final Provider<ChangeNotificationRepository> changeNotificationRepositoryProvider;

  private final Provider<SchoolRepository> schoolRepositoryProvider;

  public ChangeNotificationViewModel_Factory(
      Provider<ChangeNotificationRepository> changeNotificationRepositoryProvider,
      Provider<SchoolRepository> schoolRepositoryProvider) {
    this.changeNotificationRepositoryProvider = changeNotificationRepositoryProvider;
    this.schoolRepositoryProvider = schoolRepositoryProvider;
  }

  @Override
  public ChangeNotificationViewModel get() {
    // Arguments follow the constructor's parameter order: the change-notification repository
    // first, then the school repository.
    return newInstance(changeNotificationRepositoryProvider.get(), schoolRepositoryProvider.get());
  }

  public static ChangeNotificationViewModel_Factory create(
      Provider<ChangeNotificationRepository> changeNotificationRepositoryProvider,
      Provider<SchoolRepository> schoolRepositoryProvider) {
    return new ChangeNotificationViewModel_Factory(changeNotificationRepositoryProvider, schoolRepositoryProvider);
  }

  /**
   * Lets callers build the view model from ready-made dependencies without going through
   * providers.
   */
  public static ChangeNotificationViewModel newInstance(
      ChangeNotificationRepository changeNotificationRepository,
      SchoolRepository schoolRepository) {
    return new ChangeNotificationViewModel(changeNotificationRepository, schoolRepository);
  }
}
