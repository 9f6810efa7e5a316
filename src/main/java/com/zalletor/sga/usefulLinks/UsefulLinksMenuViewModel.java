/*
 * ViewModel that passes getMenu, start and stop straight through to UsefulLinksMenuService. It
 * gives the menu LiveData the type of a repository result wrapping a list of menu items, and keeps
 * no state beyond the service reference.
 */
package com.zalletor.sga.usefulLinks;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

public final class UsefulLinksMenuViewModel extends ViewModel {
   public static final int $stable = 8;
   private final UsefulLinksMenuService menuService;

   public UsefulLinksMenuViewModel(UsefulLinksMenuService menuService) {
      super();
      this.menuService = menuService;
   }

   public final LiveData<com.zalletor.sga.IRepositoryResult<java.util.List<com.zalletor.sga.home.IMenuItem>>> getMenu(String menuId) {
      return this.menuService.getMenu(menuId);
   }

   public final void start(String menuId) {
      this.menuService.start(menuId);
   }

   public final void stop() {
      this.menuService.stop();
   }
}
