/*
 * Shows a member's club booking choices in the clubs tab and hands off to the session list.
 * onCreateView checks the "identifier" and "clubId" arguments and clears leftover views. It then
 * either rebuilds from an already cached ClubSessionBookingOutputModel, or starts
 * BookingChoicesTask and hides the content behind the activity's progress indicator. The web
 * call's result arrives as a local broadcast on SUCCESS_MESSAGE_IDENTIFIER, which the fragment
 * only listens for between onResume and onPause. The receiver stores the session booking on the
 * SGACommon application object, then either jumps straight to ClubSessionBookingsFragment or
 * renders one row per choice, or shows an error dialog. Each row gets a ClickDispatchListener, and
 * onBookingChoiceClick records the chosen BookingChoice on that shared booking before opening the
 * sessions fragment.
 */
package com.zalletor.sga.clubs.sessionbooking

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zalletor.sga.R
import com.zalletor.sga.SGACommon
import com.zalletor.sga.common.WebServiceCall
import com.zalletor.sga.common.WebServiceCallConfiguration
import com.zalletor.sga.tabnavigation.MainActivity
import lazyinit.LazyInit
import org.json.JSONException

/**
 * Argument, cached-model and shared-application state is held in fields so the receiver and the
 * later render methods can reach it after onCreateView returns.
 */
class ClubBookingChoicesFragment : Fragment() {
    private var clubBookingChoicesView: View? = null
    private var memberIdentifier: String? = null
    private var clubId: String? = null
    private var bundle: Bundle? = null
    var sgaInstance: SGACommon? = null
    /**
     * Set only by the receiver; while it is non-null, onCreateView rebuilds the view from it
     * without making a new web call.
     */
    private var clubSessionBookingOutputModel: ClubSessionBookingOutputModel? = null

    /**
     * Runs when the web call broadcasts its result; registered in onResume and unregistered in
     * onPause, so a response that arrives while the fragment is paused never reaches it.
     */
    private val clubBookingChoicesReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast without a "dataObject" extra is ignored and leaves the current state
            // untouched.
            val model = intent.getSerializableExtra("dataObject") ?: return

            // The extra must be a ClubSessionBookingOutputModel, the type
            // ClubSessionBookingJsonConverter returns; any other Serializable throws
            // ClassCastException here.
            clubSessionBookingOutputModel = model as ClubSessionBookingOutputModel

            //save SessionBooking to global
            sgaInstance!!.setSessionBooking(clubSessionBookingOutputModel!!.sessionBooking)
            sgaInstance!!.addSessionBooking(clubSessionBookingOutputModel!!.sessionBooking)
            // retrieve the SessionBooking from global
            val sessionBooking = sgaInstance!!.getSessionBooking()

            // if SessionBooking.skipBookingChoices
            if (sessionBooking!!.skipBookingChoices() === true) {  // go straight to club sessions screen to select session if necessary

                // The skip path builds the same arguments as onBookingChoiceClick but sets no
                // selectedBookingChoice on the shared booking.
                val sessionFragment: ClubSessionBookingsFragment = ClubSessionBookingsFragment()

                val bundle = Bundle()
                bundle.putString("identifier", memberIdentifier)
                bundle.putString("clubId", clubId)
                bundle.putSerializable("sessionBookingModel", clubSessionBookingOutputModel)

                sessionFragment.setArguments(bundle)
                // fragmentManager is the deprecated nullable accessor, so this throws if the
                // fragment is no longer attached when the broadcast arrives.
                val transaction = fragmentManager!!.beginTransaction()
                transaction.replace(R.id.clubs_tab_content_container, sessionFragment, "ClubSessionBookings")
                // Pops the top back-stack entry before the new transaction adds its own, so the
                // sessions screen takes that entry's place instead of stacking on top of it.
                fragmentManager!!.popBackStack()
                transaction.addToBackStack("ClubSessionBookings")
                transaction.commit()
            } else { // show the booking choices list
                // check response status from local output model
                if (clubSessionBookingOutputModel!!.didSucceed()) {
                    updateBookingChoices()
                } else {
                    HandleFailed()
                }
            }
        }
    }

    @LazyInit
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Runs before the argument checks, so leftover views are cleared even when this method
        // returns null.
        removeOldViews()   //need to remove members sessions and booking choices views (if present)

        bundle = getArguments()
        // A missing bundle, identifier or clubId yields no view and no web request.
        if (bundle == null)
            return null
        memberIdentifier = bundle!!.getString("identifier")
        if (memberIdentifier == null || memberIdentifier == "")
            return null
        clubId = bundle!!.getString("clubId")
        if (clubId == null || clubId == "")
            return null

        // Assumes the application class is SGACommon; any other application class throws
        // ClassCastException here.
        sgaInstance = requireActivity().applicationContext as SGACommon

        requireActivity().setTitle(R.string.title_clubmemberoverview)
        clubBookingChoicesView = inflater.inflate(R.layout.tabsubview_clubs_clubbookingchoices, container, false)

        val clubsContainer: ViewGroup? = requireActivity().findViewById(R.id.clubs_tab_content_container)

        //Check if we have data from an earlier invocation, in which case we can just build the view...
        if (clubSessionBookingOutputModel != null) {
            // Cached path: no request and no progress indicator, because the data from an earlier
            // load is still held.
            return displayBookingChoices(inflater, clubBookingChoicesView!!, container)
        } else {    //...otherwise...
            // Clears the shared current booking before the request, so nothing from an earlier
            // load is read until the receiver stores the new one.
            sgaInstance!!.setSessionBooking(null)

            //Fetch Booking Choices...
            BookingChoicesTask()

            // Hide the content until the booking choices arrive
            val clubName: TextView = clubBookingChoicesView!!.findViewById(R.id.tv_club_choice_clubname)
            val studentName: TextView = clubBookingChoicesView!!.findViewById(R.id.tv_club_choice_studentname)
            val ll_bookingChoices: LinearLayout = clubBookingChoicesView!!.findViewById(R.id.ll_club_choices_container)

            clubName.setVisibility(View.INVISIBLE)
            studentName.setVisibility(View.INVISIBLE)
            ll_bookingChoices.setVisibility(View.INVISIBLE)

            // Turned off again by populateBookingChoicesList or showClubsDisabled once the
            // response is rendered.
            showProgress(true)
            return clubBookingChoicesView
        }
    }

    /**
     * Called from the receiver after a successful response. It removes every child of the parent
     * that holds the fragment's view, then adds back either the populated view or a club-disabled
     * layout.
     */
    fun updateBookingChoices() {
        val clubsContainer: ViewGroup = requireActivity().findViewById(R.id.clubs_tab_content_container)

        //If ClubId GUID is NULL then it means club sessions are disabled...
        if (clubId == null)
        {
            (clubBookingChoicesView!!.getParent() as ViewGroup).removeAllViews()
            clubsContainer.addView(showClubsDisabled(requireActivity().getLayoutInflater(), clubsContainer))
        } else {
            (clubBookingChoicesView!!.getParent() as ViewGroup).removeAllViews()
            clubsContainer.addView(
                    displayBookingChoices(
                            requireActivity().getLayoutInflater(),
                            clubBookingChoicesView!!,
                            clubsContainer
                    )
            )
        }
    }

    /**
     * Returns either the fragment's own view filled with choices, or a freshly inflated
     * club-disabled layout when studentName is null or empty.
     */
    private fun displayBookingChoices(inflater: LayoutInflater, clubBookingChoicesView: View, container: ViewGroup?): View {
        val ll_bookingChoices: LinearLayout = clubBookingChoicesView.findViewById(R.id.ll_club_choices_container)

        //clean any 'old' booking choices, if present
        if (ll_bookingChoices.getChildCount() > 0)
            // Clearing the old rows first means repeated calls, such as a cached rebuild, do not
            // duplicate rows.
            ll_bookingChoices.removeAllViews()

        //Is student name present?...
        // (blank/null would indicate Booking Choices are unavailable)
        if (clubSessionBookingOutputModel!!.studentName != null && clubSessionBookingOutputModel!!.studentName != "")
            populateBookingChoicesView(clubBookingChoicesView, container, ll_bookingChoices)
        else
            return showClubsDisabled(inflater, container)

        return clubBookingChoicesView
    }

    /**
     * Sets and shows the two header labels, then hides any label whose value is null or empty,
     * together with the "select one" prompt.
     */
    private fun populateBookingChoicesView(
            clubBookingChoicesView: View, container: ViewGroup?, ll_bookingChoices: LinearLayout
    ) {
        val clubName: TextView = clubBookingChoicesView.findViewById(R.id.tv_club_choice_clubname)
        val studentName: TextView = clubBookingChoicesView.findViewById(R.id.tv_club_choice_studentname)
        val selectOneTxt: TextView = clubBookingChoicesView.findViewById(R.id.tv_selectonebookapointment)

        clubName.setText(clubSessionBookingOutputModel!!.studentName)
        studentName.setText(clubSessionBookingOutputModel!!.clubName)
        clubName.setVisibility(View.VISIBLE)
        studentName.setVisibility(View.VISIBLE)
        selectOneTxt.setVisibility(View.VISIBLE)

        //populate the club name field...
        if (clubSessionBookingOutputModel!!.studentName == null || clubSessionBookingOutputModel!!.studentName!!.length == 0) {
            clubName.setVisibility(View.GONE)
            selectOneTxt.setVisibility(View.GONE)
        } else clubName.setText(clubSessionBookingOutputModel!!.studentName)
        //populate the student name field...
        if (clubSessionBookingOutputModel!!.clubName == null || clubSessionBookingOutputModel!!.clubName!!.length == 0) {
            studentName.setVisibility(View.GONE)
            selectOneTxt.setVisibility(View.GONE)
        } else studentName.setText(clubSessionBookingOutputModel!!.clubName)

        // The model is passed on so each row's click listener and the block-bookings check can use
        // it.
        populateBookingChoicesList(clubBookingChoicesView, container, ll_bookingChoices, clubSessionBookingOutputModel)
    }

    /**
     * Builds one row per BookingChoice, read from the session booking held on sgaInstance rather
     * than from the model argument. With 3 choices, rows 0, 1 and 2 are inflated and only row 2
     * hides its bottom divider.
     */
    private fun populateBookingChoicesList(
            clubBookingChoicesView: View, container: ViewGroup?, ll_bookingChoices: LinearLayout, model: ClubSessionBookingOutputModel?
    ) {
        // The list is about to become visible, so the progress indicator is turned off first.
        showProgress(false)

        val sessionBooking = sgaInstance!!.getSessionBooking()

        // Throws if the shared session booking is null, which happens when the receiver did not
        // store one first.
        val bookingChoicesCount: Int = sessionBooking!!.bookingChoices.size
        for (c in 0 until bookingChoicesCount) {
            val booking_view: View = LayoutInflater.from(ll_bookingChoices.getContext())
                    .inflate(R.layout.listitem_booking_choice, container, false)

            //NOTE: ALWAYS PULL DIRECTLY OFF THE SESSION BOOKING OBJECT NOT A VARIABLE!!!
            val choice = sgaInstance!!.getSessionBooking()!!.bookingChoices[c]

            val name: TextView = booking_view.findViewById(R.id.booking_choice_description)
            val price: TextView = booking_view.findViewById(R.id.booking_choice_price)
            val bottom_divider: View = booking_view.findViewById(R.id.bottom_divider)

            //start with both labels hidden
            name.setVisibility(View.GONE)
            price.setVisibility(View.GONE)


            // INVISIBLE rather than GONE keeps the last row's height the same as the others while
            // hiding the divider line.
            if (c == sgaInstance!!.getSessionBooking()!!.bookingChoices.size - 1) {
                bottom_divider.setVisibility(View.INVISIBLE)
            }

            //If charge isn't null..
            if (choice.charge != null) {
                // show the charge description unless this is a block bookings club
                if (model!!.isBlockBookingsClub == false) {
                    // The charge description is shown only for choices with a non-null charge, and
                    // never for a block bookings club; model!! throws if no model was passed.
                    name.setText(choice.chargeDescription)
                    name.setVisibility(View.VISIBLE)
                }
            }
            // The choice's description goes into the price label and is shown only when it is
            // non-empty.
            if (choice.description.length != 0 || choice.description != "") {
                price.setText(choice.description)
                price.setVisibility(View.VISIBLE)
            }

            // Each listener captures this fragment, its own choice and the model, so the click
            // handler knows which row was tapped.
            booking_view.setOnClickListener(ClickDispatchListener(this, choice, model, 0))
            ll_bookingChoices.addView(booking_view) //finally, add the view
        } // end for
        ll_bookingChoices.setVisibility(View.VISIBLE)
    }

    /**
     * Hides the header labels on the fragment's own view and returns a separate club-disabled
     * layout that the caller must add to a container.
     */
    private fun showClubsDisabled(inflater: LayoutInflater, container: ViewGroup?): View {
        showProgress(false)

        val clubName: TextView = clubBookingChoicesView!!.findViewById(R.id.tv_club_choice_clubname)
        val selectOneTxt: TextView = clubBookingChoicesView!!.findViewById(R.id.tv_club_choices_heading)
        val studentName: TextView = clubBookingChoicesView!!.findViewById(R.id.tv_club_choice_studentname)

        clubName.setVisibility(View.GONE)
        studentName.setVisibility(View.GONE)
        selectOneTxt.setVisibility(View.GONE)


        return inflater.inflate(R.layout.tabsubview_clubs_clubsdisabled, container, false)
    }

    /**
     * Requires the host activity to be MainActivity; any other host throws ClassCastException
     * here.
     */
    private fun showProgress(inProgress: Boolean) {
        (requireActivity() as MainActivity).loading(inProgress)
    }

    //region WEB SERVICE TASK / CALL METHODS

    fun BookingChoicesTask() {
        // The third argument is the broadcast action the fragment's receiver is registered for,
        // which links this call's result back to onReceive.
        val config = WebServiceCallConfiguration(
                activity,
                "clubbookingchoicesandsessions",
                SUCCESS_MESSAGE_IDENTIFIER
        )
        // The converter turns the response JSON into the ClubSessionBookingOutputModel that the
        // receiver casts the "dataObject" extra to.
        config.jsonConvertor = ClubSessionBookingJsonConverter()
        //Parameters sent with the request
        try {
            config.callParams.put("Identifier", memberIdentifier)
            config.callParams.put("ClubId", clubId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // The call runs asynchronously; its result comes back only through the local broadcast,
        // never as a return value.
        WebServiceCall(config).execute(null)
    }

    //endregion
    fun removeOldViews() {
        // Removes up to three views from the tab container, looked up by id in the activity; each
        // one is removed only if it was found.
        val contentFrame: ViewGroup = requireActivity().findViewById(R.id.clubs_tab_content_container)
        val oldBookingChoicesView: View? = requireActivity().findViewById(R.id.clubs_booking_choice_container)
        if (oldBookingChoicesView != null) contentFrame.removeView(oldBookingChoicesView)
        val oldBookingChoicesSession: View? = requireActivity().findViewById(R.id.clubs_session_selection_container)
        if (oldBookingChoicesSession != null) contentFrame.removeView(oldBookingChoicesSession)
        val oldClubBookingChoicesView: View? = requireActivity().findViewById(R.id.ll_club_choices_container)
        if (oldClubBookingChoicesView != null) contentFrame.removeView(oldClubBookingChoicesView)
    }

    override fun onPause() {
        super.onPause()
        // Paired with the registration in onResume, so the receiver is never registered twice.
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(clubBookingChoicesReceiver)
    }

    override fun onResume() {
        super.onResume()
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(clubBookingChoicesReceiver, IntentFilter(SUCCESS_MESSAGE_IDENTIFIER))
    }

    //region error handling
    fun HandleFailed() {
        // The dialog cannot be cancelled, so OK is the only way out of it.
        val builder = MaterialAlertDialogBuilder(requireActivity())
        val message: String = getResources().getString(R.string.clubs_generic_error_occured_message) as String
        builder.setMessage(message)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.common_ok)) { dialog, _ ->
                    //pop back to the member overview
                    fragmentManager!!.popBackStack("MemberOverview", 0)
                    dialog.dismiss()
                }
        val dialog = builder.create()
        dialog.show()
    }
    //endregion

    companion object {
        /**
         * Records the choice on the shared session booking, which ClubSessionBookingsFragment can
         * read back. Unlike the receiver's skip path it does not pop the back stack, so Back
         * returns to the choices list.
         */
        @JvmStatic
        fun onBookingChoiceClick(fragment: ClubBookingChoicesFragment, choice: BookingChoice, model: ClubSessionBookingOutputModel?, view: View?) {
            //Set the user's selected booking.
            fragment.sgaInstance!!.getSessionBooking()!!.selectedBookingChoice = choice
            // Create Sessions Fragment
            val sessionFragment = ClubSessionBookingsFragment()
            // Bundle up required parameters
            val bundle = Bundle()
            bundle.putString("identifier", fragment.memberIdentifier)
            bundle.putString("clubId", fragment.clubId)
            bundle.putSerializable("sessionBookingModel", model)
            sessionFragment.setArguments(bundle)
            // load fragment and add to stack
            val transaction = fragment.parentFragmentManager.beginTransaction()
            // Replace whatever is in the fragment_container view with this fragment,
            // and add the transaction to the back stack so the user can navigate back
            transaction.replace(R.id.clubs_tab_content_container, sessionFragment, "ClubSessionBookings")
            transaction.addToBackStack("ClubSessionBookings")
            // Commit the transaction
            transaction.commit()
        }

        private const val LogKey = "clubs_session_booking_booking_choices"
        /**
         * The same action is used both to configure the web call and to register the receiver, so
         * the two must stay equal.
         */
        private const val SUCCESS_MESSAGE_IDENTIFIER = "clubs_session_booking_booking_choices_success_message"
    }
}
