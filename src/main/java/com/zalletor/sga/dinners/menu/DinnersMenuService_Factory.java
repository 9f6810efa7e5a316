/*
 * Builds a DinnersMenuService from three providers, one each for MenuRepository, MenuConverter and
 * DinnersMenuAdapter. The create and newInstance helpers let callers either keep the providers for
 * later get() calls or build a service directly from ready objects.
 */
package com.zalletor.sga.dinners.menu;

import factory.Factory;

import provider.Provider;

import com.zalletor.sga.home.MenuConverter;
import com.zalletor.sga.home.MenuRepository;

public final class DinnersMenuService_Factory implements Factory {
  private final Provider menuRepositoryProvider;

  private final Provider menuConverterProvider;

  private final Provider dinnersMenuAdapterProvider;

  public DinnersMenuService_Factory(Provider menuRepositoryProvider,
      Provider menuConverterProvider,
      Provider dinnersMenuAdapterProvider) {
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.menuConverterProvider = menuConverterProvider;
    this.dinnersMenuAdapterProvider = dinnersMenuAdapterProvider;
  }

  @Override
  public DinnersMenuService get() {
    // Each call asks all three providers for a value and casts it in the order repository,
    // converter, adapter, matching the constructor's parameters; a provider that returns the wrong
    // type fails here with a ClassCastException.
    return newInstance((MenuRepository) menuRepositoryProvider.get(), (MenuConverter) menuConverterProvider.get(),
        (DinnersMenuAdapter) dinnersMenuAdapterProvider.get());
  }

  public static DinnersMenuService_Factory create(Provider menuRepositoryProvider,
      Provider menuConverterProvider,
      Provider dinnersMenuAdapterProvider) {
    return new DinnersMenuService_Factory(menuRepositoryProvider, menuConverterProvider, dinnersMenuAdapterProvider);
  }

  public static DinnersMenuService newInstance(MenuRepository menuRepository,
      MenuConverter menuConverter, DinnersMenuAdapter dinnersMenuAdapter) {
    return new DinnersMenuService(menuRepository, menuConverter, dinnersMenuAdapter);
  }
}
