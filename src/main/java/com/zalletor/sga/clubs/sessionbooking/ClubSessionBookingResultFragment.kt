/*
 * Shows the outcome of booking club sessions and lets the user pay for reserved sessions or book
 * them to pay later. onCreateView reads the member, club, selected-session count and booking
 * output model from the arguments, then fills the result layout from that model. The pay-later
 * booking is sent through WebServiceCall, and its result comes back as a local broadcast that one
 * of the two receivers handles while the fragment is resumed. Pay now first checks session
 * availability through sessionsClient, then either marks sessions unavailable and shows an error
 * or moves on to the payments screen. Both flows read and update the session booking held by the
 * SGACommon application object.
 */
package com.zalletor.sga.clubs.sessionbooking

import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zalletor.sga.R
import com.zalletor.sga.SGACommon
import com.zalletor.sga.common.WebServiceCall
import com.zalletor.sga.common.WebServiceCallConfiguration
import com.zalletor.sga.components.warningMessage.WarningMessage
import com.zalletor.sga.payments.PaymentsFragment
import com.zalletor.sga.tabnavigation.MainActivity
import com.zalletor.sga.dependencyInjection.getInjector
import dialogimpl.AlertDialogParams
import dialogs.AlertDialogBuilder
import org.json.JSONArray
import org.json.JSONException
import webapi.ApiCall
import webapi.ApiCallback
import webapi.ApiResponse

class ClubSessionBookingResultFragment : Fragment() {

    /**
     * Resolved lazily on first use, so requireActivity() runs only then and throws if the fragment
     * is no longer attached.
     */
    val sessionsClient: SessionsClient by lazy { requireActivity().getInjector().retrofit.b(SessionsClient::class.java) as SessionsClient }

    var bundle: Bundle? = null
    var clubBookSessionsOutputModel: ClubBookSessionsOutputModel? = null
    var clubBookSessionsResultView: View? = null
    var groupId: String? = null
    var memberIdentifier: String? = null
    /**
     * -1 means the argument was absent or empty; only a value above zero fills in the
     * reserved-sessions text.
     */
    var numberOfSelectedSessions: Int = -1
    /**
     * Set while a pay-later booking request is outstanding and checked by bookSessions so a second
     * tap cannot send another request.
     */
    var processingBooking: Boolean = false
    /**
     * Copied from the model's payBeforeBooking when the result is displayed. It selects reserve
     * behaviour for the payment text, the pay-now click and the go-back link.
     */
    var reserveSessions: Boolean = false
    /**
     * Assigned in displaySessionBookingResult, so the receivers, onPayNowClicked and bookSessions,
     * which all dereference it with !!, rely on the view having been created first.
     */
    var sgaInstance: SGACommon? = null

    /**
     * Receives the failure action that bookSessions passes to WebServiceCallConfiguration, and
     * shows the generic failure dialog.
     */
    private val clubBookSessionsFailedReceiver = object : BroadcastReceiver() {
        public override fun onReceive(context: Context, intent: Intent) {
            handleFailedBooking(this@ClubSessionBookingResultFragment)
        }
    }

    private val clubBookSessionsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Get extra data included in the Intent
            val dataObject =
                    intent.getSerializableExtra("dataObject") ?: run {
                        Log.w(LogKey, "Notified of booking choices, but no booking choices provided")
                        return
                    }
            // The flag is cleared before the cast, and the cast throws ClassCastException if the
            // extra is a different Serializable type.
            processingBooking = false
            this@ClubSessionBookingResultFragment.clubBookSessionsOutputModel = dataObject as ClubBookSessionsOutputModel

            val sgaInstance = this@ClubSessionBookingResultFragment.sgaInstance!!
            val sessionBooking = (sgaInstance.getSessionBooking())!!
            val model = this@ClubSessionBookingResultFragment.clubBookSessionsOutputModel!!
            // Failed sessions are marked unavailable in the shared booking before any branch runs,
            // so every outcome below sees the updated state.
            sessionBooking.updateWithUnavailableSessions(model.failedToBookSessions)

            // Some sessions could not be booked: tell the user and go back
            if (this@ClubSessionBookingResultFragment.clubBookSessionsOutputModel!!.hasFailedSessions()) {
                this@ClubSessionBookingResultFragment.showProgress(false)
                val activity: FragmentActivity = requireActivity()
                val builder: AlertDialogBuilder = AlertDialogBuilder(activity)
                val string: String = this@ClubSessionBookingResultFragment.resources.getString(R.string.delete_dialog_fail_title)

                (builder.params as AlertDialogParams).message = string
                builder.applyParams()
                val string2: String = "OK"
                builder.setPositiveButtonClickListener(string2, ResultFragmentDialogClickListener(this@ClubSessionBookingResultFragment, 1))
                builder.create().show()
            } else if (this@ClubSessionBookingResultFragment.clubBookSessionsOutputModel!!.allSessionsBooked) {
                val fragmentManager: FragmentManager? = this@ClubSessionBookingResultFragment.fragmentManager
                this@ClubSessionBookingResultFragment.showProgress(false)
                fragmentManager!!.popBackStack(
                    "ClubOverview",
                    0
                )
            } else {
                // Reached when no session failed and not all were booked. It is handled the same
                // way as the failure broadcast.
                handleFailedBooking(this@ClubSessionBookingResultFragment)
            }
        }
    }

    /**
     * Displays the result generated by booking the sessions.
     *
     * @param clubBookSessionsResultView The inflated result view
     *
     * @return clubBookSessionsResultView The updated clubBookSessionsResultView
     */
    private fun displaySessionBookingResult(clubBookSessionsResultView: View): View {
        // In reserve mode (payBeforeBooking true), the balance line shows the reserved-sessions
        // summary and the payment instructions become visible. In pay-later mode, the balance
        // message is shown and the instructions are hidden.
        reserveSessions = clubBookSessionsOutputModel!!.payBeforeBooking

        val clubBookSessionsMemberNameTextView = clubBookSessionsResultView.findViewById<View>(R.id.reserve_sessions_member_name) as TextView
        val clubBookSessionsClubNameTextView = clubBookSessionsResultView.findViewById<View>(R.id.reserve_sessions_club_name) as TextView
        val clubBookSessionsNewBalanceTextView = clubBookSessionsResultView.findViewById<View>(R.id.reserve_sessions_new_balance) as TextView
        // The payment instructions are a WarningMessage whose getText() gives the inner view whose
        // text is set below.
        val clubBookSessionsPaymentInstructionsTextView = clubBookSessionsResultView.findViewById<View>(R.id.reserve_sessions_payment_instructions) as WarningMessage

        clubBookSessionsMemberNameTextView.text = clubBookSessionsOutputModel!!.memberName
        clubBookSessionsClubNameTextView.text = clubBookSessionsOutputModel!!.clubName

        // The name and club lines are hidden when their strings are empty.
        clubBookSessionsMemberNameTextView.visibility =
            if (clubBookSessionsOutputModel!!.memberName.length != 0 && (clubBookSessionsOutputModel!!.memberName != "")) View.VISIBLE else View.GONE
        clubBookSessionsClubNameTextView.visibility =
            if (clubBookSessionsOutputModel!!.clubName.length != 0 && (clubBookSessionsOutputModel!!.clubName != "")) View.VISIBLE else View.GONE
        // The literal string "null" counts as no balance, as do empty values, and each of these
        // hides the balance line.
        if (clubBookSessionsOutputModel!!.newBalance.length == 0 || (clubBookSessionsOutputModel!!.newBalance == "") || (clubBookSessionsOutputModel!!.newBalance == "null")) {
            clubBookSessionsNewBalanceTextView.visibility = View.GONE
        } else {
            if (reserveSessions) {
                // For example, with numberOfSelectedSessions 3, getQuantityString picks the plural
                // form for 3 and fills it with 3, the club name and totalReservedSessionsCost.
                // With the default -1 the text is left as inflated.
                if (numberOfSelectedSessions > 0) {
                    val clubBookSessionsReservedSessionsTextView = clubBookSessionsResultView.findViewById<View>(R.id.reserve_sessions_reserved_sessions) as TextView
                    val resources = resources
                    val id = R.plurals.reserved_sessions_message
                    val objectArray = arrayOf(numberOfSelectedSessions, clubBookSessionsOutputModel!!.clubName, clubBookSessionsOutputModel!!.totalReservedSessionsCost)
                    clubBookSessionsReservedSessionsTextView.text = resources.getQuantityString(id, numberOfSelectedSessions, *objectArray)
                }
            } else {
                // String.format fills the resource's placeholders in order with firstName, then
                // newBalance.
                var newBalanceMessage = getString(R.string.member_overview_new_balance_message)
                newBalanceMessage = String.format(
                    newBalanceMessage,
                    clubBookSessionsOutputModel!!.firstName, clubBookSessionsOutputModel!!.newBalance
                )
                clubBookSessionsNewBalanceTextView.text = newBalanceMessage
            }
            // The balance view is made visible in both modes, even when the reserved-sessions
            // branch set no text on it.
            clubBookSessionsNewBalanceTextView.visibility = View.VISIBLE
        }

        if (reserveSessions) {
            clubBookSessionsPaymentInstructionsTextView.getText().text =
                    getString(if (clubBookSessionsOutputModel!!.payNowEnabled) R.string.club_book_sessions_results_make_payment_body else R.string.club_book_sessions_results_owing_money_body)
            clubBookSessionsPaymentInstructionsTextView.visibility = View.VISIBLE
        } else {
            clubBookSessionsPaymentInstructionsTextView.visibility = View.GONE
        }

        sgaInstance = requireActivity().applicationContext as SGACommon
        // The update-payment link is shown only when dynamic payments are enabled. The go-back
        // link is added as well only when pay now is disabled.
        if (clubBookSessionsOutputModel!!.displayDynamicPayments) {
            val clubBookSessionsOutstandingSessionsPaymentsLinkTextView =
                clubBookSessionsResultView.findViewById<View>(R.id.outstanding_sessions_update_your_payment_link) as TextView
            clubBookSessionsOutstandingSessionsPaymentsLinkTextView.visibility = View.VISIBLE
            clubBookSessionsOutstandingSessionsPaymentsLinkTextView.setOnClickListener(ResultFragmentClickListener(this, 1))
            if (!clubBookSessionsOutputModel!!.payNowEnabled) {
                setUpGoBackToClubMenu(R.id.outstanding_sessions_go_back_to_club_link, clubBookSessionsResultView)
            }
        }
        return clubBookSessionsResultView
    }

    private fun onPayNowClicked() {
        if (reserveSessions) {
            showProgress(true)
            // Both ids are parsed as Long, and a non-numeric value throws NumberFormatException
            // before any request is made.
            val member = java.lang.Long.parseLong(clubBookSessionsOutputModel!!.getReservedSessionsMemberId())
            val group = java.lang.Long.parseLong(groupId!!)
            val sessions = (sgaInstance!!.getSessionBooking())!!.selectedSessionIds


            // The call is enqueued asynchronously. The progress indicator turned on above is
            // turned off in every callback path.
            sessionsClient.checkAvailability(member, group, sessions)!!.enqueue(object : ApiCallback<List<Long>> {
                override fun onFailure(call: ApiCall<List<Long>>, t: Throwable) {
                    onCheckAvailabilityFailure()
                }

                override fun onResponse(call: ApiCall<List<Long>>, response: ApiResponse<List<Long>>) {
                    showProgress(false)

                    if (response.rawResponse.isSuccessful()) {
                        // A successful response with a null body returns here, after progress is
                        // hidden and without any further action.
                        var unavailableSessions = response.body ?: return
                        onCheckAvailabilitySuccess(unavailableSessions)
                    } else {
                        // A non-successful HTTP status takes the same path as a network failure.
                        onCheckAvailabilityFailure()
                    }
                }
            })
        } else {
            // In pay-later mode, the back stack is popped to "ClubOverview" before the payments
            // screen is opened for this member and club.
            val fragmentManager = fragmentManager
            fragmentManager!!.popBackStack("ClubOverview", 0)
            PaymentsFragment.navigate(requireFragmentManager(), memberIdentifier, groupId)
        }
    }

    /**
     * Shows the given link; it books the sessions when reserving, otherwise it returns to the club
     * overview.
     */
    private fun setUpGoBackToClubMenu(goBackToClubMenuLinkId: Int, clubBookSessionsResultView: View?) {
        // The link id comes from the caller. The view is asserted non-null, so it must be the
        // inflated result layout.
        val goBackToClubMenuTextView = clubBookSessionsResultView!!.findViewById<View>(goBackToClubMenuLinkId) as TextView
        goBackToClubMenuTextView.visibility = View.VISIBLE

        goBackToClubMenuTextView.setOnClickListener(ResultFragmentClickListener(this, 0))
    }

    /**
     * Books the selected sessions to be paid later, hiding the result views while the request is
     * made.
     */
fun bookSessions() {
    // Guards against a second request while one is in progress. The flag is cleared when the
    // success or failure broadcast arrives or when building the parameters fails.
    if (processingBooking) {
        return
    }

    // All result views are hidden so that only the loading indicator shows while the request runs.
    clubBookSessionsResultView!!.findViewById<TextView>(R.id.reserve_sessions_member_name).visibility = View.GONE
    clubBookSessionsResultView!!.findViewById<TextView>(R.id.reserve_sessions_club_name).visibility = View.GONE
    clubBookSessionsResultView!!.findViewById<TextView>(R.id.reserve_sessions_new_balance).visibility = View.GONE
    clubBookSessionsResultView!!.findViewById<TextView>(R.id.reserve_sessions_reserved_sessions).visibility = View.GONE
    clubBookSessionsResultView!!.findViewById<TextView>(R.id.outstanding_sessions_update_your_payment_link).visibility = View.GONE
    clubBookSessionsResultView!!.findViewById<TextView>(R.id.outstanding_sessions_go_back_to_club_link).visibility = View.GONE
    clubBookSessionsResultView!!.findViewById<WarningMessage>(R.id.reserve_sessions_payment_instructions).visibility = View.GONE

    showProgress(true)
    // The flag is set before the request starts and is cleared by the success receiver, by
    // handleFailedBooking or by the JSONException handler.
    processingBooking = true

    // The configuration names the "clubbooksessions" call and the two broadcast actions that the
    // receivers registered in onResume listen for.
    var successId = WebServiceCallConfiguration(requireActivity(),
        "clubbooksessions", SUCCESS_MESSAGE_IDENTIFIER, FAILED_MESSAGE_IDENTIFIER)
    successId.setJsonConvertor(ClubSessionBookingBookSessionsJsonConverter())

    try {
        successId.getCallParams().put("Identifier", memberIdentifier)
        successId.getCallParams().put("ClubId", groupId)
        successId.getCallParams().put("BookSessionsOnPayLater", true)
        // BookingChoiceId is sent only when the user selected a booking choice.
        if ((sgaInstance!!.getSessionBooking())!!.hasSelectedBookingChoice()) {
            successId.getCallParams().put("BookingChoiceId",
                (sgaInstance!!.getSessionBooking())!!.selectedBookingChoice!!.getBookingChoiceId())
        }
        // The selected session ids are wrapped in a JSONArray and sent under "Sessions".
        val sessions = JSONArray(sgaInstance!!.getSessionBooking()!!.selectedSessionIds)
        successId.getCallParams().put("Sessions", sessions)
    } catch (e: JSONException) {
        processingBooking = false
        e.printStackTrace()
    }

    WebServiceCall(successId).execute(*arrayOfNulls<Void>(1))
   }


    /**
     * Called with the sessions that are no longer available. If there are any, they are marked as
     * unavailable and an error is shown; otherwise the user continues to pay for the reservation.
     *
     * @param unavailableSessions The ids of the sessions that are no longer available
     */
    fun onCheckAvailabilitySuccess(unavailableSessions: List<Long>) {
        // For example, a response of [12, 40] becomes ["12", "40"], the sessions are marked
        // unavailable, and the error dialog is shown. An empty list continues to payment.
        if (unavailableSessions.any()) {
            val unavailableSessionSerialIds = ArrayList(unavailableSessions.map { it.toString() })
            sgaInstance!!.getSessionBooking()!!.updateWithUnavailableSessions(unavailableSessionSerialIds)

            showSessionReservationError()
        } else {
            val selectedBookingChoice = sgaInstance!!.getSessionBooking()!!.selectedBookingChoice
            val fragmentManager = requireFragmentManager()
            // An empty string is passed as the booking choice id when no choice was selected.
            val id = if (selectedBookingChoice != null) selectedBookingChoice.getBookingChoiceId() else ""
            PaymentsFragment.navigateToContinueReservation(fragmentManager, memberIdentifier, groupId,
                    id, sgaInstance!!.getSessionBooking()!!.selectedSessionIdsAsArray,
                    clubBookSessionsOutputModel!!.totalReservedSessionsCost,
                    clubBookSessionsOutputModel!!.getReservedSessionsGroupId(),
                    clubBookSessionsOutputModel!!.getReservedSessionsMemberId())
        }
    }

    /**
     * Called when error occurs whilst trying to check available sessions.
     */
    fun onCheckAvailabilityFailure() {
        // Only the progress indicator is cleared, and no message is shown to the user.
        showProgress(false)
    }



    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Leftover views are removed from the activity before the arguments are checked, so they
        // are removed even when this method returns null.
        removeOldViews()

        // A missing arguments bundle, identifier, clubId or output model makes this method return
        // null, so the fragment has no view.
        bundle = arguments ?: return null
        memberIdentifier = bundle!!.getString("identifier")
        if (memberIdentifier == null || memberIdentifier == "") {
            return null
        }
        groupId = bundle!!.getString("clubId")
        if (groupId == null || groupId == "") {
            return null
        }

        clubBookSessionsOutputModel = bundle!!.getSerializable("clubBookSessionsOutputModel") as ClubBookSessionsOutputModel?
        if (clubBookSessionsOutputModel == null) {
            return null
        }

        val numberOfSelectedSessionsString = bundle!!.getString("numberOfSelectedSessions")
        if (numberOfSelectedSessionsString != null && numberOfSelectedSessionsString != "") {
            // Integer.parseInt throws on a non-numeric count, while absent and empty values keep
            // -1.
            numberOfSelectedSessions = Integer.parseInt(numberOfSelectedSessionsString)
        }

        requireActivity().title = getString(R.string.club_booking_sessions_results_title)
        clubBookSessionsResultView = inflater.inflate(R.layout.club_result_book_sessions, container, false)
        // The result view is also kept in clubBookSessionsResultView, because bookSessions looks
        // views up in it later.
        return displaySessionBookingResult(clubBookSessionsResultView!!)
    }



    /**
     * Views are looked up through the activity and removed from its club_layout group only if they
     * are present, so this can be called repeatedly.
     */
    fun removeOldViews() {
        val outstandingSessionsPaymentInstructionsMessage = requireActivity().findViewById<View>(R.id.club_sessions_payment_status_message)
        val clubBookSessionsInstructionalTextLayout = requireActivity().findViewById<View>(R.id.club_sessions_book_sessions_instructions)
        val clubBookSessionsResultProgress = requireActivity().findViewById<View>(R.id.club_overview_booked_sessions_progress)

        val mainLayout = requireActivity().findViewById<ViewGroup>(R.id.club_layout)

        if (outstandingSessionsPaymentInstructionsMessage != null) {
            mainLayout.removeView(outstandingSessionsPaymentInstructionsMessage)
        }
        if (clubBookSessionsInstructionalTextLayout != null) {
            mainLayout.removeView(clubBookSessionsInstructionalTextLayout)
        }
        if (clubBookSessionsResultProgress != null) {
            mainLayout.removeView(clubBookSessionsResultProgress)
        }
    }

    /**
     * Assumes the host activity is MainActivity, and throws ClassCastException under any other
     * activity.
     */
    fun showProgress(show: Boolean) {
        (requireActivity() as MainActivity).loading(show)
    }

    /**
     * The alert uses the failure title as its message and the update-account-details label on its
     * button.
     */
    fun showSessionReservationError() {
        val sessionReservationErrorAlert = AlertDialogBuilder(requireActivity())

        (sessionReservationErrorAlert.params as AlertDialogParams).message = resources.getString(R.string.delete_dialog_fail_title)
        sessionReservationErrorAlert.applyParams()
        sessionReservationErrorAlert.setPositiveButtonClickListener(resources.getString(R.string.update_account_details_button),
                ResultFragmentDialogClickListener(this, 0))
        sessionReservationErrorAlert.create().show()
    }



    /**
     * Unregistering on pause pairs with registering on resume, so a broadcast sent while the
     * fragment is paused is not delivered to it.
     */
    override fun onPause() {
        super.onPause()

        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(clubBookSessionsReceiver)
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(clubBookSessionsFailedReceiver)
    }

    override fun onResume() {
        super.onResume()

        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(clubBookSessionsReceiver, IntentFilter(SUCCESS_MESSAGE_IDENTIFIER))
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(clubBookSessionsFailedReceiver, IntentFilter(FAILED_MESSAGE_IDENTIFIER))
    }

    companion object {

        /**
         * The failure and success actions are the intent filters for the two receivers and are
         * also passed to WebServiceCallConfiguration.
         */
        private const val FAILED_MESSAGE_IDENTIFIER = "clubs_book_sessions_failed_message"

        private const val LogKey = "BookingResultFragment"

        private const val SUCCESS_MESSAGE_IDENTIFIER = "clubs_book_sessions_success_message"

        fun handleFailedBooking(clubSessionBookingResultFragment: ClubSessionBookingResultFragment) {
            // The flag is cleared so that the user can start another booking attempt.
            clubSessionBookingResultFragment.processingBooking = false
            clubSessionBookingResultFragment.showProgress(false)
            val activity: FragmentActivity = clubSessionBookingResultFragment.requireActivity()
            val builder: AlertDialogBuilder = AlertDialogBuilder(activity)
            // The message text is a fixed English string rather than a resource.
            val string: String = "Sorry, there was a problem processing your request.\n\nIf this happens again please contact your school."

            val params = builder.params as AlertDialogParams
            params.message = string
            builder.applyParams()
            params.cancelable = false

            val string2: String = "OK"
            builder.setPositiveButtonClickListener(string2, ResultFragmentDialogClickListener(clubSessionBookingResultFragment, 2))
            builder.create().show()
        }

        fun onFailedBookingDismissed(fragment: ClubSessionBookingResultFragment, dialog: DialogInterface, which: Int) {
            // Flag 0 pops entries above "MemberOverview" and keeps that entry on top, then the
            // dialog is dismissed.
            fragment.fragmentManager!!.popBackStack("MemberOverview", 0)
            dialog.dismiss()
        }

        @JvmStatic
        fun onGoBackToClubMenuClick(fragment: ClubSessionBookingResultFragment, view: View?) {
            // In reserve mode the link triggers a pay-later booking, and otherwise it returns to
            // the club overview.
            if (fragment.reserveSessions) {
                fragment.bookSessions()
            } else {
                fragment.fragmentManager!!.popBackStack("ClubOverview", 0)
            }
        }

        /**
         * Delegates to the private onPayNowClicked so that listeners outside the class can reach
         * it.
         */
        @JvmStatic
        fun onPayNowButtonClick(fragment: ClubSessionBookingResultFragment, view: View?) = fragment.onPayNowClicked()

        /** The session reservation error's button and the failed sessions' OK go back a screen. */
        @JvmStatic
        fun onSessionReservationErrorClick(fragment: ClubSessionBookingResultFragment, dialog: DialogInterface, which: Int) {
            // popBackStack() with no arguments removes only the top back-stack entry.
            fragment.fragmentManager!!.popBackStack()
            dialog.dismiss()
        }

        /**
         * Gives the same behaviour as the reservation error button: pop one entry, then dismiss.
         */
        @JvmStatic
        fun onReceiveDialogDismissed(fragment: ClubSessionBookingResultFragment, dialog: DialogInterface, which: Int) =
            onSessionReservationErrorClick(fragment, dialog, which)
    }




}
