/*
 * Builds a DinnersMenuAdapter from a provider of SGACommon; each get() asks the provider for the
 * context again and passes it to newInstance, so every call returns a new adapter.
 */
package com.zalletor.sga.dinners.menu;

import factory.Factory;

import provider.Provider;

import com.zalletor.sga.SGACommon;

public final class DinnersMenuAdapter_Factory implements Factory {
  private final Provider contextProvider;

  public DinnersMenuAdapter_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DinnersMenuAdapter get() {
    return newInstance((SGACommon) contextProvider.get());
  }

  public static DinnersMenuAdapter_Factory create(Provider contextProvider) {
    return new DinnersMenuAdapter_Factory(contextProvider);
  }

  public static DinnersMenuAdapter newInstance(SGACommon context) {
    return new DinnersMenuAdapter(context);
  }
}
