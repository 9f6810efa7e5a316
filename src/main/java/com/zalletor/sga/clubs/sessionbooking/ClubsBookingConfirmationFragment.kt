/*
 * Shows a confirmation screen for the club sessions a member has picked, then books them and
 * reacts to the result. onCreateView reads the member, club and cost details from the fragment
 * arguments and gives no view if the identifier or club id is missing. It takes the shared
 * SessionBooking from the SGACommon application object; selection screens fill this in, and here
 * it is read and trimmed. book sends the selected session ids through ClubsBookingsViewModel. A
 * full success opens the success screen, while a failure or a partly failed booking shows a dialog
 * that returns to the session selection entry on the back stack.
 */
package com.zalletor.sga.clubs.sessionbooking

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.a_2 as BackStackRecord
import androidx.fragment.app.Fragment
import D4.m_2 as MaterialAlertDialogBuilder
import com.zalletor.sga.Pending
import com.zalletor.sga.R
import com.zalletor.sga.Success
import com.zalletor.sga.SGACommon
import com.zalletor.sga.clubs.bookings.ClubsBookingsViewModel
import com.zalletor.sga.databinding.FragmentClubsBookingConfirmBookingBinding
import com.zalletor.sga.helpers.FragmentManagerHelper
import com.zalletor.sga.tabnavigation.MainActivity
import com.zalletor.sga.dependencyInjection.getInjector
import okhttp3.OkHttpClient

class ClubsBookingConfirmationFragment : Fragment() {
    /**
     * Resolved from the injector on first use, which happens in book.
     */
    private val clubsBookingsViewModel: ClubsBookingsViewModel by lazy { getInjector().clubsBookingsViewModel }
    internal val okHttpClient: OkHttpClient by lazy { OkHttpClient() }

    /**
     * Assigned only after every argument check passes, so displayBookingConfirmation can rely on
     * it being set.
     */
    private lateinit var clubsBookingConfirmationBinding: FragmentClubsBookingConfirmBookingBinding
    /**
     * Set in onCreateView; book, displayBookingConfirmation and handleSuccessfulBooking
     * dereference it and its sessionBooking with !!, so both must exist before those run.
     */
    private var sgaInstance: SGACommon? = null

    private var bundle: Bundle? = null

    /* Data for displaying what session booking update have clicked on booking */
    private var studentName: String? = null
    private var clubName: String? = null
    private var sessionsCost: String? = null
    private var reserveSessionsEnabled: Boolean? = null
    /* End: Data for displaying what session booking update have clicked on booking */

    private var memberIdentifier: String? = null
    private var clubId: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // With no arguments, nothing can be shown, so no view is returned.
        bundle = arguments
        if (bundle == null) {
            Log.e("Clubs", "bundle must not be null")

            return null
        }

        clubName = bundle!!.getString("clubName")
        studentName = bundle!!.getString("studentName")
        sessionsCost = bundle!!.getString("sessionsCost")
        // Bundle.getBoolean returns false for a missing key, so this field is never null after
        // this line.
        reserveSessionsEnabled = bundle!!.getBoolean("reserveSessionsEnabled")
        memberIdentifier = bundle!!.getString("identifier")
        // An empty identifier counts the same as a missing one, and both stop the fragment before
        // it inflates anything.
        if (memberIdentifier.isNullOrEmpty())
            return null

        clubId = bundle!!.getString("clubId")

        if (clubId.isNullOrEmpty())
            return null

        // Throws ClassCastException if the application is not an SGACommon.
        sgaInstance = requireActivity().applicationContext as SGACommon
        requireActivity().setTitle(R.string.clubs_confirm_booking_title)

        // container!! throws if the fragment is attached without a parent view.
        clubsBookingConfirmationBinding = FragmentClubsBookingConfirmBookingBinding.inflate(inflater, container!!, false)

        showProgress(false)
        return displayBookingConfirmation()
    }

    private fun book() {
        showProgress(true)
        // The id is null when no booking choice was picked. For example, skipBookingChoices with
        // zero choices returns true but leaves selectedBookingChoice null.
        val bookingChoiceId: Long? = if (sgaInstance!!.sessionBooking!!.hasSelectedBookingChoice()) sgaInstance!!.sessionBooking!!.selectedBookingChoice!!.bookingChoiceId.toLong() else null

        // The session ids are built again from the current selections on each call. Observing with
        // viewLifecycleOwner stops callbacks once the view is destroyed.
        clubsBookingsViewModel.makeBookings(memberIdentifier!!, clubId!!, bookingChoiceId, sgaInstance!!.sessionBooking!!.selectedSessionIds).observe(viewLifecycleOwner, { result ->
            // Pending waits for the answer; a failure counts as a null output model.
            if (result is Pending<*>) return@observe
            // Any result other than Success, or a Success holding null, leaves outputModel null
            // and leads to the failure dialog.
            val outputModel = (result as? Success<*>)?.value as ClubBookSessionsOutputModel?
            // We have an output model. We should now check that everything has booked correctly.
            if (outputModel == null)
                handleFailedBooking()
            else
                handleSuccessfulBooking(outputModel)
        })
    }

    private fun changeSelectedSessions() {
        // If no "ClubSessionBookings" entry exists, the click does nothing.
        if (FragmentManagerHelper.backStackEntryExists(parentFragmentManager, "ClubSessionBookings")) {
            // going back to the session selection, to allow the user to choose different sessions
            // or date range
            parentFragmentManager.popBackStack("ClubSessionBookings", 0)
        }
    }

    private fun displayBookingConfirmation(): View {
        clubsBookingConfirmationBinding.studentName.text = studentName
        clubsBookingConfirmationBinding.clubName.text = clubName

        // With 3 selected sessions, the plural form for 3 is chosen and filled with 3, clubName
        // and sessionsCost. The cost is the argument string, not SessionBooking.sessionsTotal.
        val numberOfSessionsSelected = sgaInstance!!.sessionBooking!!.selectedSessionCount
        clubsBookingConfirmationBinding.successMessage.text = resources.getQuantityString(
                R.plurals.clubs_booking_confirm_summary,
                numberOfSessionsSelected,
                numberOfSessionsSelected,
                clubName,
                sessionsCost)

        // Put in place the button handlers
        clubsBookingConfirmationBinding.book.setOnClickListener(ConfirmationClickListener(this, 0))

        clubsBookingConfirmationBinding.change.setOnClickListener(ConfirmationClickListener(this, 1))

        return clubsBookingConfirmationBinding.root
    }

    fun handleFailedBooking() {
        showProgress(false)

        val builder = MaterialAlertDialogBuilder(requireActivity())
        // Because the dialog is not cancelable, the user must press its button, which leads back
        // to the session selection.
        builder.setMessage(getString(R.string.clubs_session_booking_error))
                .setCancelable(false)
                .m(getString(R.string.alert_button_ok), ConfirmationDialogListener(this, 1))
        builder.f().show()
    }

    /**
     * outputModel!! throws on null; book only calls this with a non-null model.
     */
    fun handleSuccessfulBooking(outputModel: ClubBookSessionsOutputModel?) {
        showProgress(false)

        // Check if any of the sessions failed to be booked. We need to inform the user of
        // any sessions not booked.

        if (outputModel!!.failedToBookSessions != null) {
            // Removes the failed sessions, and any month left empty, from the shared booking.
            // Going back then shows only sessions that are still bookable.
            sgaInstance!!.sessionBooking!!.updateWithUnavailableSessions(outputModel.failedToBookSessions)

            // A partial failure stops here, so the success screen is not opened.
            if (outputModel.hasFailedSessions()) {
                val builder = MaterialAlertDialogBuilder(requireActivity())
                builder.setMessage(resources.getString(R.string.clubs_session_some_booking_error))
                        .m(getString(R.string.alert_button_ok), ConfirmationDialogListener(this, 0))
                builder.f().show()
                return
            }
        }

        // Everything booked successfully, show the final screen
        val fragment = ClubsBookingSuccessFragment()

        // The success fragment goes into R.id.tabs_layout_placeholder under the name
        // "ClubSessionBookingResult".
        val ft = BackStackRecord(parentFragmentManager)
        ft.e(R.id.tabs_layout_placeholder, fragment, "ClubSessionBookingResult")
        ft.c("ClubSessionBookingResult")
        ft.g(false)
    }

    /**
     * Throws ClassCastException unless the fragment is hosted by MainActivity.
     */
    internal fun showProgress(displayProgress: Boolean) {
        (requireActivity() as MainActivity).loading(displayProgress)
    }

    /**
     * Static entry points that forward to the fragment's private methods; the view and which
     * arguments are not read.
     */
    companion object {
        @JvmStatic
        fun onBookClick(fragment: ClubsBookingConfirmationFragment, view: View?) = fragment.book()

        @JvmStatic
        fun onChangeSessionsClick(fragment: ClubsBookingConfirmationFragment, view: View?) = fragment.changeSelectedSessions()

        /**
         * Dismissing either dialog has the same effect: a return to the session selection.
         */
        @JvmStatic
        fun onSuccessfulBookingDismiss(fragment: ClubsBookingConfirmationFragment, dialog: DialogInterface, which: Int) =
            onFailedBookingDismiss(fragment, dialog, which)

        @JvmStatic
        fun onFailedBookingDismiss(fragment: ClubsBookingConfirmationFragment, dialog: DialogInterface, which: Int) {
            // going back to the session selection, to allow the user to choose different sessions
            // or date range
            fragment.parentFragmentManager.popBackStack("ClubSessionBookings", 0)

            dialog.dismiss()
        }
    }
}
