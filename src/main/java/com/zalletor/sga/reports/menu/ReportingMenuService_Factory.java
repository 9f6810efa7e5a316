/*
 * Builds ReportingMenuService objects from four providers held since construction. Each get call
 * reads all four providers afresh, casts their values to the repository, converter, adapter and
 * localisation types, and passes them to newInstance, so every call yields a new service. create
 * is a static shortcut for the constructor.
 */
package com.zalletor.sga.reports.menu;

import Q5.b_2;

import R5.a_2;

import com.zalletor.sga.home.MenuConverter;
import com.zalletor.sga.home.MenuRepository;

public final class ReportingMenuService_Factory implements b_2 {
  private final a_2 menuRepositoryProvider;

  private final a_2 menuConverterProvider;

  private final a_2 reportingMenuAdapterProvider;

  private final a_2 reportingLocalisationProvider;

  public ReportingMenuService_Factory(a_2 menuRepositoryProvider,
      a_2 menuConverterProvider, a_2 reportingMenuAdapterProvider,
      a_2 reportingLocalisationProvider) {
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.menuConverterProvider = menuConverterProvider;
    this.reportingMenuAdapterProvider = reportingMenuAdapterProvider;
    this.reportingLocalisationProvider = reportingLocalisationProvider;
  }

  @Override
  public ReportingMenuService get() {
    // Each cast must match what its provider yields, or get throws ClassCastException. The
    // argument order follows the ReportingMenuService constructor: repository, converter, adapter,
    // localisation.
    return newInstance((MenuRepository) menuRepositoryProvider.get(), (MenuConverter) menuConverterProvider.get(), (ReportingMenuAdapter) reportingMenuAdapterProvider.get(), (ReportingLocalisation) reportingLocalisationProvider.get());
  }

  public static ReportingMenuService_Factory create(a_2 menuRepositoryProvider,
      a_2 menuConverterProvider, a_2 reportingMenuAdapterProvider,
      a_2 reportingLocalisationProvider) {
    return new ReportingMenuService_Factory(menuRepositoryProvider, menuConverterProvider, reportingMenuAdapterProvider, reportingLocalisationProvider);
  }

  public static ReportingMenuService newInstance(MenuRepository menuRepository,
      MenuConverter menuConverter, ReportingMenuAdapter reportingMenuAdapter,
      ReportingLocalisation reportingLocalisation) {
    return new ReportingMenuService(menuRepository, menuConverter, reportingMenuAdapter, reportingLocalisation);
  }
}
