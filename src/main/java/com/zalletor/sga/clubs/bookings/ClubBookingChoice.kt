/*
 * Serializable value for one club booking option: id, numeric charge, display amount and
 * description.
 */
package com.zalletor.sga.clubs.bookings

import java.io.Serializable

data class ClubBookingChoice(
    val bookingChoiceId: String,
    val charge: Double,
    val amountFormatted: String,
    val description: String
) : Serializable
