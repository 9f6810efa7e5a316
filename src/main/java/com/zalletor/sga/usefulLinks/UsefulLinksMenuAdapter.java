/*
 * Turns a menu JSON object into a list of gateway link menu items. Each entry of its "Options"
 * array is kept only when its "Action" string passes the n_2.Y check and it has a "Title". Each
 * kept entry becomes a GatewayLinkItem with a title localised by MenuLocalisation, a subtitle run
 * through f_2.y0 with 100, and a SubMenuAction. That action's target comes from the action string
 * via f_2.w0 with "-".
 */
package com.zalletor.sga.usefulLinks;

import actions.SubMenuAction;

import com.zalletor.sga.home.GatewayLinkItem;
import com.zalletor.sga.home.IMenuItem;
import com.zalletor.sga.home.MenuConverterKt;
import com.zalletor.sga.home.MenuLocalisation;

import java.util.ArrayList;
import java.util.List;

import o6.f_2;
import o6.n_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class UsefulLinksMenuAdapter {
   public static final int $stable = 8;
   private final MenuLocalisation menuLocalisation;

   public UsefulLinksMenuAdapter(MenuLocalisation menuLocalisation) {
      super();
      this.menuLocalisation = menuLocalisation;
   }

   /**
    * An entry without an "Action" or a "Title" is skipped, not failed. A missing "Options" array
    * or a non-object entry throws JSONException. An empty array gives an empty list, and output
    * order follows the array order.
    */
   public final List<IMenuItem> adaptMenu(JSONObject menuJson) throws JSONException {
      ArrayList<IMenuItem> items = new ArrayList<>();
      JSONArray options = menuJson.getJSONArray("Options");
      int count = options.length();

      for(int index = 0; index < count; ++index) {
         JSONObject option = options.getJSONObject(index);
         String action = MenuConverterKt.getStringFromJson(option, "Action");
         if (action != null && n_2.Y(action, "GatewayLink", true)) {
            String target = f_2.w0(action, "-");
            String title = MenuConverterKt.getStringFromJson(option, "Title");
            if (title != null) {
               title = this.menuLocalisation.getUsefulLinkTitle(title);
               String subTitle = MenuConverterKt.getStringFromJson(option, "SubTitle");
               if (subTitle != null) {
                  subTitle = f_2.y0(100, subTitle);
               } else {
                  subTitle = "";
               }

               items.add(new GatewayLinkItem(title, subTitle, new SubMenuAction(target, 9)));
            }
         }
      }

      return items;
   }
}
