/*
 * Dagger factory for UsefulLinksMenuAdapter. Each get() asks the MenuLocalisation provider for an
 * instance and passes it to newInstance, so every call builds a new adapter. The static create and
 * newInstance let generated code build the factory or the adapter directly.
 */
package com.zalletor.sga.usefulLinks;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.zalletor.sga.home.MenuLocalisation;

public final class UsefulLinksMenuAdapter_Factory implements Factory {
   private final Provider menuLocalisationProvider;

   public UsefulLinksMenuAdapter_Factory(Provider menuLocalisationProvider) {
      this.menuLocalisationProvider = menuLocalisationProvider;
   }

   public static UsefulLinksMenuAdapter_Factory create(Provider menuLocalisationProvider) {
      return new UsefulLinksMenuAdapter_Factory(menuLocalisationProvider);
   }

   public static UsefulLinksMenuAdapter newInstance(MenuLocalisation localisation) {
      return new UsefulLinksMenuAdapter(localisation);
   }

   @Override
   public UsefulLinksMenuAdapter get() {
      return newInstance((MenuLocalisation)this.menuLocalisationProvider.get());
   }
}
