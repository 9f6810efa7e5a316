/*
 * Converts menu JSON into a LegacyMenu whose item list mixes header rows with menu entries;
 * convert picks the layout by whether MenuPageType equals "MyChildren". The single-member layout
 * is a school header with branding looked up by SchoolId, a member header, and then one item per
 * option. The multi-member layout groups Pupil- and Staff- options under school headers sorted by
 * name, sorts each group by title, and appends the remaining options last. getExtraDetails builds
 * the localised notification text for each option through MenuLocalisation. Missing required keys
 * throw rather than being skipped.
 */
package com.zalletor.sga.home

import S5.a_2
import android.util.Log
import com.zalletor.sga.components.schoolHeader.SchoolHeader
import org.json.JSONArray
import org.json.JSONObject
import java.util.Collections

@a_2
class MenuConverter(private val menuLocalisation: MenuLocalisation) {

    fun convert(
        json: JSONObject,
        brandingLookup: List<com.zalletor.sga.schools.School> = listOf()
    ): LegacyMenu {
        return if (isMultiMember(json))
        {
            convertToSchoolMembersMenu(json, brandingLookup)
        }
        else
        {
            convertToSchoolMemberMenu(json, brandingLookup)
        }
    }

    fun convertToSchoolMemberMenu(jsonObject: JSONObject, brandingLookup: List<com.zalletor.sga.schools.School>): LegacyMenu {
        Log.i("Menu", "De-serialising JSONObject")
        // getJSONArray throws JSONException when Options is absent, so that key is required in
        // both layouts.
        val jsonoptions = jsonObject.getJSONArray("Options")
        val result: MutableList<IMenuItem> = ArrayList()

        val schoolName = getStringFromJson(jsonObject, "SubTitle")
        // -1 when SchoolId is missing or "null"; the branding lookup then finds no school unless
        // one has id -1, and the header gets null branding.
        val schoolId = jsonObject.getLongFromJson("SchoolId")

        val headerSchool = brandingLookup.firstOrNull { s -> s.id == schoolId }
        result.add(
            SchoolHeader.getModel(
                schoolId,
                schoolName,
                headerSchool?.branding?.colourHex,
                headerSchool?.branding?.bannerImageId,
                headerSchool?.branding?.logoImageId
            )
        )

        // Title is required: the !! throws when it is missing or "null".
        val memberName: String = getStringFromJson(jsonObject, "Title")!!
        result.add(MemberHeaderItem(memberName))

        for (i in 0 until jsonoptions.length()) {
            val jsonItem = jsonoptions.getJSONObject(i)
            val action: String = getStringFromJson(jsonItem, "Action")!!

            // Gateway link items carry no detail or extra details, and ExtraDetails is not read
            // for them.
            if (action.startsWith("GatewayLink-")) {
                val protocolTitle: String = getStringFromJson(jsonItem, "Title")!!
                val subtitle: String? = getStringFromJson(jsonItem, "SubTitle")

                result.add(
                    LegacyGatewayLinkItem(
                        protocolTitle, subtitle, action
                    )
                )
            } else {

                val title: String = getStringFromJson(jsonItem, "Title")!!
                val subtitle: String? = getStringFromJson(jsonItem, "SubTitle")
                val detail: String? = getStringFromJson(jsonItem, "Detail")
                val extra = getExtraDetails(jsonItem)
                result.add(LegacyMenuItem(title, subtitle, action, detail, extra))
            }
        }
        return LegacyMenu(null, null, null, result)
    }

    fun convertToSchoolMembersMenu(jsonObject: JSONObject, brandingLookup: List<com.zalletor.sga.schools.School>): LegacyMenu {
        Log.i("Menu", "De-serialising JSONObject")
        val schoolHeader = mutableListOf<SchoolMemberMenuItem>()
        val otherItem = mutableListOf<IMenuItem>()
        val jsonoptions: JSONArray = jsonObject.getJSONArray("Options")
        val distinctSchools: MutableList<School> = mutableListOf()

        // Example: options A(Pupil-, "Oak", 2), B(Staff-, "Ash", 3) and X(Clubs, "Oak", 2) give
        // Ash header, B, Oak header, A, then X at the end.
        for (i in 0 until jsonoptions.length()) {
            val jsonItem = jsonoptions.getJSONObject(i)
            val title: String? = getStringFromJson(jsonItem, "Title")
            val subtitle: String? = getStringFromJson(jsonItem, "SubTitle")
            val schoolId: Long = jsonItem.getLongFromJson("SchoolId")
            val action: String? = getStringFromJson(jsonItem, "Action")
            val detail: String? = getStringFromJson(jsonItem, "Detail")
            val extra = getExtraDetails(jsonItem)

            /// Add the School to the menu if it is required
            if (jsonItem.has("SubTitle") && jsonItem.has("SchoolId"))
            {
                var found = false
                for (ds in distinctSchools) {
                    if (ds.id == schoolId) {
                        found = true
                        break
                    }
                }

                if (found == false)
                {
                    distinctSchools.add(School(schoolId, subtitle))
                }
            }

            // Action is required here: the !! throws on a missing or "null" action.
            if (action!!.startsWith("Pupil-") || action.startsWith("Staff-")) {
                schoolHeader.add(SchoolMemberMenuItem(title, action, extra, subtitle))
            } else {
                // Non-member options keep their JSON order and need a non-null Title.
                otherItem.add(LegacyMenuItem(title!!, subtitle, action, detail, extra))
            }
        }

        val mappedHeadings = mutableListOf<IMenuItem>()

        /// Sort the distinct schools asc by name
        Collections.sort(distinctSchools, CompareByName())

        // For each school, get its heading and map its related menu items to the menuItems
        for (school in distinctSchools)
        {
            val headerSchool = brandingLookup.firstOrNull { s -> s.id == school.id }
            mappedHeadings.add(
                SchoolHeader.getModel(
                    school.id,
                    school.name,
                    headerSchool?.branding?.colourHex,
                    headerSchool?.branding?.bannerImageId,
                    headerSchool?.branding?.logoImageId
                )
            )

            // Member items are matched to a school by name (the subtitle), not by id, and items
            // whose subtitle names no registered school are left out of the result.
            val thisSchoolItems = filterSchoolMembers(schoolHeader, school.name)
            Collections.sort(thisSchoolItems, CompareByTitle())
            mappedHeadings.addAll(mapToMenuItems(thisSchoolItems))
        }

        // All non-member options follow every school group.
        mappedHeadings.addAll(otherItem)
        return LegacyMenu(
            null,
            null,
            null,
            mappedHeadings
        )
    }

    /**
     * Uses exact equality, so a null school name matches items with a null schoolName.
     */
    private fun filterSchoolMembers(items: List<SchoolMemberMenuItem>, schoolName: String?): MutableList<SchoolMemberMenuItem> {
        var result = mutableListOf<SchoolMemberMenuItem>()
        for (item: SchoolMemberMenuItem in items)
        {
            if (item.schoolName == schoolName)
            {
                result.add(item)
            }
        }
        return result
    }

    /**
     * Subtitle and detail are dropped; only title, action and extra details are carried over.
     */
    private fun mapToMenuItems(items: List<SchoolMemberMenuItem>): List<IMenuItem> {
        val menuItems = mutableListOf<IMenuItem>()
        for (item in items) {
            val title: String? = item.title
            val action: String = item.action
            val extraDetails: List<ExtraDetail> = item.extraDetails
            menuItems.add(LegacyMenuItem(title, null, action, null, extraDetails))
        }

        return menuItems
    }

    /**
     * ExtraDetails is required, since getJSONArray throws without it.
     */
    private fun getExtraDetails(jsonItem: JSONObject): List<ExtraDetail> {
        val jsonExtra = jsonItem.getJSONArray("ExtraDetails")
        val details : MutableList<ExtraDetail> = mutableListOf()

        for (i in 0 until jsonExtra.length()) {
            val item = jsonExtra.get(i) as JSONObject
            val hasValue = item.has("Value")
            val type = if (item.has("Type")) item.getInt("Type") else null
            val value = if (hasValue) item.getString("Value") else null
            // A missing Type gives a single-space message, and a Type that
            // NotificationType.fromInt does not recognise skips the entry entirely through
            // continue.
            val message =  if (type == null) {
                " "
            } else {
                val notificationType = NotificationType.fromInt(type) ?: continue
                menuLocalisation[notificationType, value]
            }

            // HideGreenDot defaults to false when absent.
            val hideGreenDot= item.has("HideGreenDot") && item.getBoolean("HideGreenDot")
            details.add(
                ExtraDetail(message, hideGreenDot, value)
            )
        }

        return details
    }

    /**
     * Returns null when the key is absent or its string form is "null", which covers JSON null and
     * the literal text; other values such as numbers come back as strings.
     */
    fun getStringFromJson(json: JSONObject, name: String): String? {
        return if (json.has(name) && !json.getString(name).equals("null"))
            json.getString(name)
        else null
    }

    private fun JSONObject.getLongFromJson(key: String): Long {
        // Same null rules as getStringFromJson, with -1 in place of null; getLong still throws on
        // a value that is not numeric.
        return if (this.has(key) && !this.getString(key).equals("null")) this.getLong(key) else -1
    }

    fun isMultiMember(jsonResult: JSONObject): Boolean {
        val menuPageType: String? = if (jsonResult.has("MenuPageType")) jsonResult.getString("MenuPageType") else null
        val result = menuPageType == MY_CHILDREN
        return result
    }

    class School (val id: Long, val name: String?)

    class CompareByName : Comparator<School> {
        override fun compare(o1: School, o2: School): Int {
            // compareValues orders a null name before any non-null name.
            return compareValues(o1.name, o2.name)
        }
    }

    class CompareByTitle : Comparator<SchoolMemberMenuItem> {
        override fun compare(o1: SchoolMemberMenuItem, o2: SchoolMemberMenuItem): Int {
            return o1.title.compareTo(o2.title)
        }
    }

    companion object {

        /// Resources
        private const val CLUBS = "Clubs"
        private const val DINNERS = "Dinners"
        private const val MY_CHILDREN = "MyChildren"
        private const val SINGLE_PERSION = "SinglePerson"
    }

}
