/*
 * Builds ReportSummaryViewModel instances for injection. Each call to get() asks the provider for
 * a repository and wraps it in a new view model, so no instance is shared. create and newInstance
 * are static shortcuts for building the factory or a view model directly.
 */
package com.zalletor.sga.simsParent.report;

import injection.Factory;

import providers.Provider;

import com.zalletor.sga.simsParent.data.SOSRepository;

public final class ReportSummaryViewModel_Factory implements Factory<ReportSummaryViewModel> {
  private final Provider<SOSRepository> sosRepositoryProvider;

  public ReportSummaryViewModel_Factory(Provider<SOSRepository> sosRepositoryProvider) {
    this.sosRepositoryProvider = sosRepositoryProvider;
  }

  @Override
  public ReportSummaryViewModel get() {
    return newInstance(sosRepositoryProvider.get());
  }

  public static ReportSummaryViewModel_Factory create(
      Provider<SOSRepository> sosRepositoryProvider) {
    return new ReportSummaryViewModel_Factory(sosRepositoryProvider);
  }

  public static ReportSummaryViewModel newInstance(SOSRepository repository) {
    return new ReportSummaryViewModel(repository);
  }
}
