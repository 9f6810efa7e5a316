/*
 * Builds a DinnersViewModel from a provider of DinnersMenuService; get() asks the provider again
 * on each call and passes the result to newInstance.
 */
package com.zalletor.sga.dinners.menu;

import factory.Factory;

import provider.Provider;

public final class DinnersViewModel_Factory implements Factory {
  private final Provider menuServiceProvider;

  public DinnersViewModel_Factory(Provider menuServiceProvider) {
    this.menuServiceProvider = menuServiceProvider;
  }

  @Override
  public DinnersViewModel get() {
    return newInstance((DinnersMenuService) menuServiceProvider.get());
  }

  public static DinnersViewModel_Factory create(Provider menuServiceProvider) {
    return new DinnersViewModel_Factory(menuServiceProvider);
  }

  public static DinnersViewModel newInstance(DinnersMenuService menuService) {
    return new DinnersViewModel(menuService);
  }
}
