/*
 * Converts the JSON response from the booking-choices call into a ClubSessionBookingOutputModel.
 * convert first reads the top-level fields, each with a default. It returns a failed model at once
 * when ErrorOccured is true or missing. Otherwise it reads every BookingChoices entry and asks
 * getSections for the monthly session groups, which are present only when IsEnabled is true.
 */
package com.zalletor.sga.clubs.sessionbooking

import com.zalletor.sga.JsonHelpers
import com.zalletor.sga.SectionDisplayGroup
import com.zalletor.sga.SectionItem
import com.zalletor.sga.common.IDefineAJsonConverter
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Locale

class ClubSessionBookingJsonConverter : IDefineAJsonConverter {
    @Throws(JSONException::class)
    override fun convert(jsonResult: JSONObject): Any {
        val studentName = JsonHelpers.GetString(jsonResult, "StudentName", "")
        val clubName = JsonHelpers.GetString(jsonResult, "ClubName", "")
        val firstName = JsonHelpers.GetString(jsonResult, "FirstName", "")
        val booking_enabled = JsonHelpers.GetBool(jsonResult, "IsEnabled", false)
        // Defaults to true, so a response without ErrorOccured is treated as a failure.
        val error_occurred = JsonHelpers.GetBool(jsonResult, "ErrorOccured", true)
        val did_succeed = !error_occurred
        val is_block_bookings = JsonHelpers.GetBool(jsonResult, "BlockBooking", false)
        val club_charge = JsonHelpers.GetDouble(jsonResult, "ClubCharge", 0.00)
        val is_reserving_sessions_enabled = JsonHelpers.GetBool(jsonResult, "ReservingSessionsEnabled", false)
        val club_balance = JsonHelpers.GetString(jsonResult, "ClubBalance", "")

        // an error occurred - return a failed model without reading the rest
        if (error_occurred == true) {
            // The failed model is given only its success flag; none of the values read above are
            // passed on.
            return ClubSessionBookingOutputModel(false)
        }

        // Booking Choices
        val bookingChoicesJson: JSONArray = jsonResult.getJSONArray("BookingChoices")
        val bookingChoices: ArrayList<BookingChoice> = ArrayList<BookingChoice>()
        var i = 0
        val bookingChoicesLen = bookingChoicesJson.length()
        while (i < bookingChoicesLen) {
            val bc: JSONObject = bookingChoicesJson.getJSONObject(i)
            val bookingChoiceId = JsonHelpers.GetString(bc, "BookingChoiceId", "")
            val description = JsonHelpers.GetString(bc, "Description", "")
            // A choice without Charge gets 0.0, not null.
            val charge = JsonHelpers.GetDouble(bc, "Charge", 0.00)
            bookingChoices.add(BookingChoice(bookingChoiceId, description, charge))
            i++
        }

        // The cast holds because getSections always builds its result with mutableListOf.
        val sections = getSections(jsonResult) as MutableList<SectionDisplayGroup>

        // Session Booking
        return ClubSessionBookingOutputModel(
                booking_enabled,
                did_succeed,
                studentName,
                clubName,
                firstName,
                bookingChoices,
                sections,
                is_reserving_sessions_enabled,
                club_balance,
                is_block_bookings,
                club_charge
        )
    }

    /**
     * Reads the same IsEnabled flag as convert, so a club without booking enabled returns an empty
     * list. A missing MonthlyDisplayGroups array also yields no groups, and a group without Items
     * yields a group with no sessions.
     */
    @Throws(JSONException::class) private fun getSections(root: JSONObject): List<SectionDisplayGroup> {
        val sections = mutableListOf<SectionDisplayGroup>()
        val hasDisplayGroups = JsonHelpers.GetBool(root, "IsEnabled", false)
        if(!hasDisplayGroups) return sections

        // Monthly
        var monthlyJson: JSONArray? = JSONArray()
        if (root.has("MonthlyDisplayGroups")) monthlyJson = root.getJSONArray("MonthlyDisplayGroups")
        for (i in 0 until monthlyJson!!.length()) {
            val monthly = (monthlyJson[i] as JSONObject)
            val itemsJson: JSONArray = if (monthly.has("Items")) monthly.getJSONArray("Items") else JSONArray()

            val items = mutableListOf<SectionItem>()
            val displayName = if (monthly.has("DisplayName")) monthly.getString("DisplayName") else ""
            // A new date format is built for each group and handed to ClubSessionDateFormatter for
            // every session in that group.
            val format = SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss",
                    Locale.getDefault()
            )
            for (j in 0 until itemsJson.length()) {
                val session = itemsJson[j] as JSONObject
                val sessionId =
                        if (session.has("SessionId")) session.getString("SessionId") else ""
                val formattedDate: String? = ClubSessionDateFormatter.getFormattedDate(format, session)
                // The value is null when RemainingPlaces is absent or JSON null, so
                // {"RemainingPlaces": null} gives null while {"RemainingPlaces": 4} gives 4.
                val remainingPlaces =
                        if (session.has("RemainingPlaces") && !session.isNull("RemainingPlaces")) session.getInt("RemainingPlaces") else null

                // formattedDate!! throws if the formatter returns null for a session.
                val session2 = ClubSessionDetailsModel(sessionId!!, formattedDate!!, remainingPlaces)
                items.add(session2)
            }

            sections.add(SectionDisplayGroup(displayName, items))
        }
        return sections
    }
}
