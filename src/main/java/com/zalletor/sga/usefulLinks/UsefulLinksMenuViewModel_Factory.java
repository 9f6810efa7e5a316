/*
 * Dagger factory for UsefulLinksMenuViewModel. Each get() takes a UsefulLinksMenuService from the
 * provider and builds a new view model through newInstance, which callers can also use directly
 * with their own service.
 */
package com.zalletor.sga.usefulLinks;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsefulLinksMenuViewModel_Factory implements Factory {
   private final Provider menuServiceProvider;

   public UsefulLinksMenuViewModel_Factory(Provider menuServiceProvider) {
      this.menuServiceProvider = menuServiceProvider;
   }

   public static UsefulLinksMenuViewModel_Factory create(Provider menuServiceProvider) {
      return new UsefulLinksMenuViewModel_Factory(menuServiceProvider);
   }

   public static UsefulLinksMenuViewModel newInstance(UsefulLinksMenuService service) {
      return new UsefulLinksMenuViewModel(service);
   }

   @Override
   public UsefulLinksMenuViewModel get() {
      return newInstance((UsefulLinksMenuService)this.menuServiceProvider.get());
   }
}
