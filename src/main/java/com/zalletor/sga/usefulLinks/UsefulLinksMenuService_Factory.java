/*
 * Dagger factory for UsefulLinksMenuService, holding one provider for the repository and one for
 * the adapter. The static create builds the factory, and newInstance builds a service from
 * explicit arguments.
 */
package com.zalletor.sga.usefulLinks;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.zalletor.sga.home.MenuRepository;

public final class UsefulLinksMenuService_Factory implements Factory {
   private final Provider menuRepositoryProvider;
   private final Provider usefulLinksMenuAdapterProvider;

   public UsefulLinksMenuService_Factory(Provider menuRepositoryProvider, Provider usefulLinksMenuAdapterProvider) {
      this.menuRepositoryProvider = menuRepositoryProvider;
      this.usefulLinksMenuAdapterProvider = usefulLinksMenuAdapterProvider;
   }

   public static UsefulLinksMenuService_Factory create(Provider menuRepositoryProvider, Provider usefulLinksMenuAdapterProvider) {
      return new UsefulLinksMenuService_Factory(menuRepositoryProvider, usefulLinksMenuAdapterProvider);
   }

   public static UsefulLinksMenuService newInstance(MenuRepository repository, UsefulLinksMenuAdapter adapter) {
      return new UsefulLinksMenuService(repository, adapter);
   }

   @Override
   public UsefulLinksMenuService get() {
      // Both providers are asked on every call, so each service gets whatever instances they hand
      // out at that moment, and each call returns a new service.
      return newInstance((MenuRepository)this.menuRepositoryProvider.get(), (UsefulLinksMenuAdapter)this.usefulLinksMenuAdapterProvider.get());
   }
}
