/*
 * Creates ClubsOverviewJSONConverter instances for dependency injection, reading the menu
 * localisation from its provider on each get call.
 */
package com.zalletor.sga.clubs.menu;

import com.zalletor.sga.home.MenuLocalisation;

import Q5.Factory;

import R5.Provider;

public final class ClubsOverviewJSONConverter_Factory implements Factory {
  private final Provider localisationProvider;

  public ClubsOverviewJSONConverter_Factory(Provider localisationProvider) {
    this.localisationProvider = localisationProvider;
  }

  @Override
  public ClubsOverviewJSONConverter get() {
    // The provider value is cast unchecked to MenuLocalisation, so a provider of the wrong type
    // fails here rather than at create.
    return newInstance((MenuLocalisation) localisationProvider.get());
  }

  public static ClubsOverviewJSONConverter_Factory create(
      Provider localisationProvider) {
    return new ClubsOverviewJSONConverter_Factory(localisationProvider);
  }

  public static ClubsOverviewJSONConverter newInstance(MenuLocalisation localisation) {
    return new ClubsOverviewJSONConverter(localisation);
  }
}
