package com.zalletor.sga.cypad

import org.json.JSONObject

/**
 * The parent's Cypad meal bookings page, opened from lunch money once a session has begun. It is
 * the meal choices page at the session's PayerBookingUrl, so the same "/confirm" handling applies.
 */
class CypadMyBookingsFragment : CypadMealChoicesFragment() {
    /**
     * The session as written by CypadLoginJsonConverter. Set after the arguments, and copied into
     * them so the page survives the fragment being recreated.
     */
    var savedCypadLoginDetails: String? = null
        set(value) {
            field = value
            value?.let { arguments?.putString("cypadBookingUrl", JSONObject(it).optString("PayerBookingUrl")) }
        }
}
