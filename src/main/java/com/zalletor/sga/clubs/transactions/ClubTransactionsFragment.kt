/*
 * Shows one club's transaction history for the member and club named in the fragment arguments,
 * redrawing it whenever the web service delivers new data. onCreateView first tries the encrypted
 * cache file for that member and club: if a usable model is found it is drawn at once, otherwise a
 * loading state is shown. A ScheduledWebCall is configured during creation and polled only between
 * onResume and onPause. While the fragment is resumed, its success broadcasts reach clubsReceiver,
 * which localises the model, writes it back to the cache and redraws through
 * updateClubTransactions. The rendering helpers share clubTransactionsOutputModel and the two view
 * bindings, so they must only run after onCreateView has set them.
 */
package com.zalletor.sga.clubs.transactions

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.zalletor.sga.R
import com.zalletor.sga.common.DataSecurity
import com.zalletor.sga.common.DateLocalisation
import com.zalletor.sga.common.RunnableWebServiceCallConfiguration
import com.zalletor.sga.common.ScheduledWebCall
import com.zalletor.sga.databinding.EmptyStateClubTransactionsBinding
import com.zalletor.sga.databinding.FragmentClubsBinding
import com.zalletor.sga.tabnavigation.MainActivity

import org.json.JSONException

class ClubTransactionsFragment : Fragment() {
    /**
     * Created in onCreateView; the receiver dereferences it with !!, which is safe only because
     * the receiver is registered in onResume, after onCreateView.
     */
    var localisation: ClubTransactionsLocalisation? = null
    /**
     * Holds the model currently on screen, taken from the cache or from the latest broadcast; the
     * rendering helpers dereference it with !!, so they may run only once it is non-null.
     */
    var clubTransactionsOutputModel: ClubTransactionsOutputModel? = null
    private lateinit var binding: FragmentClubsBinding
    private lateinit var emptyStateBinding: EmptyStateClubTransactionsBinding
    /**
     * Read from the "identifier" argument and, with clubId, used both as web call parameters and
     * to build the cache file name.
     */
    private var memberIdentifier: String? = null
    private var clubId: String? = null
    /**
     * Built by ClubTransactionsTask but not started there; onResume starts it and onPause stops
     * it.
     */
    private var scheduledWebCall: ScheduledWebCall? = null
    /**
     * Passed to the web call configuration and also used as the IntentFilter action in onResume,
     * so both sides must use the same value for updates to arrive.
     */
    private val SUCCESS_MESSAGE_IDENTIFIER = "clubs_success_message"

    /**
     * Runs each time the web call broadcasts success; both missing-extras cases log and return
     * without touching the screen.
     */
    private val clubsReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val extras = intent.extras

            if (extras == null) {
                Log.w(
                        "Clubs",
                        "A notification of club details was received, but no club details were found in the notification"
                )
                return
            }

            // The cast to ClubTransactionsOutputModel below throws ClassCastException if
            // "dataObject" holds some other Serializable.
            val receivedClubDetails = extras.getSerializable("dataObject")

            if (receivedClubDetails == null) {
                Log.w(
                        "Clubs",
                        "A notification of club details was received, but no club details were found in the notification"
                )
                return
            }

            // translate the details & store them in a temporary field
            clubTransactionsOutputModel =
                    localisation!!.translateOutputModel(receivedClubDetails as ClubTransactionsOutputModel)

            // store the OutputModel we have created in a secure file in phone's storage for next time this app is used
            try {
                // Caching failures are only printed, so the screen is still updated even when the
                // file could not be written.
                DataSecurity.encrypt(clubTransactionsOutputModel,
                        activity!!,
                        getFileName(memberIdentifier, clubId))
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The !! holds because the field was assigned from translateOutputModel just above.
            updateClubTransactions(clubTransactionsOutputModel!!)
        }
    }

    /**
     * Only prepares the call: it sets the "clubs" configuration, the JSON converter and the
     * Identifier and ClubId parameters, and starting it is left to onResume.
     */
    private fun ClubTransactionsTask() {
        val setup = RunnableWebServiceCallConfiguration(activity,
                "clubs",
                SUCCESS_MESSAGE_IDENTIFIER)

        // jsonConvertor must be set
        setup.setJsonConvertor(ClubTransactionsJsonConverter())
        // If put throws, the error is printed and the call is still created, possibly without both
        // parameters.
        try {
            setup.callParams.put("Identifier", memberIdentifier)
            setup.callParams.put("ClubId", clubId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        scheduledWebCall = ScheduledWebCall(setup)
    }

    /**
     * Picks what to show for the current model: the disabled layout when studentName is empty, the
     * shared empty-state view when there are no transactions, and otherwise the filled list inside
     * the view that was passed in.
     */
    private fun displayClubTransactions(inflater: LayoutInflater,
                                        view: View): View {


        // if this view was called because the transactions have been updated, first remove the previous views from
        // the view
        if (binding.clubTransactionsListView.childCount > 0) {
            // Both the first draw and every later update end up here, so old rows are removed
            // first; without this they would be repeated.
            binding.clubTransactionsListView.removeAllViews()
        }

        if (clubTransactionsOutputModel!!.studentName == "") {
            return showClubsDisabled(inflater)
        }

        if (!clubTransactionsOutputModel!!.hasTransactions()) {
            return showClubsEmptyState(inflater)
        }

        populateClubTransactionsView(binding.clubTransactionsListView)

        return view
    }

    /**
     * Decrypts the per-member, per-club file; any exception, such as a missing file or a failed
     * cast, gives null, which sends onCreateView into its loading branch.
     */
    private val cachedClubDetailsOutputModel: ClubTransactionsOutputModel?
        get() {
            return try {
                DataSecurity.decrypt(requireActivity().applicationContext,
                        getFileName(memberIdentifier, clubId)) as ClubTransactionsOutputModel?
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

    /**
     * Adds one month header for each month that has a title, followed by one row per item, then
     * makes the list and pageUpdateView visible and clears the activity's loading indicator.
     */
    private fun populateClubTransactions(layout: LinearLayout) {
        val pageUpdateView = binding.pageUpdateView
        if (!clubTransactionsOutputModel!!.hasTransactions()) {
            layout.visibility = View.GONE
            (activity as MainActivity?)!!.loading(false)
            binding.studentNameValue.visibility = View.VISIBLE
            binding.clubNameValue.visibility = View.VISIBLE
            binding.clubBalanceValue.visibility = View.VISIBLE
        }


        (activity as MainActivity?)!!.loading(false)
        pageUpdateView.visibility = View.GONE


        // Months whose title is null or empty are skipped along with all of their items.
        for (i in clubTransactionsOutputModel!!.months) {
            if (i.title == null || i.title.length == 0) {
                continue
            }

            val desiredHeader = LayoutInflater.from(layout.context).inflate(R.layout.student_transactions_month_list_item_detail,
                    binding.root as ViewGroup,
                    false)
            layout.addView(desiredHeader)

            val txtTransactionMonth =
                desiredHeader.findViewById<TextView>(R.id.txtTransactionMonth)
            txtTransactionMonth.text = i.title


            for (j in i.items) {
                val subjectDetail = LayoutInflater.from(layout.context).inflate(R.layout.student_transactions_list_item_detail, binding.root as ViewGroup, false)

                // Throws ClassCastException if a month holds any other item type.
                val item = j as ClubTransactionDetailsModel


                val txtTransactionDate = subjectDetail.findViewById<TextView>(R.id.txtTransactionDate)
                val txtTransactionDescription = subjectDetail.findViewById<TextView>(R.id.txtTransactionDescription)
                val txtTransactionAmount =subjectDetail.findViewById<TextView>(R.id.txtTransactionAmount)
                val lineSeparator = subjectDetail.findViewById<View>(R.id.line_separator)
                val txtTransactionRunningBalance =
                    subjectDetail.findViewById<TextView>(R.id.txtTransactionRunningBalance)
                // Every field starts hidden and is shown only when its data is present, so a row
                // with no date, for example, takes no space for it.
                txtTransactionDate.visibility = View.GONE
                txtTransactionDescription.visibility = View.GONE
                txtTransactionAmount.visibility = View.GONE
                txtTransactionRunningBalance.visibility = View.GONE
                // indexOf finds the item by equality; for a month of 3 items, the row at index 2
                // keeps its separator's space but does not draw it.
                if (i.items.indexOf(j) == i.items.size - 1) {
                    lineSeparator.visibility = View.INVISIBLE
                }

                if (item.date
                                .length > 0 || item.date != ""
                ) {
                    txtTransactionDate.text = item.date
                    txtTransactionDate.visibility = View.VISIBLE
                }
                if (item.description
                                .length > 0 || item.description != ""
                ) {
                    txtTransactionDescription.text = item.description
                    txtTransactionDescription.visibility = View.VISIBLE
                }
                // The amount is shown only when both the amount and the transaction type exist,
                // since getAmountAndType joins the two.
                if (item.hasAmount() && item.hasTransactionType()) {
                    txtTransactionAmount.text = item.getAmountAndType()
                    txtTransactionAmount.visibility = View.VISIBLE
                }
                if (item.hasRunningBalance()) {
                    // The running_balance string resource supplies the format pattern, and
                    // runningBalance fills its placeholder.
                    txtTransactionRunningBalance.text = String.format(
                            getString(R.string.running_balance),
                            item.runningBalance
                    )
                    txtTransactionRunningBalance.visibility = View.VISIBLE
                }

                layout.addView(subjectDetail)
            }
        }

        layout.visibility = View.VISIBLE
        pageUpdateView.visibility = View.VISIBLE
    }

    /**
     * Fills the header fields, hides each one whose value is empty, hides the loading panel, then
     * builds the list.
     */
    private fun populateClubTransactionsView(layout: LinearLayout) {
        Log.i("Clubs", "We have transactions to display")
        binding.studentNameValue.text = clubTransactionsOutputModel!!.studentName
        binding.clubNameValue.text = clubTransactionsOutputModel!!.clubName
        binding.clubBalanceValue.text = clubTransactionsOutputModel!!.clubBalance

        // show the view elements to be populated
        binding.studentNameValue.visibility = View.VISIBLE
        binding.clubNameValue.visibility = View.VISIBLE
        binding.clubBalanceValue.visibility = View.VISIBLE
        // make sure the panel which shows that the data is being retrieved is hidden
        binding.pageUpdateView.visibility = View.GONE

        if (clubTransactionsOutputModel!!.studentName.length == 0) {
            binding.studentNameValue.visibility = View.GONE
        } else {
            binding.studentNameValue.text = clubTransactionsOutputModel!!.studentName
        }

        if (clubTransactionsOutputModel!!.clubName.length == 0) {
            binding.clubNameValue.visibility = View.GONE
        } else {
            binding.clubNameValue.text = clubTransactionsOutputModel!!.clubName
        }

        // clubBalance is the only header value checked for null here; null or empty both hide the
        // field.
        if (clubTransactionsOutputModel!!.clubBalance == null ||
                clubTransactionsOutputModel!!.clubBalance.length == 0) {
            binding.clubBalanceValue.visibility = View.GONE
        } else {
            binding.clubBalanceValue.text = clubTransactionsOutputModel!!.clubBalance
        }

        // populate the transactions list
        populateClubTransactions(layout)
    }

    /**
     * Hides the header fields and inflates a new disabled view on each call without attaching it,
     * so the caller must add the returned view to a parent.
     */
    private fun showClubsDisabled(inflater: LayoutInflater): View {
        (activity as MainActivity?)!!.loading(false)
        binding.studentNameValue.visibility = View.GONE
        binding.clubNameValue.visibility = View.GONE
        binding.clubBalanceValue.visibility = View.GONE
        binding.pageUpdateView.visibility = View.GONE
        // show the view for showing the details are not available
        val element = inflater.inflate(R.layout.clubs_disabled_detail,
                binding.root as ViewGroup,
                false)
        return element
    }

    /**
     * Returns the one emptyStateBinding root, so it can have only one parent;
     * updateClubTransactions empties that parent before adding it again.
     */
    private fun showClubsEmptyState(inflater: LayoutInflater): View {
        (activity as MainActivity?)!!.loading(false)
        return emptyStateBinding.root
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    /**
     * Any missing argument returns null, which leaves the fragment with no view at all and skips
     * both the cache read and the web call setup.
     */
    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val bundle = arguments

        if (bundle == null) {
            Log.e("Clubs", "bundle must not be null")
            return null
        }

        memberIdentifier = bundle.getString("identifier")

        if (memberIdentifier == null || memberIdentifier == "") {
            Log.e("Clubs", "member identifier must not be null or empty")
            return null
        }
        clubId = bundle.getString("clubId")

        if (clubId == null || clubId == "") {
            Log.e("Clubs", "club id must not be null or empty")
            return null
        }

        requireActivity().setTitle(R.string.club_transactions_title)

        this.localisation = ClubTransactionsLocalisation(requireContext(),
                DateLocalisation())

        // reach the OutputModel we have stored in cache from earlier use
        clubTransactionsOutputModel = this.cachedClubDetailsOutputModel

        // Inflate the layout for this fragment
        binding = FragmentClubsBinding.inflate(inflater)
        // The empty-state binding is inflated up front so that showClubsEmptyState can return it
        // later without an inflater.
        emptyStateBinding = EmptyStateClubTransactionsBinding.inflate(inflater)


        // This container lookup is used here only for logging; updateClubTransactions finds the
        // same container again by its id.
        val g = requireActivity().findViewById<ViewGroup>(R.id.container_layout)

        Log.d("Clubs", "We have " + g.childCount + " views attached to parent")

        // create the weblib object to pick up web service data
        this.ClubTransactionsTask()
        // A cached model counts as usable only when its months are non-null; a disabled model
        // shows the disabled view, and any other usable model is drawn normally.
        if (clubTransactionsOutputModel != null && clubTransactionsOutputModel!!.months != null) {
            (activity as MainActivity?)!!.loading(false)
            return if (!clubTransactionsOutputModel!!.isEnabled) {
                showClubsDisabled(inflater)
            } else {
                displayClubTransactions(inflater, binding.root)
            }
        } else {
            // With nothing usable cached, the list stays invisible and loading stays on until the
            // first broadcast triggers a redraw.
            binding.clubTransactionsListView.visibility = View.INVISIBLE
            (activity as MainActivity?)!!.loading(true)
            return binding.root
        }
    }

    // run this code whenever this fragment is put to the background
    override fun onPause() {
        Log.d("Clubs", "View is pausing, need to stop checking webservice")
        super.onPause()
        // Polling stops and the receiver is unregistered so that no update tries to redraw while
        // the fragment is in the background.
        scheduledWebCall?.stopChecking()
        LocalBroadcastManager.getInstance(requireActivity())
                .unregisterReceiver(clubsReceiver)
    }

    // run this code whenever this fragment is redisplayed in the screen
    override fun onResume() {
        Log.d("Clubs", "View is resuming, need to start checking webservice")
        super.onResume()
        // begin the scheduledWebCalls
        scheduledWebCall?.startChecking()
        // The receiver is registered again on every resume, matching the unregister in onPause.
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
                clubsReceiver,
                IntentFilter(SUCCESS_MESSAGE_IDENTIFIER))
    }

    /**
     * Detaches the current views from whatever parent holds them and then adds the new content to
     * container_layout; addView throws IllegalStateException for a child that already has a
     * parent, which is why the removals come first.
     */
    fun updateClubTransactions(outputModel: ClubTransactionsOutputModel) {
        val attachedView = this.requireActivity()
                .findViewById<ViewGroup>(R.id.container_layout)

        // remove the attached views if some are present
        val previousView = if (binding.root != null) binding.root.parent else null
        val emptyView = if (emptyStateBinding.root != null) emptyStateBinding.root.parent else null

        if (previousView != null) {
            (previousView as ViewGroup).removeAllViews()
        }
        if (emptyView != null) {
            (emptyView as ViewGroup).removeAllViews()
        }


        // get the view and populate the transactions
        if (!outputModel.isEnabled) {
            // The disabled branch also clears the container before adding the disabled view.
            attachedView.removeAllViews()
            attachedView.addView(showClubsDisabled(requireActivity().layoutInflater))
        } else {
            attachedView.addView(displayClubTransactions(requireActivity().layoutInflater,
                    binding.root))
        }
    }

    companion object {

        /**
         * For identifier "A1" and club id "7" this gives "Club-A1-7.dat", so each member and club
         * pair has its own cache file.
         */
        private fun getFileName(memberIdentifier: String?, clubId: String?): String {
            return "Club-$memberIdentifier-$clubId.dat"
        }
    }
}
