/*
 * Exposes one menu from MenuRepository as LiveData, wrapped by T_2.l with a Z_2 built from 15 and
 * this service, and forwards start and stop for a menu id to the repository. The service holds no
 * lifecycle state of its own; the repository keeps whatever start and stop change.
 */
package com.zalletor.sga.usefulLinks;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.Z_2;

import com.zalletor.sga.home.MenuRepository;

public final class UsefulLinksMenuService {
   public static final int $stable = 8;
   private final MenuRepository menuRepository;
   public final UsefulLinksMenuAdapter usefulLinksMenuAdapter;

   public UsefulLinksMenuService(MenuRepository menuRepository, UsefulLinksMenuAdapter usefulLinksMenuAdapter) {
      super();
      this.menuRepository = menuRepository;
      this.usefulLinksMenuAdapter = usefulLinksMenuAdapter;
   }

   public final LiveData getMenu(String menuId) {
      return androidx.lifecycle.T_2.l(this.menuRepository.getMenu(menuId), new Z_2(15, this));
   }

   public final void start(String menuId) {
      this.menuRepository.start(menuId);
   }

   public final void stop() {
      this.menuRepository.stop();
   }
}
