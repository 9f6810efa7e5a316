/*
 * Creates MockTimetableViewModel objects: each get call asks the stored provider for an object,
 * casts it to SOSRepository and passes it to newInstance, so every call builds a fresh view model
 * with its own newly built timetable list.
 */
package com.zalletor.sga.simsParent.models.mocks;

import Q5.b_2;

import R5.a_2;

import com.zalletor.sga.simsParent.data.SOSRepository;

public final class MockTimetableViewModel_Factory implements b_2 {
  private final a_2 sosRepositoryProvider;

  public MockTimetableViewModel_Factory(a_2 sosRepositoryProvider) {
    this.sosRepositoryProvider = sosRepositoryProvider;
  }

  @Override
  public MockTimetableViewModel get() {
    return newInstance((SOSRepository) sosRepositoryProvider.get());
  }

  public static MockTimetableViewModel_Factory create(
      a_2 sosRepositoryProvider) {
    return new MockTimetableViewModel_Factory(sosRepositoryProvider);
  }

  public static MockTimetableViewModel newInstance(SOSRepository sosRepository) {
    return new MockTimetableViewModel(sosRepository);
  }
}
