/*
 * Turns the server's JSON menu into a flat list of entries grouped by school. adapt walks the
 * "Options" array once, sorting each option into distinct schools, pupil or staff member entries,
 * or other entries. It then emits, for each school in name order, a header styled from
 * brandingLookup, that school's members and a gap. After the schools come the other entries, one
 * more gap and the optional logged-in menu. Private helpers filter members by school name, turn
 * extra details into localised strings and read numeric ids.
 */
package com.zalletor.sga.home

import actions.SubMenuAction
import com.zalletor.sga.home.MenuConverterKt.getStringFromJson

import com.zalletor.sga.R
import com.zalletor.sga.SGACommon
import com.zalletor.sga.components.schoolHeader.SchoolHeader

import android.util.Log

import org.json.JSONObject

import java.util.Collections

/**
 * Parses the new JSON menu and converts it into the new format
 * e.g. Multiple school menus and group menus
 */
class MultiMemberMenuAdapter(private val repository: MenuRepository, private val context: SGACommon?, private val localisation: MenuLocalisation) {

    /**
     * getJSONArray throws JSONException if "Options" is missing, or if any option lacks
     * "ExtraDetails".
     */
    fun adapt(jsonResult: JSONObject, loggedInMenu: List<IMenuItem>?, brandingLookup: List<com.zalletor.sga.schools.School> = listOf()) : List<IMenuItem> {
        val menuItems = ArrayList<IMenuItem>()
        Log.i("Menu", "De-serialising JSONObject")
        val schoolMembers = ArrayList<NewSchoolMemberMenuItem>()
        val otherItems = mutableListOf<IMenuItem>()

        val options = jsonResult.getJSONArray("Options")
        val schools = ArrayList<School>()

        for (i in 0 until options.length()) {
            val jObject = options.getJSONObject(i)
            val title = getStringFromJson(jObject, "Title")
            val subtitle = getStringFromJson(jObject, "SubTitle")
            val schoolId = getLongFromJson(jObject, "SchoolId")
            val action = getStringFromJson(jObject, "Action")

            // Extra details are read before the option is classified, so every option, including
            // pupil premium ones, needs an ExtraDetails array.
            val extraDetails = getExtraDetails(jObject)

            // See if the item is a school or member
            if (jObject.has("SubTitle") && jObject.has("SchoolId")) {
                var found = false
                for (it in schools) {
                    if (it.id == schoolId) {
                        found = true
                        break
                    }
                }
                // Add the school if it isn't listed yet
                if (!found) {
                    schools.add(
                        School(
                            schoolId,
                            subtitle
                        )
                    )
                }

            }

            when {
                //add pupil premium list item separate to other items below
                action!!.startsWith("PupilPremium") -> {
                    // Pupil premium entries use a localised title instead of the JSON one and
                    // always go among the other items, never under a school; context must be
                    // non-null here.
                    val title = context!!.getString(R.string.menu_title_pupil_premium)
                    val action = PupilPremiumSetUp().pupilPremiumSetUp(action, repository)
                    otherItems.add(
                        MenuItem(
                            title,
                            "",
                            action,
                            "",
                            listOf(),
                            0
                        )
                    )
                }

                (action.startsWith("Pupil-") || action.startsWith("Staff-")) -> {
                    // Pupil- and Staff- actions become member entries held back for grouping under
                    // their school header, built with a different SubMenuAction argument from
                    // other items.
                    val subMenuAction = SubMenuAction(action, 7)
                    // Title and subtitle must be present; the subtitle also serves as the school
                    // name used to match members to their header.
                    schoolMembers.add(NewSchoolMemberMenuItem(title!!, subMenuAction, extraDetails, subtitle!!))
                }
                else -> {
                    val subMenuAction = SubMenuAction(action, 8)
                    otherItems.add(MenuItem(title!!, "", subMenuAction, "", extraDetails, 0))
                }
            }
        }

        // Schools end up ordered by name, for example "Ash" before "Birch", which fixes the order
        // of the header groups; CompareByName needs every name to be non-null.
        Collections.sort(schools, CompareByName());
        schools.sortWith(compareBy { it.name })

        schools.forEach {
            // Branding is matched by id; a school missing from brandingLookup, which is empty by
            // default, gets null colour, banner and logo.
            val brandingSchool = brandingLookup.find{ sh -> sh.id == it.id }
            val colourHex = brandingSchool?.branding?.colourHex
            val banner =  brandingSchool?.branding?.bannerImageId
            val logo = brandingSchool?.branding?.logoImageId
            menuItems.add(SchoolHeader.getModel(it.id, it.name, colourHex, banner, logo))
            // Members are matched to the header by school name, not id, and keep their order from
            // the JSON.
            menuItems.addAll(mapToMenuItems(filterSchoolMembers(schoolMembers, it.name)))
            menuItems.add(MenuGapItem())
        }
        menuItems.addAll(otherItems)
        menuItems.add(MenuGapItem())
        // A null loggedInMenu adds nothing, but the gap before it is still added.
        loggedInMenu?.let { menuItems.addAll(it) }

        return menuItems
    }

    /**
     * Keeps the input order; this runs once per school, so grouping costs schools times members
     * comparisons.
     */
    private fun filterSchoolMembers(items: List<NewSchoolMemberMenuItem>, schoolName: String?): List<NewSchoolMemberMenuItem> {
        val result = mutableListOf<NewSchoolMemberMenuItem>()
        for (it in items) {
            if (it.schoolName == schoolName) {
                result.add(it)
            }
        }
        return result
    }

    private fun getExtraDetails(jObject: JSONObject): List<String> {
        // Each entry must be a JSON object; only entries with an integer Type that
        // NotificationType.fromInt recognises are kept, and a missing Value reaches the localiser
        // as null.
        val extraDetailsJson = jObject.getJSONArray("ExtraDetails")
        val extraDetails = mutableListOf<String>()
        for (i in 0 until extraDetailsJson.length()) {
            val detailsObject = extraDetailsJson.get(i) as JSONObject
            val details = if (detailsObject.has("Value")) detailsObject.getString("Value") else null
            if (detailsObject.has("Type")) {
                val type = detailsObject.getInt("Type")
                NotificationType.fromInt(type)?.let { extraDetails.add(localisation.get(it, details)) }
            }
        }
        return extraDetails
    }

    private fun getLongFromJson(jObject: JSONObject, fieldName: String): Long {
        // Both an absent key and a JSON null give -1.
        if (!jObject.isNull(fieldName) && jObject.has(fieldName)) {
            return jObject.getLong(fieldName)
        } else {
            return -1
        }
    }

    /**
     * Each member becomes a plain MenuItem with its title, action and extra details, and its
     * school name is dropped.
     */
    private fun mapToMenuItems(items: List<NewSchoolMemberMenuItem>) : List<IMenuItem> {
        val result = mutableListOf<IMenuItem>()
        for(it in items) {
            result.add(MenuItem(it.title, "", it.action, "", it.extraDetails, 0))
        }
        return result
    }

    class CompareByName : Comparator<School> {
        override fun compare(o1: School, o2: School): Int {
            return o1.name!!.compareTo(o2.name!!)
        }
    }

    /**
     * Pairs a school id with its name, which may be null.
     */
    class School (val id: Long, val name: String?) {

    }
}
