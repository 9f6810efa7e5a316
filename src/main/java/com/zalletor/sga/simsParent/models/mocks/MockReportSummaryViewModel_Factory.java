/*
 * Creates MockReportSummaryViewModel objects: create wraps a provider, and each get call fetches
 * an object from it, casts it to SOSRepository and builds a new view model through newInstance,
 * which code already holding a repository can also call directly.
 */
package com.zalletor.sga.simsParent.models.mocks;

import Q5.b_2;

import R5.a_2;

import com.zalletor.sga.simsParent.data.SOSRepository;

public final class MockReportSummaryViewModel_Factory implements b_2 {
  private final a_2 sosRepositoryProvider;

  public MockReportSummaryViewModel_Factory(a_2 sosRepositoryProvider) {
    this.sosRepositoryProvider = sosRepositoryProvider;
  }

  @Override
  public MockReportSummaryViewModel get() {
    return newInstance((SOSRepository) sosRepositoryProvider.get());
  }

  public static MockReportSummaryViewModel_Factory create(
      a_2 sosRepositoryProvider) {
    return new MockReportSummaryViewModel_Factory(sosRepositoryProvider);
  }

  public static MockReportSummaryViewModel newInstance(SOSRepository sosRepository) {
    return new MockReportSummaryViewModel(sosRepository);
  }
}
