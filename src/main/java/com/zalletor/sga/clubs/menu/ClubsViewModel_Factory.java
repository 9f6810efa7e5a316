/*
 * Creates ClubsViewModel instances for dependency injection, taking the ClubsMenuService from its
 * provider on each get call.
 */
package com.zalletor.sga.clubs.menu;

import Q5.Factory;

import R5.Provider;

public final class ClubsViewModel_Factory implements Factory {
  private final Provider clubsMenuServiceProvider;

  public ClubsViewModel_Factory(Provider clubsMenuServiceProvider) {
    this.clubsMenuServiceProvider = clubsMenuServiceProvider;
  }

  @Override
  public ClubsViewModel get() {
    return newInstance((ClubsMenuService) clubsMenuServiceProvider.get());
  }

  public static ClubsViewModel_Factory create(
      Provider clubsMenuServiceProvider) {
    return new ClubsViewModel_Factory(clubsMenuServiceProvider);
  }

  /**
   * Lets a caller that already holds a service build the model without a provider; get delegates
   * here.
   */
  public static ClubsViewModel newInstance(ClubsMenuService clubsMenuService) {
    return new ClubsViewModel(clubsMenuService);
  }
}
