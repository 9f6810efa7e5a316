/*
 * Turns a menu JSON object into a ClubOverviewMenu. Only a page whose "MenuPageType" is exactly
 * "Clubs" is parsed; any other page gives an all-null menu, which the fragment shows as its empty
 * state. Each entry in "Options" becomes an OverviewMenuItem with a localised title, a basket
 * matcher and text from its first extra detail. In a Clubs page, a missing "Options", or an option
 * without "Title", "Action" or "ExtraDetails", makes the org.json getters throw JSONException.
 */
package com.zalletor.sga.clubs.menu

import com.zalletor.sga.basket.BasketItemMatcher
import com.zalletor.sga.home.MenuLocalisation
import com.zalletor.sga.home.NotificationType
import com.zalletor.sga.home.OverviewMenuItem
import org.json.JSONArray
import org.json.JSONObject

class ClubsOverviewJSONConverter(private val localisation: MenuLocalisation) {
    fun convert(menuJson: JSONObject): ClubOverviewMenu {
        // A page with no "MenuPageType", or with "Clubs" in different casing, takes the else
        // branch.
        return if (menuJson.has("MenuPageType") && menuJson.getString("MenuPageType") == "Clubs") {
            val items = mutableListOf<OverviewMenuItem>()

            val menuName = if (menuJson.has("Title"))
                menuJson.getString("Title") else null

            val studentName = if (menuJson.has("SubTitle2"))
                menuJson.getString("SubTitle2") else null

            val menuItemsJson = menuJson.getJSONArray("Options")
            for (i in 0 until menuItemsJson.length()) {
                val menuItemJson = menuItemsJson.getJSONObject(i)

                val title = menuItemJson.getString("Title")
                // The raw title is the lookup key here, and the unlocalised title also goes into
                // the matcher below.
                val nameKey = localisation.getItemTitle(title!!)

                val action = menuItemJson.getString("Action")
                val extraDetails = getExtraDetails(menuItemJson.getJSONArray("ExtraDetails"))

                val basketItemMatcher = BasketItemMatcher(action, title, 1)

                items.add(
                    OverviewMenuItem(nameKey, "", basketItemMatcher, "", extraDetails)
                )
            }

            ClubOverviewMenu(menuName, studentName, items)
        } else {
            ClubOverviewMenu(null, null, null)
        }
    }

    // Localised text for the first extra detail, or an empty string when it has no known type.
    private fun getExtraDetails(extraDetailsJson: JSONArray?): String {
        var result = ""

        // A null or empty array leaves the result as "".
        if (extraDetailsJson != null && extraDetailsJson.length() >= 1) {
            // Throws ClassCastException if the first entry is not a JSON object.
            val detailObjectJson = extraDetailsJson.get(0) as JSONObject

            // Value is optional and is passed to localisation as null when absent.
            val value = if (detailObjectJson.has("Value"))
                detailObjectJson.getString("Value") else null

            if (detailObjectJson.has("Type")) {
                val type = detailObjectJson.getInt("Type")
                // A type integer that fromInt doesn't recognise returns "" straight away, and
                // Value is ignored.
                val messageType = NotificationType.fromInt(type) ?: return result
                result = localisation.get(messageType, value)
            }
        }

        return result
    }
}
