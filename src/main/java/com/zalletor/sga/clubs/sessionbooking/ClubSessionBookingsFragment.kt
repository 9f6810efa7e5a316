/*
 * Lists a member's club sessions by month, lets the user pick sessions, and then either opens a
 * confirmation screen or books them straight away through a web service call. onCreateView checks
 * the "identifier", "clubId" and "sessionBookingModel" arguments and inflates three alternative
 * layouts. onResume puts the matching layout into app_splash_layout and listens for the booking
 * call's success and failure broadcasts, and onPause stops listening. The selection itself lives
 * in the sessionBooking held by the SGACommon application object, which the list adapter, the cost
 * calculation and the booking request all share. processingBooking blocks a second request while
 * one is in flight.
 */
package com.zalletor.sga.clubs.sessionbooking

import D4.m_2
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zalletor.sga.R
import com.zalletor.sga.SGACommon
import com.zalletor.sga.common.WebServiceCall
import com.zalletor.sga.common.WebServiceCallConfiguration
import com.zalletor.sga.databinding.EmptyStateClubsMakeBookingsBinding
import com.zalletor.sga.databinding.FragmentClubsDisabledBinding
import com.zalletor.sga.databinding.FragmentClubsSessionsBinding
import com.zalletor.sga.tabnavigation.MainActivity
import i.d_2
import org.json.JSONArray
import org.json.JSONException

class ClubSessionBookingsFragment : Fragment() {

    /**
     * Every broadcast on the failure identifier goes to handleFailedBooking, whatever the intent
     * carries.
     */
    private val clubBookSessionsFailedReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            handleFailedBooking()
        }
    }
    /**
     * Handles the booking call's result, which arrives as a serializable
     * ClubBookSessionsOutputModel under "dataObject"; an intent without it is ignored entirely,
     * including the processingBooking reset. It then takes one of three paths: some sessions
     * failed, every session was booked, or neither.
     */
    private val clubBookSessionsReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val data = intent.getSerializableExtra("dataObject") ?: return
            processingBooking = false
            clubBookSessionsOutputModel = data as ClubBookSessionsOutputModel
            // Runs before the failed-sessions check, so the shared sessionBooking learns which
            // sessions are unavailable even when the rest succeeded.
            sgaInstance!!.sessionBooking!!.updateWithUnavailableSessions(clubBookSessionsOutputModel!!.failedToBookSessions)
            if (clubBookSessionsOutputModel!!.hasFailedSessions()) {
                val builder = m_2(requireActivity())
                (builder.s as d_2).f = resources.getString(R.string.dialog_unavailable_sessions)
                builder.j()
                builder.m(getString(R.string.dialog_ok)) { dialog: DialogInterface, _ -> dialog.dismiss() }
                builder.f().show()
                // Rebuilds the displayed list so the sessions just marked unavailable show up
                // before the user tries again.
                updateClubSessionBookings()
            } else if (clubBookSessionsOutputModel!!.allSessionsBooked) {
                val fragment: Fragment = ClubSessionBookingResultFragment()
                val args = Bundle()
                args.putString("identifier", memberIdentifier)
                args.putString("clubId", clubId)
                args.putSerializable("clubBookSessionsOutputModel", clubBookSessionsOutputModel)
                // The selected count is passed as a string and only when reserving is enabled and
                // a shared sessionBooking exists; otherwise the result fragment gets no
                // "numberOfSelectedSessions".
                if (clubSessionBookingOutputModel!!.isReservingSessionsEnabled && sgaInstance != null && sgaInstance!!.sessionBooking != null) {
                    args.putString("numberOfSelectedSessions", Integer.toString(sgaInstance!!.sessionBooking!!.selectedSessionCount))
                }
                fragment.arguments = args
                val fragmentManager = getFragmentManager()!!
                val ft = fragmentManager.beginTransaction()
                ft.replace(R.id.app_splash_layout, fragment, "ClubSessionBookingResult")
                // When payment is not required first, the pop to the "ClubOverview" entry is
                // queued before the commit, so Back from the result screen lands on the club
                // overview and not on this list.
                if (!clubBookSessionsOutputModel!!.payBeforeBooking) {
                    fragmentManager.popBackStack("ClubOverview", 0)
                }
                ft.addToBackStack("ClubSessionBookingResult")
                ft.commit()
                showProgress(false)
            } else {
                handleFailedBooking()
            }
        }
    }
    private var sgaInstance: SGACommon? = null
    private var memberIdentifier: String? = null
    private var clubId: String? = null
    private var clubSessionBookingOutputModel: ClubSessionBookingOutputModel? = null
    private var clubMakeBookingsAdapter: ClubSessionsRecyclerAdapter? = null
    /**
     * Last result received from the booking call; it is passed on to the result fragment.
     */
    var clubBookSessionsOutputModel: ClubBookSessionsOutputModel? = null
    private lateinit var makeBookingsBinding: FragmentClubsSessionsBinding
    private lateinit var emptyStateBinding: EmptyStateClubsMakeBookingsBinding
    private lateinit var clubsDisabledBinding: FragmentClubsDisabledBinding
    /**
     * Set when a booking request starts and cleared when a result arrives or the parameters fail
     * to build, so repeated taps send only one request.
     */
    private var processingBooking = false
    private var activity: Activity? = null
    private var bundle: Bundle? = null

    /**
     * Sends the "clubbooksessions" request asynchronously; its outcome comes back only through the
     * broadcasts named by the two identifiers, which the receivers must be registered for.
     */
    private fun bookSessions() {
        if (processingBooking) return
        showProgress(true)
        processingBooking = true
        val configuration = WebServiceCallConfiguration(getActivity(), "clubbooksessions", SUCCESS_MESSAGE_IDENTIFIER, FAILED_MESSAGE_IDENTIFIER)
        configuration.jsonConvertor = ClubSessionBookingBookSessionsJsonConverter()
        try {
            configuration.callParams.put("Identifier", memberIdentifier)
            configuration.callParams.put("ClubId", clubId)
            if (sgaInstance!!.sessionBooking!!.hasSelectedBookingChoice()) {
                // BookingChoiceId is sent only when a booking choice has been picked.
                configuration.callParams.put("BookingChoiceId", sgaInstance!!.sessionBooking!!.selectedBookingChoice!!.bookingChoiceId)
            }
            // The selected session ids are sent as a JSON array, for example ids 12 and 15 become
            // "Sessions": [12,15].
            val jsonArray: JSONArray = JSONArray(sgaInstance!!.sessionBooking!!.selectedSessionIds)
            configuration.callParams.put("Sessions", jsonArray)
        } catch (e: JSONException) {
            // The call below still runs, with whatever parameters were added before the exception.
            processingBooking = false
            e.printStackTrace()
        }
        val bookSessionsCall = WebServiceCall(configuration)
        bookSessionsCall.execute(null)
    }

    private fun confirmBooking() {
        val sessionBalance: String? = clubSessionBookingOutputModel!!.clubBalance
        val sessionCost: Double? = if (clubSessionBookingOutputModel!!.isBlockBookingsClub) {
            clubSessionBookingOutputModel!!.rawClubCharge
        } else {
            sgaInstance!!.sessionBooking!!.selectedSessionCount * sgaInstance!!.sessionBooking!!.getSelectedBookingChoiceCharge()
        }
        // When sessions can be reserved and the balance does not cover the cost, book straight away
        if (clubSessionBookingOutputModel!!.isReservingSessionsEnabled && sessionBalance != null && sessionCost != null && sessionCost > 0.0 && sessionBalance.toDouble() - sessionCost < 0.0) {
            // For example, a balance of "6.00" against a cost of 10.0 gives -4.0, so the request
            // is sent here with no confirmation screen.
            bookSessions()
        } else {
            val fragment: Fragment = ClubsBookingConfirmationFragment()
            val args = Bundle()
            args.putString("identifier", memberIdentifier)
            args.putString("clubId", clubId)
            args.putString("clubName", clubSessionBookingOutputModel?.clubName)
            args.putString("studentName", clubSessionBookingOutputModel?.studentName)
            // sessionsCost is a ready-made display string, unlike the numeric cost used in the
            // comparison above.
            args.putString("sessionsCost", if (clubSessionBookingOutputModel!!.isBlockBookingsClub) clubSessionBookingOutputModel!!.clubCharge else sgaInstance!!.sessionBooking!!.sessionsTotal)
            fragment.arguments = args
            val fragmentManager = parentFragmentManager
            val ft = fragmentManager.beginTransaction()
            ft.replace(R.id.app_splash_layout, fragment)
            ft.addToBackStack("ClubsConfirm")
            ft.commit()
        }
    }

    /**
     * Picks which root view to show: the disabled view when studentName is null or empty, the
     * empty state when there are no session months, and otherwise the filled-in session list.
     */
    private fun displayClubSessionBookings(): View {
        if (clubSessionBookingOutputModel!!.studentName == null || clubSessionBookingOutputModel!!.studentName == "") {
            return showClubsDisabled()
        } else if (!sgaInstance!!.sessionBooking!!.hasSessionMonths()) {
            return emptyStateBinding.root
        }
        populateClubSessionBookingsView()
        return makeBookingsBinding.root
    }

    /**
     * Flattens the months into one list: a month header followed by one row per session. For
     * example, two months with 3 and 2 sessions give 7 items. When selectAll is true, every
     * session row is also marked selected in the shared sessionBooking before the adapter is
     * built.
     */
    private fun populateClubSessionBookings(selectAll: Boolean) {
        showProgress(false)
        val listItems = ArrayList<ClubSessionBaseItem>()
        val sessionBooking: SessionBooking = sgaInstance!!.sessionBooking!!
        for (item in sessionBooking.sessionMonths) {
            val monthTitle: String = item.getTitle()
            listItems.add(ClubSessionMonthMenuItem(monthTitle))
            // Unchecked cast; the month items are assumed to be ClubSessionDetailsModel.
            val sectionItems: List<ClubSessionDetailsModel> = item.getItems() as List<ClubSessionDetailsModel>
            for (sessionListItem in sectionItems) {
                val sessionId = sessionListItem.id
                val date = sessionListItem.date
                val remainingPlaces = sessionListItem.remainingPlaces
                val isSelected = sessionListItem.isSelected
                listItems.add(ClubSessionMenuItem(sessionId, date, remainingPlaces, isSelected))
            }
        }
        if (selectAll) {
            selectAllBlockBookingSessions(listItems)
        }
        clubMakeBookingsAdapter = ClubSessionsRecyclerAdapter(sgaInstance!!, requireContext(), makeBookingsBinding.book, listItems, selectAll)
        makeBookingsBinding.clubSessionsListView.adapter = clubMakeBookingsAdapter
        // Only ever enables the book button here; it is not disabled when nothing is selected.
        if (sgaInstance!!.sessionBooking!!.selectedSessionCount > 0) {
            makeBookingsBinding.book.isEnabled = true
        }
    }

    /**
     * Looks through listOfSessionBookings for a booking whose clubName matches this club; the last
     * match wins, and sgaInstance.sessionBooking is the fallback. That booking drives the
     * booking-choice text, the button visibility and the click check, while the list rows still
     * come from sgaInstance.sessionBooking.
     */
    private fun populateClubSessionBookingsView() {
        var sessionBooking: SessionBooking? = sgaInstance!!.sessionBooking
        for (booking in sgaInstance!!.listOfSessionBookings) {
            if (booking.clubName == clubSessionBookingOutputModel!!.clubName) {
                sessionBooking = booking
            }
        }
        makeBookingsBinding.studentNameValue.text = clubSessionBookingOutputModel!!.studentName
        makeBookingsBinding.clubNameValue.text = clubSessionBookingOutputModel!!.clubName
        if (clubSessionBookingOutputModel!!.isBlockBookingsClub) {
            makeBookingsBinding.clubSessionsMessage.setText(R.string.club_sessions_select_block)
        } else {
            makeBookingsBinding.clubSessionsMessage.setText(R.string.club_sessions_select)
        }
        val selectedBookingChoice: BookingChoice? = sessionBooking!!.selectedBookingChoice
        if (clubSessionBookingOutputModel!!.isBlockBookingsClub) {
            if (selectedBookingChoice != null) {
                makeBookingsBinding.bookingChoice.visibility = View.VISIBLE
                makeBookingsBinding.bookingChoice.text = String.format(getString(R.string.club_choose), selectedBookingChoice.description)
            }
            // The cost line appears only for a non-null, non-zero charge, so free block clubs show
            // no cost.
            if (clubSessionBookingOutputModel!!.rawClubCharge != null && clubSessionBookingOutputModel!!.rawClubCharge != 0.0) {
                makeBookingsBinding.totalCost.visibility = View.VISIBLE
                makeBookingsBinding.totalCost.text = String.format(getString(R.string.club_cost), clubSessionBookingOutputModel!!.clubCharge)
            }
        } else if (selectedBookingChoice != null) {
            makeBookingsBinding.bookingChoice.visibility = View.VISIBLE
            makeBookingsBinding.bookingChoice.text = String.format(getString(R.string.club_choose_cost), selectedBookingChoice.description, selectedBookingChoice.chargeDescription)
        }
        // Shows the button only if something is already selected; nothing here hides it again.
        if (sessionBooking.selectedSessionCount > 0) {
            makeBookingsBinding.book.visibility = View.VISIBLE
        }
        makeBookingsBinding.book.setOnClickListener { view ->
            onBookButtonClick(sessionBooking!!, this, view)
        }
        // Block-booking clubs start with every session selected.
        populateClubSessionBookings(clubSessionBookingOutputModel!!.isBlockBookingsClub)
    }

    /**
     * Compares exact classes, so month headers and any subclass of ClubSessionMenuItem are
     * skipped; each matching row is marked selected both on the item and in the shared
     * sessionBooking.
     */
    private fun selectAllBlockBookingSessions(listItems: List<ClubSessionBaseItem>) {
        for (listItem in listItems) {
            if (listItem.javaClass == ClubSessionMenuItem::class.java) {
                val sessionListItem = listItem as ClubSessionMenuItem
                sessionListItem.isSelected = true
                val sessionBooking: SessionBooking? = sgaInstance!!.sessionBooking
                sessionBooking?.setSessionSelected(sessionListItem.id, true)
            }
        }
    }

    /**
     * Returns the disabled root and hides the progress indicator, since no list will load.
     */
    private fun showClubsDisabled(): View {
        showProgress(false)
        return clubsDisabledBinding.root
    }

    /**
     * Shows the booking-failed message. Its OK action goes back to the "MemberOverview" back-stack
     * entry.
     */
    fun handleFailedBooking() {
        val builder = m_2(requireActivity())
        val params = builder.s as d_2
        params.f = getString(R.string.dialog_book_sessions_failed)
        builder.j()
        params.m = false
        builder.m(getString(R.string.dialog_ok)) { dialog: DialogInterface, which: Int ->
            onFailedBookingOkClick(this, dialog, which)
        }
        builder.f().show()
    }

    /**
     * Keeps the activity passed to the deprecated onAttach overload in the activity field.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        this.activity = activity
    }

    /**
     * Returns no view when the arguments bundle, a non-empty identifier, a non-empty clubId or the
     * session booking model is missing. In that case the bindings stay uninitialised, and onResume
     * relies on them.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        removeOldViews()
        bundle = arguments
        if (bundle == null) {
            return null
        }
        memberIdentifier = bundle!!.getString("identifier")
        if (memberIdentifier == null || memberIdentifier == "") {
            return null
        }
        clubId = bundle!!.getString("clubId")
        if (clubId == null || clubId == "") {
            return null
        }
        clubSessionBookingOutputModel = bundle!!.getSerializable("sessionBookingModel") as ClubSessionBookingOutputModel?
        if (clubSessionBookingOutputModel == null) {
            return null
        }
        requireActivity().setTitle(R.string.menu_title_clubs)
        sgaInstance = requireActivity().applicationContext as SGACommon
        makeBookingsBinding = FragmentClubsSessionsBinding.inflate(inflater, container, false)
        emptyStateBinding = EmptyStateClubsMakeBookingsBinding.inflate(inflater, container, false)
        clubsDisabledBinding = FragmentClubsDisabledBinding.inflate(inflater, container!!, false)
        val frameLayout = requireActivity().findViewById<ViewGroup>(R.id.app_splash_layout)
        showProgress(false)
        // A disabled club gets the disabled view whatever its sessions are.
        return if (!clubSessionBookingOutputModel!!.isEnabled) {
            showClubsDisabled()
        } else {
            displayClubSessionBookings()
        }
    }

    /**
     * Receivers exist only between onResume and onPause, so a result broadcast while the fragment
     * is paused is not handled.
     */
    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(clubBookSessionsReceiver)
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(clubBookSessionsFailedReceiver)
    }

    override fun onResume() {
        super.onResume()
        // Re-adds the current view each time the fragment resumes, which also picks up selection
        // changes made on other screens.
        updateClubSessionBookings()
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(clubBookSessionsReceiver, IntentFilter(SUCCESS_MESSAGE_IDENTIFIER))
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(clubBookSessionsFailedReceiver, IntentFilter(FAILED_MESSAGE_IDENTIFIER))
    }

    /**
     * Removes the no_internet_layout view from app_splash_layout if it is present there.
     */
    fun removeOldViews() {
        val frameLayout = requireActivity().findViewById<ViewGroup>(R.id.app_splash_layout)
        val noInternet = requireActivity().findViewById<View>(R.id.no_internet_layout)
        if (noInternet != null)
            frameLayout.removeView(noInternet)
    }

    /**
     * Casts the host to MainActivity, so this fragment must be hosted by MainActivity.
     */
    internal fun showProgress(show: Boolean) {
        (requireActivity() as MainActivity).loading(show)
    }

    /**
     * Clears all children from the parent of each of the three root views, not just the roots
     * themselves, then adds the freshly chosen view to app_splash_layout. Without the clearing, a
     * root that still has a parent could not be added again.
     */
    fun updateClubSessionBookings() {
        val makeBookingsView: ViewParent? = if (makeBookingsBinding.root != null) makeBookingsBinding.root.parent else null
        val emptyStateView: ViewParent? = if (emptyStateBinding.root != null) emptyStateBinding.root.parent else null
        val clubsDisabledView: ViewParent? = clubsDisabledBinding.root.parent
        if (clubsDisabledView != null) {
            (clubsDisabledView as ViewGroup).removeAllViews()
        }
        if (makeBookingsView != null) {
            (makeBookingsView as ViewGroup).removeAllViews()
        }
        if (emptyStateView != null) {
            (emptyStateView as ViewGroup).removeAllViews()
        }
        val frameLayout = requireActivity().findViewById<ViewGroup>(R.id.app_splash_layout)
        frameLayout.addView(if (!clubSessionBookingOutputModel!!.isEnabled) showClubsDisabled() else displayClubSessionBookings())
    }

    /**
     * The two message identifiers must match between the WebServiceCallConfiguration in
     * bookSessions and the receiver filters in onResume.
     */
    companion object {
        private const val FAILED_MESSAGE_IDENTIFIER = "clubs_book_sessions_failed_message"
        private const val LogKey = "SessionBooking"
        private const val SUCCESS_MESSAGE_IDENTIFIER = "clubs_book_sessions_success_message"

        /**
         * Ignores the tap when the passed booking has no selected sessions.
         */
        fun onBookButtonClick(sessionBooking: SessionBooking, fragment: ClubSessionBookingsFragment, v: View) {
            if (sessionBooking.selectedSessionCount > 0) {
                fragment.confirmBooking()
            }
        }

        /**
         * Pops everything above the "MemberOverview" entry, keeps that entry, and then dismisses
         * the dialog.
         */
        private fun onFailedBookingOkClick(fragment: ClubSessionBookingsFragment, dialog: DialogInterface, which: Int) {
            val fragmentManager = fragment.parentFragmentManager
            fragmentManager.popBackStack("MemberOverview", 0)
            dialog.dismiss()
        }
    }
}
