/*
 * Shows one member's bookings for one club, grouped by month, and lets them change a booking's
 * choice or cancel it. onCreateView first renders an encrypted cached model, then sets up a
 * ScheduledWebCall that polls the "clubbookings" service while the fragment is resumed. Each
 * result arrives as a local broadcast, which replaces the model, saves it and rebuilds the views
 * through updateClubBookings. clubBookingsOutputModel is the shared source of truth, and bookings
 * is its flattened form, which the adapter reads directly, so every change must be made in both
 * and then announced to the adapter. onCreateView must complete before onResume or onPause run,
 * because it creates the scheduled call they dereference.
 */
package com.zalletor.sga.clubs.bookings

import android.annotation.SuppressLint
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
import android.view.ViewParent
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalletor.sga.R
import com.zalletor.sga.SectionDisplayGroup
import com.zalletor.sga.SectionItem
import com.zalletor.sga.SwipeToDeleteHandler
import com.zalletor.sga.clubs.sessionbooking.ClubBookingChoicesFragment
import com.zalletor.sga.common.DataSecurity
import com.zalletor.sga.common.DateLocalisation
import com.zalletor.sga.common.RunnableWebServiceCallConfiguration
import com.zalletor.sga.common.ScheduledWebCall
import com.zalletor.sga.common.logException
import lazyinit.EmptyResponse
import com.zalletor.sga.databinding.EmptyStateClubBookingsBinding
import com.zalletor.sga.databinding.FragmentClubsBookingsBinding
import com.zalletor.sga.payments.PaymentsFragment
import com.zalletor.sga.tabnavigation.MainActivity
import com.zalletor.sga.dependencyInjection.getInjector
import org.json.JSONException

/**
 * Expects the arguments "identifier" and "clubId" as non-empty strings, plus an optional
 * "canManage" boolean.
 */
class ClubBookingsFragment : Fragment() {

    /**
     * Flattened rows for the list: each month gives one ClubHeaderRow followed by its
     * ClubBookingRows. The adapter, the swipe handler and the click listener all index into this
     * same instance, so a list index is also an adapter position.
     */
    var bookings = mutableListOf<ClubRow>()
    /**
     * Set during onCreateView; the later `!!` dereferences in the dialog and repository callbacks
     * rely on that having happened.
     */
    var clubBookingsListView: RecyclerView? = null

    /**
     * Null until a cached copy loads or a broadcast delivers one; while it is null, the "not in
     * yet" state is shown with the progress indicator on.
     */
    internal var clubBookingsOutputModel: ClubBookingsOutputModel? = null

    private var binding: FragmentClubsBookingsBinding? = null
    private var emptyStateBinding: EmptyStateClubBookingsBinding? = null
    private var bundle: Bundle? = null
    private lateinit var itemTouchHelper: ItemTouchHelper
    private var clubBookingsView: View? = null
    /**
     * Remembers the last no-data or disabled view inflated, so updateClubBookings can detach it
     * from whatever parent it was given.
     */
    private var stateMessageView: View? = null

    /**
     * memberIdentifier and clubId are checked non-empty in onCreateView; they key the cache file
     * and are parsed with toLong for repository calls, so they must be numeric strings.
     */
    private var memberIdentifier: String? = null
    private var clubId: String? = null

    private val localisation = DateLocalisation()
    /**
     * Created in clubsBookingTask; onPause and onResume dereference it with `!!`.
     */
    private var scheduledWebCall: ScheduledWebCall? = null

    private val clubsRepository by lazy { getInjector().clubsRepository }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Clears a leftover view from the activity's shared container before this fragment's
        // layouts are inflated.
        removeOldViews()

        // The container is required to be non-null here; both layouts are inflated against it
        // without being attached.
        binding = FragmentClubsBookingsBinding.inflate(inflater, container!!, false)
        emptyStateBinding = EmptyStateClubBookingsBinding.inflate(inflater, container, false)
        this.bundle = getArguments()

        // A missing bundle or a missing argument returns no view at all, which leaves the fragment
        // without UI.
        if (this.bundle == null) {
            Log.e("Clubs", "bundle must not be null")
            return null
        }

        memberIdentifier = bundle!!.getString("identifier")

        if (memberIdentifier == null || memberIdentifier == "") {
            Log.e("Clubs", "member identifier must not be null or empty")
            return null
        }

        clubId = bundle!!.getString("clubId")

        if (clubId == null || clubId == "") {
            Log.e("Clubs", "club id must not be null or empty")
            return null
        }

        // A missing "canManage" key reads as false, which selects the after-bookings title.
        val isManager = bundle!!.getBoolean("canManage")
        if (isManager) {
            requireActivity().title = getString(R.string.clubsBookingsTitleDuringBookings)
        } else {
            requireActivity().title = getString(R.string.clubsBookingsTitleAfterBookings)
        }

        // The last lambda lets only ClubBookingViewHolder rows be swiped, so header rows cannot
        // start a delete. The swipe callback casts the row at the holder's adapter position and
        // passes that position along, so a refused delete can redraw the row.
        val swipeToDeleteHandler = SwipeToDeleteHandler<ClubRow>(
            requireContext(),
            { holder -> (holder as RecyclerView.ViewHolder).adapterPosition.let { onDeleteBooking(bookings[it] as ClubBookingRow, it) } }
        ) { holder -> holder is ClubBookingViewHolder }

        // Built here but attached only in populateClubBookings, and only when change-and-cancel is
        // enabled.
        itemTouchHelper = ItemTouchHelper(swipeToDeleteHandler)

        clubBookingsView = binding!!.root

        // A cached model is drawn at once; fresh data replaces it when the scheduled call
        // broadcasts a result.
        clubBookingsOutputModel = getCachedClubBookingsOutputModel()

        Log.d(
            "Clubs",
            "We have ${requireActivity().findViewById<ViewGroup>(R.id.fragmentContainer).childCount} views attached to parent"
        )

        // Runs after the argument checks so the call parameters carry a valid identifier and club
        // id; polling itself starts in onResume.
        clubsBookingTask()

        clubBookingsListView = binding!!.clubBookingsListView
        clubBookingsListView!!.addItemDecoration(
            DividerItemDecoration(
                requireActivity(),
                DividerItemDecoration.VERTICAL
            )
        )

        // With no cache, the progress indicator stays on and the bookings root is returned; the
        // later broadcast rebuilds the content through updateClubBookings.
        if (clubBookingsOutputModel == null) {
            showEmptyState()
            showProgress(true)
            return clubBookingsView
        }

        showProgress(false)

        // A cached model that does not allow viewing sessions replaces the bookings layout with
        // the no-data layout.
        if (!clubBookingsOutputModel!!.canViewSessions) {
            return showNoData(inflater)
        }

        return displayClubBookings(inflater, clubBookingsView!!, container, clubBookingsOutputModel)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Stops polling and unregisters the receiver, so results are neither fetched nor handled while
     * paused; this pairs with onResume.
     */
    override fun onPause() {
        Log.d("Clubs", "View is pausing, need to stop checking webservice")
        super.onPause()
        scheduledWebCall!!.stopChecking()
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(clubBookingsReceiver)
    }

    override fun onResume() {
        Log.d("Clubs", "View is resuming, need to start checking webservice")
        super.onResume()
        // The receiver listens for the same action string the web call configuration was given in
        // clubsBookingTask.
        scheduledWebCall!!.startChecking()
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
            clubBookingsReceiver,
            IntentFilter(SUCCESS_MESSAGE_IDENTIFIER)
        )
    }

    /**
     * Reached from a swipe. When the booking cannot be amended, notifyItemChanged redraws the
     * swiped row so it returns to its place instead of staying swiped off.
     */
    fun onDeleteBooking(clubBooking: ClubBookingRow, index: Int) {
        if (clubBooking.booking.canAmend) {
            confirmDeleteBooking(clubBooking)
        } else {
            showUnableToEditMessage()
            clubBookingsListView!!.adapter!!.notifyItemChanged(index)
        }
    }

    /**
     * Picks one of three results from the clubBookingsOutputModel field: a blank student name
     * gives the disabled layout, an empty month list gives the empty-state root, and otherwise the
     * bookings layout is filled and the given view is returned.
     */
    private fun displayClubBookings(
        inflater: LayoutInflater,
        view: View,
        container: ViewGroup?,
        clubBookingsOutputModel: ClubBookingsOutputModel?
    ): View {
        val clubBookingsListView = binding!!.clubBookingsListView

        return if (this.clubBookingsOutputModel!!.studentName == "" || binding!!.studentNameValue == null) {
            showClubsDisabled(inflater)
        } else if (!this.clubBookingsOutputModel!!.hasMonths()) {
            showEmptyState()
        } else {
            populateClubBookingsView(clubBookingsListView)
            view
        }
    }

    /**
     * Rebuilds the rows and a fresh adapter every time it is called; with no months the list is
     * hidden and nothing else changes.
     */
    private fun populateClubBookings(view: RecyclerView) {
        if (!clubBookingsOutputModel!!.hasMonths()) {
            view.visibility = View.GONE
            showProgress(false)
            return
        }

        showProgress(false)

        // Taps are handled only when both change-and-cancel and change-booking are enabled;
        // otherwise null is passed to the adapter as its click handler.
        val clickHandler = if (
            clubBookingsOutputModel!!.changeAndCancelSettingEnabled
            && clubBookingsOutputModel!!.changeBookingEnabled
        ) {

            // The position indexes bookings, and the cast assumes only booking rows report clicks;
            // header rows would fail the cast.
            object : ClubBookingClickListener {
                override fun onBookingClick(view: View, position: Int) {
                    Log.d("Clubs", "You clicked booking position $position")
                    val row = bookings[position] as ClubBookingRow
                    if (row.booking.canAmend) {
                        chooseBookingChoice(row)
                    } else {
                        showUnableToEditMessage()
                    }
                }
            }

        } else null

        // Rows are regenerated before the adapter is made, so the adapter is built over the
        // current contents of the shared list.
        generateBookingRowsFromOutputModel()

        val adapter = ClubBookingsScreenAdapter(requireContext(), clickHandler, bookings)
        view.layoutManager = LinearLayoutManager(context)

        view.itemAnimator = DefaultItemAnimator()
        view.adapter = adapter
        view.visibility = View.VISIBLE

        // Passing null detaches the helper from any RecyclerView it was attached to earlier, which
        // turns swipe-to-delete off after a refresh that disables it.
        if (clubBookingsOutputModel!!.changeAndCancelSettingEnabled) {
            itemTouchHelper.attachToRecyclerView(view)
        } else {
            itemTouchHelper.attachToRecyclerView(null)
        }
    }

    /**
     * Example: months Jan[a, b] and Feb[c] become [Jan header, a, b, Feb header, c]. Each month's
     * header is inserted at index 0 of that month's list before flattening. Every item is cast to
     * ClubBookingDetailsModel, so any other SectionItem type throws.
     */
    private fun generateBookingRowsFromOutputModel() {
        bookings.clear()

        bookings.addAll(
            clubBookingsOutputModel!!.months.flatMap { month ->
                month.items.map<SectionItem, ClubRow> {
                    ClubBookingRow(it as ClubBookingDetailsModel)
                }.toMutableList().also { list ->
                    list.add(0, ClubHeaderRow(month.title))
                }
            }
        )
    }

    /**
     * Fills the header fields, hides any whose source value is empty, sets the make-booking
     * button, then fills the list.
     */
    private fun populateClubBookingsView(view: RecyclerView) {
        Log.i("Clubs", "We have bookings to display")

        binding!!.studentNameValue.text = clubBookingsOutputModel!!.studentName
        binding!!.clubNameValue.text = clubBookingsOutputModel!!.clubName
        val message = bookingMessage()
        binding!!.clubBookingsMessage.text = message

        binding!!.studentNameValue.visibility = View.VISIBLE
        binding!!.clubNameValue.visibility = View.VISIBLE
        binding!!.clubBookingsMessage.visibility = View.VISIBLE

        if (clubBookingsOutputModel!!.studentName.isEmpty()) {
            binding!!.studentNameValue.visibility = View.GONE
        } else {
            binding!!.studentNameValue.text = clubBookingsOutputModel!!.studentName
        }

        if (clubBookingsOutputModel!!.clubName.isEmpty()) {
            binding!!.clubNameValue.visibility = View.GONE
        } else {
            binding!!.clubNameValue.text = clubBookingsOutputModel!!.clubName
        }

        if (clubBookingsOutputModel!!.firstName.isEmpty()) {
            binding!!.clubBookingsMessage.visibility = View.GONE
        } else {
            binding!!.clubBookingsMessage.text = bookingMessage()
        }
        // The make-booking button shows only when making bookings is enabled and changing bookings
        // is not; in every other case it is hidden.
        if (clubBookingsOutputModel!!.makeBookingEnabled) {
            if (!clubBookingsOutputModel!!.changeBookingEnabled) {
                binding!!.makeBooking.visibility = View.VISIBLE
                binding!!.makeBooking.setOnClickListener(ClubBookingClickListener2(this, 1))
            } else {
                binding!!.makeBooking.visibility = View.GONE
            }
        } else {
            binding!!.makeBooking.visibility = View.GONE
        }

        populateClubBookings(view)
    }

    /**
     * With change-and-cancel enabled, the message is a fixed string; otherwise it is a format
     * string filled with the member's first name.
     */
    private fun bookingMessage(): String {
        return if (clubBookingsOutputModel!!.changeAndCancelSettingEnabled) {
            getString(R.string.clubsBookingsListMessageChangeTypeBookable)
        } else {
            String.format(
                getString(R.string.clubsBookingsListMessage),
                clubBookingsOutputModel!!.firstName
            );
        }
    }

    /**
     * Hides the header fields in the bookings layout and inflates the no-data layout without a
     * parent. It is kept in stateMessageView so that a later refresh can remove it.
     */
    private fun showNoData(inflater: LayoutInflater): View {
        showProgress(false)
        binding!!.studentNameValue.visibility = View.GONE
        binding!!.clubNameValue.visibility = View.GONE
        binding!!.clubBookingsMessage.visibility = View.GONE

        return inflater.inflate(R.layout.club_no_data, null).also { stateMessageView = it }
    }

    /**
     * Same steps as showNoData, but with the club-disabled layout.
     */
    private fun showClubsDisabled(inflater: LayoutInflater): View {
        showProgress(false)
        binding!!.studentNameValue.visibility = View.GONE
        binding!!.clubNameValue.visibility = View.GONE
        binding!!.clubBookingsMessage.visibility = View.GONE

        return inflater.inflate(R.layout.club_disabled, null).also { stateMessageView = it }
    }

    /**
     * The OK button has an empty handler, so it only dismisses the dialog.
     */
    internal fun showFailureMessage() {
        val dialogBuilder = AlertDialog.Builder(requireContext())
        dialogBuilder.setTitle(resources.getString(R.string.sorry))
        dialogBuilder.setMessage(resources.getString(R.string.clubsFailureMessage))
        dialogBuilder.setPositiveButton(
            resources.getString(R.string.ok)
        ) { _, _ -> }
        dialogBuilder.show()
    }

    /**
     * With no model, only the "not in yet" text is set and the button visibility is left as it
     * was. With a model, makeBookingEnabled chooses between the make-booking button and the
     * contact-the-school message.
     */
    private fun showEmptyState(): View {
        if (clubBookingsOutputModel == null) {
            emptyStateBinding!!.notBookedMessage.text = getString(R.string.clubsNotInYetMessage)

            return emptyStateBinding!!.root
        }

        val message = String.format(
            resources.getString(R.string.clubsNotBookedMessage),
            clubBookingsOutputModel!!.firstName
        )

        emptyStateBinding!!.notBookedMessage.text = message

        if (clubBookingsOutputModel!!.makeBookingEnabled) {
            emptyStateBinding!!.contactSchoolClubs.visibility = View.GONE
            emptyStateBinding!!.makeBooking.visibility = View.VISIBLE
            emptyStateBinding!!.makeBooking.setOnClickListener(ClubBookingClickListener2(this, 0))
        } else {
            emptyStateBinding!!.contactSchoolClubs.visibility = View.VISIBLE
            emptyStateBinding!!.makeBooking.visibility = View.GONE
        }

        return emptyStateBinding!!.root
    }

    /**
     * Requires a host activity with a fragmentContainer; the child is removed only if it is
     * currently found.
     */
    fun removeOldViews() {
        val container = requireActivity().findViewById<ViewGroup>(R.id.fragmentContainer)

        val child = requireActivity().findViewById<View>(R.id.fragmentDependentConnectionContainer)
        if (child != null)
            container.removeView(child)
    }

    /**
     * The message joins three strings with blank lines between them, and the booking date is
     * reformatted with the pattern "E d MMMM yyyy". Dismissing with back or outside touch fires
     * the cancel listener, which redraws the swiped row so it reappears.
     */
    private fun confirmDeleteBooking(clubBooking: ClubBookingRow) {
        val warning = String.format(
            resources.getString(R.string.clubBookingDeleteWarning),
            clubBookingsOutputModel!!.firstName,
            localisation.translateDateFromString(clubBooking.booking.date, "E d MMMM yyyy"),
            clubBookingsOutputModel!!.clubName
        ) + "\n\n" + resources.getString(R.string.clubBookingDeleteConfirm) + "\n\n" + resources.getString(
            R.string.clubBookingChangeWarningNote
        )

        val dialogBuilder = AlertDialog.Builder(requireContext())
        dialogBuilder.setTitle(resources.getString(R.string.clubBookingConfirmDeleteTitle))
        dialogBuilder.setMessage(warning)
        dialogBuilder.setPositiveButton(
            resources.getString(R.string.confirmCapital), ClubBookingDialogListener(this, clubBooking, 0))
        dialogBuilder.setNegativeButton(
            resources.getString(R.string.cancelCapital), ClubBookingDialogListener(this, clubBooking, 1))
        dialogBuilder.setOnCancelListener {
            clubBookingsListView!!.adapter!!.notifyItemChanged(
                bookings.indexOf(
                    clubBooking
                )
            )
        }
        val dialog = dialogBuilder.show()
        // AlertDialog buttons exist only after show(), so the all-caps styling has to come after
        // it.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).isAllCaps = true
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).isAllCaps = true
    }

    /**
     * Same layout as the delete warning, but the date pattern "E dd MMMM yyyy" pads the day to two
     * digits. Cancel only dismisses the dialog.
     */
    private fun confirmNewBookingChoice(
        selectedChoice: ClubBookingChoice,
        booking: ClubBookingDetailsModel
    ) {
        val warning = String.format(
            resources.getString(R.string.clubBookingChoiceDateWarning),
            clubBookingsOutputModel!!.firstName,
            localisation.translateDateFromString(booking.date, "E dd MMMM yyyy"),
            clubBookingsOutputModel!!.clubName
        ) + "\n\n" + resources.getString(R.string.clubBookingChoiceDateConfirm) + "\n\n" + resources.getString(
            R.string.clubBookingCostWarningNote
        )

        val dialogBuilder = AlertDialog.Builder(requireContext())
        dialogBuilder.setTitle(resources.getString(R.string.clubChangeBookingChoiceConfirmTitle))
        dialogBuilder.setMessage(warning)
        dialogBuilder.setPositiveButton(
            resources.getString(R.string.confirmCapital), ClubBookingChoiceDialogListener(this, booking, selectedChoice, 0))
        dialogBuilder.setNegativeButton(resources.getString(R.string.cancelCapital)) { _, _ -> }
        val alertDialog = dialogBuilder.show()
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).isAllCaps = true
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).isAllCaps = true
    }

    /**
     * The booking's amount, choice id and description are changed only after the server accepts
     * the change, then the model is saved. When online booking is enabled, the flow moves to
     * payments; otherwise every row is redrawn to show the new choice.
     */
    private fun handleConfirmNewBookingChoice(
        booking: ClubBookingDetailsModel,
        bookingChoice: ClubBookingChoice
    ) {
        showProgress(true)

        val responseCallback = object : ClubsRepository.Callback<Boolean> {
            @SuppressLint("NotifyDataSetChanged")
            override fun onSuccess(onlineBookingEnabled: Boolean) {
                showProgress(false)
                booking.amount = bookingChoice.amountFormatted
                booking.bookingChoiceId = bookingChoice.bookingChoiceId
                booking.description = bookingChoice.description
                saveModel()
                if (onlineBookingEnabled) {
                    goToPayments()
                } else {
                    clubBookingsListView!!.adapter!!.notifyDataSetChanged()
                }
            }

            override fun onFailure() {
                showProgress(false)
                showFailureMessage()
            }
        }

        clubsRepository.changeBooking(
            memberIdentifier!!.toLong(),
            clubId!!.toLong(),
            booking.sessionId,
            bookingChoice.bookingChoiceId.toLong(),
            responseCallback
        )
    }

    /**
     * On success the row leaves bookings, its booking leaves every month, and empty months are
     * dropped, after which the adapter is told exactly which positions went. On failure the row is
     * redrawn so a swiped item comes back.
     */
    private fun handleDeleteBookingChoice(row: ClubBookingRow) {
        showProgress(true)

        val callback = object : ClubsRepository.Callback<EmptyResponse> {
            override fun onSuccess(response: EmptyResponse) {
                showProgress(false)

                val clubIndex = bookings.indexOf(row)
                bookings.removeAt(clubIndex)
                clubBookingsOutputModel!!.months.forEach {
                    it.items.removeIf { item -> item == row.booking }
                }
                // A month left without bookings is dropped, so its header row goes as well
                val shouldRemoveTwoItems = clubBookingsOutputModel!!.months.removeIf(DeleteBookingChoicePredicate())

                saveModel()

                // If the month was dropped, the deleted booking was its only item, so its header
                // sat just before it. Example: in [Jan header, a, Feb header, c], deleting c at
                // index 3 removes c and then the Feb header at index 2, and notifies removal of
                // positions 2 and 3.
                if (shouldRemoveTwoItems) {
                    bookings.removeAt(clubIndex - 1)
                    clubBookingsListView!!.adapter!!.notifyItemRangeRemoved(clubIndex - 1, 2)
                } else {
                    clubBookingsListView!!.adapter!!.notifyItemRemoved(clubIndex)
                }

                // Once no rows are left, the model has no months and updateClubBookings swaps in
                // the empty state.
                if (bookings.isEmpty()) {
                    updateClubBookings(clubBookingsOutputModel)
                }
            }

            override fun onFailure() {
                val clubIndex = bookings.indexOf(row)
                clubBookingsListView!!.adapter!!.notifyItemChanged(clubIndex)

                showProgress(false)
                showFailureMessage()
            }
        }

        clubsRepository.cancelBooking(
            memberIdentifier!!.toLong(),
            clubId!!.toLong(),
            row.booking.sessionId,
            callback
        )
    }

    /**
     * Requires the host activity to be MainActivity; any other host fails the cast.
     */
    internal fun showProgress(show: Boolean) {
        (requireActivity() as MainActivity).loading(show)
    }

    /**
     * The service name, the broadcast action and the converter for the response all go into one
     * configuration. A JSONException while adding parameters is only printed, and the call is
     * still created without them.
     */
    private fun clubsBookingTask() {
        val config = RunnableWebServiceCallConfiguration(
            activity, "clubbookings",
            SUCCESS_MESSAGE_IDENTIFIER
        )
        config.jsonConvertor = ClubBookingsJsonConverter()

        try {
            config.callParams.put("Identifier", memberIdentifier)
            config.callParams.put("ClubId", clubId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        scheduledWebCall = ScheduledWebCall(config)
    }

    /**
     * Drives every refresh after the first render: a missing "dataObject" extra keeps the current
     * view, while a model replaces the field, is saved and is redrawn.
     */
    private val clubBookingsReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val dataObject = intent.getSerializableExtra("dataObject") as ClubBookingsOutputModel?
            if (dataObject == null) {
                Log.w(
                    "Clubs",
                    "A notification of club bookings was received, but no club bookings were found in the notification"
                )
                return
            }
            clubBookingsOutputModel = dataObject
            // A failure while saving is only logged, so the new model is still shown even if the
            // cache keeps the old one.
            try {
                saveModel()
            } catch (e: Exception) {
                logException(e)
            }
            updateClubBookings(clubBookingsOutputModel)
        }
    }

    /**
     * Any failure to read or decrypt the cache is logged and treated as no cache, which gives
     * null.
     */
    private fun getCachedClubBookingsOutputModel(): ClubBookingsOutputModel? {
        var output: ClubBookingsOutputModel? = null
        try {
            output = DataSecurity.decrypt(
                requireActivity().applicationContext,
                getFileName(memberIdentifier, clubId)
            ) as ClubBookingsOutputModel?
        } catch (e: Exception) {
            logException(e)
        }
        return output
    }

    /**
     * Writes the whole current model to the per-member, per-club file; errors are only logged, so
     * disk and memory can disagree afterwards.
     */
    internal fun saveModel() {
        try {
            DataSecurity.encrypt(
                clubBookingsOutputModel, requireActivity(),
                getFileName(memberIdentifier, clubId)
            )
        } catch (e: Exception) {
            logException(e)
        }
    }

    /**
     * Decisions here read the clubBookingsOutputModel field, which must be non-null. Empty months
     * are checked before canViewSessions, the reverse of the order in onCreateView.
     */
    fun updateClubBookings(clubBookingsOutputModel: ClubBookingsOutputModel?) {
        val container = requireActivity().findViewById<ViewGroup>(R.id.fragmentContainer)

        val bookingsViewParent: ViewParent? = binding?.root?.parent
        val noBookingsViewParent: ViewParent? = emptyStateBinding?.root?.parent

        // removeAllViews empties the whole parent of each root, not only this fragment's root, so
        // that exactly one fresh view can be added to the container.
        bookingsViewParent?.also {
            (it as ViewGroup).removeAllViews()
        }
        noBookingsViewParent?.also {
            (it as ViewGroup).removeAllViews()
        }
        stateMessageView?.parent?.also {
            (it as ViewGroup).removeView(stateMessageView)
        }

        if (!this.clubBookingsOutputModel!!.hasMonths()) {
            container.addView(showEmptyState())
        } else if (!this.clubBookingsOutputModel!!.canViewSessions) {
            container.addView(showNoData(requireActivity().layoutInflater))
        } else {
            container.addView(
                displayClubBookings(
                    requireActivity().layoutInflater,
                    clubBookingsView!!,
                    container,
                    clubBookingsOutputModel
                )
            )
        }
    }

    /**
     * Example: choices [A, B, C] with the booking on B give previousIndex 1, and picking C sets 2,
     * so OK asks to confirm C. If the current choice is not in the list, previousIndex is -1 and
     * no item starts checked. If nothing new is picked, OK does nothing.
     */
    internal fun chooseBookingChoice(clubRow: ClubBookingRow) {
        val bookingChoices = clubBookingsOutputModel!!.bookingChoices
        val previousIndex = bookingChoices.indexOfFirst { choice ->
            choice.bookingChoiceId == clubRow.booking.bookingChoiceId
        }

        var selectedChoiceIndex = previousIndex

        val dialogBuilder = AlertDialog.Builder(requireContext())
        dialogBuilder.setTitle(resources.getString(R.string.clubSelectBookingChoiceTitle))
        // The neutral button has an empty handler, so it only closes the dialog.
        dialogBuilder.setNeutralButton(resources.getString(R.string.startAgain)) { _, _ -> }
        dialogBuilder.setPositiveButton(resources.getString(R.string.ok)) { _, _ ->
            if (previousIndex != selectedChoiceIndex) {
                confirmNewBookingChoice(bookingChoices[selectedChoiceIndex], clubRow.booking)
            }
        }
        // Each option shows the description and the formatted amount on two lines.
        val bookingOptionsArray = bookingChoices.map {
            it.description + "\n" + it.amountFormatted
        }

        val bookingChoiceDisplay = bookingOptionsArray.toTypedArray()

        dialogBuilder.setSingleChoiceItems(bookingChoiceDisplay, previousIndex) { _, index ->
            selectedChoiceIndex = index
        }
        val dialog = dialogBuilder.show()
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).isAllCaps = true
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).isAllCaps = true

    }

    /**
     * popBackStack with flags 0 pops the entries above "ClubOverview" and keeps that entry itself;
     * the choices screen then replaces the container and is added as "ClubBookingChoices".
     */
    private fun goToMakeBooking() {
        Log.d("Clubs", "will be navigating to make a booking")
        val view = ClubBookingChoicesFragment()

        val args = Bundle()
        args.putString("identifier", memberIdentifier)
        args.putString("clubId", clubId)

        view.arguments = args

        val manager = parentFragmentManager
        manager.popBackStack("ClubOverview", 0)

        manager.beginTransaction()
            .replace(R.id.fragmentContainer, view)
            .addToBackStack("ClubBookingChoices")
            .commit()
    }

    /**
     * Passes the club id under "redirectFromClubGroupId" and uses the activity's fragment manager,
     * where goToMakeBooking uses the parent fragment manager.
     */
    internal fun goToPayments() {

        Log.d("Clubs", "will be navigating to payments")
        val view = PaymentsFragment()

        val args = Bundle()
        args.putString("identifier", memberIdentifier)
        args.putString("redirectFromClubGroupId", clubId)

        view.arguments = args

        val manager = requireActivity().supportFragmentManager
        manager.popBackStack("ClubOverview", 0)

        val fragTransaction = manager.beginTransaction()
        fragTransaction.replace(R.id.fragmentContainer, view)
        fragTransaction.addToBackStack("PaymentRequests")
        fragTransaction.commit()
    }

    /**
     * The OK button has an empty handler, so it only dismisses the dialog.
     */
    internal fun showUnableToEditMessage() {
        val dialogBuilder = AlertDialog.Builder(requireContext())
        dialogBuilder.setTitle(resources.getString(R.string.clubUnableToEditDialogTitle))
        dialogBuilder.setMessage(resources.getString(R.string.clubUnableToEditDialogMessage))
        dialogBuilder.setPositiveButton(
            resources.getString(R.string.ok)
        ) { _, _ -> }
        dialogBuilder.show()
    }

    companion object {
        @JvmStatic
        fun onEmptyStateMakeBookingClicked(fragment: ClubBookingsFragment, view: View?) = fragment.goToMakeBooking()

        @JvmStatic
        fun onMakeBookingClicked(fragment: ClubBookingsFragment, view: View?) = fragment.goToMakeBooking()

        @JvmStatic
        fun onNewBookingChoiceConfirmed(fragment: ClubBookingsFragment, booking: ClubBookingDetailsModel, choice: ClubBookingChoice,
                                        dialog: DialogInterface?, which: Int) = fragment.handleConfirmNewBookingChoice(booking, choice)

        @JvmStatic
        fun onDeleteBookingConfirmed(fragment: ClubBookingsFragment, row: ClubBookingRow, dialog: DialogInterface?, which: Int) =
            fragment.handleDeleteBookingChoice(row)

        /**
         * Redraws the row so a swiped booking returns when its deletion is cancelled.
         */
        @JvmStatic
        fun onDeleteBookingCancelled(fragment: ClubBookingsFragment, row: ClubBookingRow, dialog: DialogInterface?, which: Int) =
            fragment.clubBookingsListView!!.adapter!!.notifyItemChanged(fragment.bookings.indexOf(row))

        /** A month left without bookings is removable. */
        @JvmStatic
        fun isRemovable(month: Any?) = (month as SectionDisplayGroup).items.isEmpty()


        /**
         * Shared by the web call configuration and the receiver's IntentFilter; results are only
         * received while the two values match.
         */
        private const val SUCCESS_MESSAGE_IDENTIFIER = "clubs_bookings_success_message"

        /**
         * Example: identifier "42" and clubId "7" give "Club-Bookings-42-7.dat", so each member
         * and club pair has its own cache file.
         */
        internal fun getFileName(identifier: String?, clubId: String?): String {
            return "Club-Bookings-$identifier-$clubId.dat"
        }
    }
}
