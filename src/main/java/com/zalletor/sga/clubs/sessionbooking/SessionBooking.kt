package com.zalletor.sga.clubs.sessionbooking

import com.zalletor.sga.SectionDisplayGroup
import java.io.Serializable
import java.text.NumberFormat
import java.util.Locale

/**
 * Serializable, so every field type must also be serializable.
 */
class SessionBooking(
  val bookingChoices: List<BookingChoice>,
  val sessionMonths: MutableList<SectionDisplayGroup>,
  val clubName: String?,
) : Serializable {
  var selectedBookingChoice: BookingChoice? = null // this one might be null

  fun getSelectedBookingChoiceCharge(): Double = if (selectedBookingChoice == null) 0.0
    else selectedBookingChoice!!.charge.toDouble()

  var groupId: Long? = null

  fun hasSelectedBookingChoice() = selectedBookingChoice != null

  val selectedSessionCount: Int
    get() {
      var s = 0

      for (currentSessionMonth in sessionMonths) {
        // Each month's items must be ClubSessionDetailsModel instances; anything else throws
        // ClassCastException.
        for (csdm in currentSessionMonth.items as List<*>) {
          if ((csdm as ClubSessionDetailsModel).isSelected) {
            ++s
          }
        }
      }

      return s
    }

  /**
   * A new list is built on every read, in month order, then item order.
   */
  val selectedSessionIds: MutableList<Long>
    get() {
      val selectedSessionIds = mutableListOf<Long>()

      for (currentSessionMonth in sessionMonths) {
        for (csdm in currentSessionMonth.items as List<*>) {
          if ((csdm as ClubSessionDetailsModel).isSelected) {
            // ids are strings; a non-numeric id throws NumberFormatException.
            selectedSessionIds.add(csdm.id.toLong())
          }
        }
      }

      return selectedSessionIds
    }

  val selectedSessionIdsAsArray: LongArray
    get() {
      val selectedSessionIds = this.selectedSessionIds
      val s = LongArray(selectedSessionIds.size)

      var i = 0
      for (id in selectedSessionIds) {
        s[i++] = id
      }

      return s
    }

  /**
   * E.g. 3 selected sessions at a charge of 4.5 give 13.5, formatted as "£13.50". With no booking
   * choice the charge is 0.0, giving "£0.00".
   */
  val sessionsTotal: String
    get() {
      val decimalFormat = NumberFormat.getCurrencyInstance(Locale.UK)
      val totalCharge = selectedSessionCount.toDouble() * getSelectedBookingChoiceCharge()
      val total = decimalFormat.format(totalCharge)

      return total
    }

  fun hasBookingChoices(): Boolean {
    return bookingChoices.size > 0
  }

  fun hasSessionMonths(): Boolean {
    return sessionMonths.size > 0
  }

  fun setSessionSelected(selectedSessionId: String, selected: Boolean) {
    for (currentSessionMonth in sessionMonths) {
      for (item in currentSessionMonth.items as List<*>) {
        // Every item with a matching id is updated, not just the first.
        if ((item as ClubSessionDetailsModel).id == selectedSessionId) {
          item.setSelected(selected)
        }
      }
    }
  }

  /**
   * Returns true when no choice is needed. With exactly one option it also selects that option.
   * With none, selectedBookingChoice is left as it was.
   */
  fun skipBookingChoices(): Boolean {
    when (bookingChoices.size) {
      0 -> {
        return true
      }
      1 -> {
        // There is only one option
        selectedBookingChoice = bookingChoices[0]

        return true
      }
      else -> {
        // We will have to choose the booking choice from the options
        return false
      }
    }
  }

  /**
   * Removes sessions in place, so items must be an ArrayList. Months left empty are removed too.
   */
  fun updateWithUnavailableSessions(failedSessionIds: ArrayList<String>) {
    if (failedSessionIds.isEmpty()) {
      return
    }

    val monthItr = sessionMonths.iterator()

    while (monthItr.hasNext()) {
      val monthItems = monthItr.next().items as ArrayList<*>

      val monthSessionItr = monthItems.iterator()
      while (monthSessionItr.hasNext()) {
        val session = monthSessionItr.next() as ClubSessionDetailsModel

        if (failedSessionIds.contains(session.id)) {
          // ideally this method would be called before the user has changed any sessions selections
          // - ie. it is safe to just remove all the current unavailable sessions
          monthSessionItr.remove()
        }
      }

      if (monthItems.isEmpty()) {
        // the result of removing some sessions has left no sessions in the month, so
        // remove the whole month from the sessions available to book
        monthItr.remove()
      }
    }
  }

  companion object {
    /**
     * Keep this value fixed, or previously serialized instances will fail to deserialize.
     */
    private const val serialVersionUID = 5751878494310941128L
  }
}
