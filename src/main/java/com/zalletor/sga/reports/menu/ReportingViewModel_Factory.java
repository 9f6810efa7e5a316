/*
 * Builds ReportingViewModel objects. get takes a value from the held provider, casts it to
 * ReportingMenuService and wraps it in a new view model on each call, while create and newInstance
 * build the factory or the view model directly.
 */
package com.zalletor.sga.reports.menu;

import Q5.b_2;

import R5.a_2;

public final class ReportingViewModel_Factory implements b_2 {
  private final a_2 reportingMenuServiceProvider;

  public ReportingViewModel_Factory(a_2 reportingMenuServiceProvider) {
    this.reportingMenuServiceProvider = reportingMenuServiceProvider;
  }

  @Override
  public ReportingViewModel get() {
    return newInstance((ReportingMenuService) reportingMenuServiceProvider.get());
  }

  public static ReportingViewModel_Factory create(
      a_2 reportingMenuServiceProvider) {
    return new ReportingViewModel_Factory(reportingMenuServiceProvider);
  }

  public static ReportingViewModel newInstance(ReportingMenuService reportingMenuService) {
    return new ReportingViewModel(reportingMenuService);
  }
}
