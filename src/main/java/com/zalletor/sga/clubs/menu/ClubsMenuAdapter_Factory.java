/*
 * Creates ClubsMenuAdapter instances for dependency injection, reading the SGACommon context from
 * its provider on every get call.
 */
package com.zalletor.sga.clubs.menu;

import com.zalletor.sga.SGACommon;

import Q5.Factory;

import R5.Provider;

public final class ClubsMenuAdapter_Factory implements Factory {
  private final Provider contextProvider;

  public ClubsMenuAdapter_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ClubsMenuAdapter get() {
    // The provider result is cast unchecked, so a provider of the wrong type fails here with
    // ClassCastException.
    return newInstance((SGACommon) contextProvider.get());
  }

  public static ClubsMenuAdapter_Factory create(Provider contextProvider) {
    return new ClubsMenuAdapter_Factory(contextProvider);
  }

  public static ClubsMenuAdapter newInstance(SGACommon context) {
    return new ClubsMenuAdapter(context);
  }
}
