/*
 * Assembles ClubsMenuService for dependency injection from four providers: the menu repository,
 * the menu converter, the clubs menu adapter and the clubs overview JSON converter. Each get call
 * asks every provider afresh and passes the results, in that order, to newInstance, which forwards
 * them to the constructor.
 */
package com.zalletor.sga.clubs.menu;

import com.zalletor.sga.home.MenuConverter;
import com.zalletor.sga.home.MenuRepository;

import Q5.Factory;

import R5.Provider;

public final class ClubsMenuService_Factory implements Factory {
  private final Provider menuRepositoryProvider;

  private final Provider menuConverterProvider;

  private final Provider clubsMenuAdapterProvider;

  private final Provider clubsOverviewJSONConverterProvider;

  public ClubsMenuService_Factory(Provider menuRepositoryProvider,
      Provider menuConverterProvider,
      Provider clubsMenuAdapterProvider,
      Provider clubsOverviewJSONConverterProvider) {
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.menuConverterProvider = menuConverterProvider;
    this.clubsMenuAdapterProvider = clubsMenuAdapterProvider;
    this.clubsOverviewJSONConverterProvider = clubsOverviewJSONConverterProvider;
  }

  @Override
  public ClubsMenuService get() {
    // Each provider result is cast unchecked. If two providers were swapped at construction, the
    // mistake would show here as a ClassCastException, not at create time.
    return newInstance((MenuRepository) menuRepositoryProvider.get(), (MenuConverter) menuConverterProvider.get(), (ClubsMenuAdapter) clubsMenuAdapterProvider.get(), (ClubsOverviewJSONConverter) clubsOverviewJSONConverterProvider.get());
  }

  public static ClubsMenuService_Factory create(Provider menuRepositoryProvider,
      Provider menuConverterProvider,
      Provider clubsMenuAdapterProvider,
      Provider clubsOverviewJSONConverterProvider) {
    return new ClubsMenuService_Factory(menuRepositoryProvider, menuConverterProvider, clubsMenuAdapterProvider, clubsOverviewJSONConverterProvider);
  }

  /**
   * Builds the service directly from four ready instances with no providers involved; get routes
   * through here.
   */
  public static ClubsMenuService newInstance(MenuRepository menuRepository,
      MenuConverter menuConverter, ClubsMenuAdapter clubsMenuAdapter,
      ClubsOverviewJSONConverter clubsOverviewJSONConverter) {
    return new ClubsMenuService(menuRepository, menuConverter, clubsMenuAdapter, clubsOverviewJSONConverter);
  }
}
