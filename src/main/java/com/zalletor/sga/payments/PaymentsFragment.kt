/*
 * Shows a member's payment requests, first from an encrypted on-disk cache and then from a
 * repeating web call whose results arrive by local broadcast. onCreateView reads the member
 * identifier and any reserved club sessions from the arguments, restores the cache, builds the
 * scheduled call and picks one of three states: progress, no data or the filled list. onResume
 * starts polling and registers the receiver, and onPause stops and unregisters both. Each received
 * overview is encrypted back to the cache, then either an invalid e-mail message or the refreshed
 * list is shown, and a single reserved-session request may open its details automatically. Rows
 * open a detail fragment, or a dialog when an earlier instalment must be in the basket first.
 */
package com.zalletor.sga.payments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zalletor.sga.R
import com.zalletor.sga.SGACommon
import com.zalletor.sga.clubs.sessionbooking.ReservedSessions
import com.zalletor.sga.common.DataSecurity
import com.zalletor.sga.common.DateLocalisation
import com.zalletor.sga.common.RunnableWebServiceCallConfiguration
import com.zalletor.sga.common.ScheduledWebCall
import com.zalletor.sga.databinding.FragmentPaymentsBinding
import com.zalletor.sga.databinding.ListviewitemBanneradBinding
import com.zalletor.sga.home.BannerAdItem
import com.zalletor.sga.paymentHistory.PaymentHistoryFragment
import com.zalletor.sga.tabnavigation.MainActivity
import org.json.JSONException
import java.io.Serializable

/**
 * Must be hosted by MainActivity, whose frame_content view it replaces and whose loading indicator
 * showProgress drives.
 */
class PaymentsFragment : Fragment(), View.OnClickListener {

    /**
     * Passed to the web call configuration and reused as the intent filter action in onResume,
     * which ties the broadcast the receiver hears to this call.
     */
    private val SUCCESS_MESSAGE_IDENTIFIER = "payments_success_message"
    /**
     * Required: onCreateView stops without it. It also names the cache file and filters basket
     * items by member.
     */
    private var memberIdentifier: String? = null
    private var redirectFromClubGroupId: String? = null
    private lateinit var binding: FragmentPaymentsBinding
    private lateinit var bannerAdBinding: ListviewitemBanneradBinding
    /**
     * Last overview shown or received, null until the cache or the first broadcast supplies one.
     * Most methods unwrap it with !!, so they must run only after it is set.
     */
    private var paymentRequests: PaymentsOverviewOutputModel? = null
    /**
     * Binding root. It is the view returned for the list state, and updatePaymentRequests compares
     * against it by identity.
     */
    private var paymentView: View? = null
    /**
     * Set only through navigateToContinueReservation before the fragment is committed.
     * handleClubsReservedSessions clears it after the one automatic opening.
     */
    private var makingReservation = false
    /**
     * Built in onCreateView only when all five reservation arguments are present. Otherwise it
     * stays null, and no reservation data is sent to the service or forwarded to the details
     * screen.
     */
    private var reservedSessions: ReservedSessions? = null
    private var bundle: Bundle? = null
    /**
     * Holds at most one item, as filled by getBannerAdds.
     */
    private var bannerAds: List<BannerAdItem>? = null

    /**
     * Null when onCreateView returned early, which makes onResume and onPause skip both polling
     * and the receiver.
     */
    private var scheduledWebCall: ScheduledWebCall? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        bundle = arguments

        // Missing arguments or a missing identifier return a null view before paymentsListTask
        // runs, so such a fragment never polls.
        if (bundle == null) {
            Log.e("Payments", "bundle must not be null")
            return null
        }

        binding = FragmentPaymentsBinding.inflate(inflater)
        bannerAdBinding = ListviewitemBanneradBinding.inflate(inflater)

        memberIdentifier = bundle!!.getString("identifier")
        redirectFromClubGroupId = bundle!!.getString("redirectFromClubGroupId", null)

        if (memberIdentifier == null || memberIdentifier == ("")) {
            Log.e("Payments", "member identifier must not be null or empty")
            return null
        }

        val app = requireActivity().applicationContext as SGACommon
        getBannerAdds()

        // onCreate runs once per instance and clears sessionPaidFor, but onCreateView runs again
        // when the fragment returns from the back stack. So this is true only if the flag was set
        // in between, and then the reservation arguments are ignored.
        if (app.sessionPaidFor) {
            reservedSessions = null
        }else {
            val bookingChoiceId = bundle!!.getString("RESERVED_BOOKING_CHOICE_ID")
            val sessionList = bundle!!.getLongArray("RESERVED_SESSION_LIST")
            val totalReservedSessionsCost = bundle!!.getString("RESERVED_SESSION_TOTAL_COST")
            val reservedSessionsGroupId = bundle!!.getString("RESERVED_SESSION_GROUP_ID")
            // The key ends with a space. navigateToContinueReservation and
            // openPaymentRequestDetails write it with the same trailing space, so all three must
            // stay matched.
            val reservedSessionsMemberId = bundle!!.getString("RESERVED_SESSION_MEMBER_ID ")

            if (bookingChoiceId != null && sessionList != null && totalReservedSessionsCost != null && reservedSessionsGroupId != null && reservedSessionsMemberId != null) {
                reservedSessions = ReservedSessions(
                    sessionList,
                    bookingChoiceId,
                    totalReservedSessionsCost,
                    reservedSessionsGroupId,
                    reservedSessionsMemberId
                )
            }
        }

        requireActivity().setTitle(getString(R.string.payments_title))

        paymentView = binding.root
        // The cache is read before the web call is built, so a cached overview can appear at once
        // while polling refreshes it.
        paymentRequests = getCachedPaymentRequests(memberIdentifier!!)


        val contentFrame = requireActivity().findViewById<ViewGroup>(R.id.frame_content)

        Log.d("Payments", "We have ${contentFrame.childCount} views attached to parent" )

        val paymentHistory = binding.paymentHistory
        paymentHistory.setOnClickListener(this)

        // Built on every path that reaches here, including when cached data is shown, so the list
        // is refreshed from the service once onResume starts the call.
        paymentsListTask()

        // With no cache, the empty message and list are hidden behind the spinner until the
        // receiver fills the view.
        if (paymentRequests == null) {
            binding.emptyStateMessage.visibility = View.INVISIBLE
            binding.paymentRequestsList.visibility = View.INVISIBLE
            showProgress(true)
            return paymentView
        } else {
            showProgress(false)
            // When isEnabled is false, the no-data layout is returned instead of the binding root.
            // updatePaymentRequests later detects this by identity.
            return if (!paymentRequests!!.isEnabled) {
                ShowNoData(inflater)
            } else {
                displayPaymentRequests(inflater, paymentView)
            }
        }
    }

    /**
     * Hides the student's and school's names and returns a view shown when there is no payment data.
     * @param inflater A layout inflater.
     * @return A view indicating that no data was retrieved.
     */
    private fun ShowNoData(inflater: LayoutInflater): View {
        // The returned layout is inflated with no parent, so the caller decides where it goes.
        showProgress(false)
        binding.studentNameValue.visibility = View.GONE
        binding.schoolNameValue.visibility = View.GONE
        return inflater.inflate(R.layout.payments_no_data_retrieved, null)
    }


    private fun displayPaymentRequests(inflater: LayoutInflater, paymentView: View?): View {
        val paymentRequestsList = binding.paymentRequestsList

        // Clearing first keeps repeated poll results from stacking duplicate rows.
        if (paymentRequestsList.childCount > 0) {
            paymentRequestsList.removeAllViews()
        }

        //Name will be blank if have no data to show
        if (paymentRequests!!.studentName == "") {
            return ShowNoData(inflater)
        }

        // The banner is appended after the rows, so it sits at the bottom. The chevron check in
        // populatePaymentRequestsList still sees a payment row as the last child, because it runs
        // before the banner is added.
        populatePaymentsRequestView(view, paymentRequestsList)
        addBannerAdItem(paymentRequestsList)
        return paymentView!!
    }

    private fun getBannerAdds() {
        val common = requireActivity().applicationContext as SGACommon

        try {
            // Any failure lands in the catch and leaves no banner, including a missing file or a
            // cached object of another type failing the cast.
            val banners = DataSecurity.decrypt(common, BANNER_AD_FILENAME) as BannerAdItem
            bannerAds = listOf(banners)
            Log.i("AdvertRepository", "Restored advert from cache")
        } catch (e: Exception) {
            Log.i("AdvertRepository", "Failed to restore advert from cache")
            bannerAds = null
        }
    }

    companion object {
        private const val BANNER_AD_FILENAME = "BANNER_AD.dat"

        /**
         * Returns a name of a cached payment requests given a member identifier.
         * @param identifier A member identifier.
         * @return A name of a cached file.
         */
        fun getFileName(identifier: String?): String {
            // The receiver writes to this name and onCreateView reads from it. For example,
            // identifier "42" gives Payments-42.dat.
            return ("Payments-$identifier.dat")
        }

        /**
         * Opens a new payments fragment for a member identifier.
         * @param fragmentManager A fragment manager.
         * @param identifier A member identifier.
         * @param redirectFromClubGroupId A club group identifier the user was redirected from, if any.
         */
        fun navigate(
            fragmentManager: FragmentManager,
            identifier: String?,
            redirectFromClubGroupId: String?,
        ) {
            // Only the identifier and redirect group are passed, so the new fragment has no
            // reserved sessions and makingReservation stays false.
            val bundle = Bundle()
            bundle.putString("identifier", identifier)
            bundle.putString("redirectFromClubGroupId", redirectFromClubGroupId)
            val fragment = PaymentsFragment()
            fragment.arguments = bundle

            val transaction = fragmentManager.beginTransaction()
            transaction.replace(R.id.frame_content, fragment, null)

            // Adding to the back stack lets Back return to the screen this replaced.
            transaction.addToBackStack("PaymentRequests")
            transaction.commit()
        }


        fun navigateToContinueReservation(
            fragmentManager: FragmentManager,
            identifier: String?,
            redirectFromClubGroupId: String?,
            bookingChoiceId: String?,
            sessionList:  LongArray?,
            totalReservedSessionsCost: String?,
            reservedSessionsGroupId: String?,
            reservedSessionsMemberId: String?,
        ) {
            val bundle = Bundle()
            bundle.putString("identifier", identifier)
            bundle.putString("redirectFromClubGroupId", redirectFromClubGroupId)
            bundle.putString("RESERVED_BOOKING_CHOICE_ID", bookingChoiceId)
            bundle.putLongArray("RESERVED_SESSION_LIST", sessionList)
            bundle.putString("RESERVED_SESSION_TOTAL_COST", totalReservedSessionsCost)
            bundle.putString("RESERVED_SESSION_GROUP_ID", reservedSessionsGroupId)
            // The key has the trailing space that onCreateView reads.
            bundle.putString("RESERVED_SESSION_MEMBER_ID ", reservedSessionsMemberId)
            val fragment = PaymentsFragment()
            // The flag is a field set on the instance before commit, not an argument. It lets
            // handleClubsReservedSessions open the reserved request when the first result arrives.
            fragment.setMakignReservation()
            fragment.arguments = bundle

            val transaction = fragmentManager.beginTransaction()
            transaction.replace(R.id.frame_content, fragment, null)

            transaction.addToBackStack("PaymentRequests")
            transaction.commit()
        }
    }

    /**
     * Checks whether a payment request's details can be displayed.
     * @param i A payment request object model.
     * @return true if the payment request does not wait for an earlier instalment, or if the basket
     * holds the previous instalment for the selected member; else false.
     */
    private fun canViewPaymentRequestDetail(i: PaymentsRequestsHighlightOutputModel): Boolean {
        // Requests not tied to an earlier instalment are always viewable. Otherwise the app basket
        // decides, based on the request id, this member and the instalment number.
        return if (!i.doNotAllowPaymentUntilEarlierInstalmentPaid) {
            true
        } else {
            val basket = activity!!.applicationContext.let { (it as SGACommon).basket }
            basket.hasPreviousInstalmentFor(
                i.paymentRequestId, memberIdentifier!!, i.instalmentNumber
            )
        }
    }

    /**
     * Loads a banner ad image and opens its destination when clicked.
     * @param request A banner ad with an image address and a destination address.
     * @param imageView A view for a banner ad.
     */
    private fun createBannerAd(request: BannerAdItem, imageView: ImageView) {
        val imageLink = request.destinationUrl
        val imageSource = request.imageUrl

        // Loads the image at its original size instead of scaling it to the view's measured size.
        Glide.with(requireContext())
            .load(imageSource)
            .apply(RequestOptions().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL))
            .into(imageView)

        // The suffix is appended straight onto the destination with no separator, and the result
        // is opened with a VIEW intent. The destination must therefore be a complete link the
        // device can handle.
        val imageLinkGA = "${imageLink}PaymentListing"
        imageView.setOnClickListener {
            imageView.context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(imageLinkGA)))
        }
    }


    private fun addEmptyStateBannerAd() {
        val layout = binding.constraintLayout

        // clear first drops any earlier constraints on both views. The empty message is then
        // anchored to all four edges of the layout, which centres it, and the cart icon's bottom
        // is pinned to the message's top so the icon sits above it.
        ConstraintSet().apply {
            clone(layout)

            clear(binding.emptyStateMessage.id)
            clear(binding.cartIcon.id)

            connect(
                binding.emptyStateMessage.id, ConstraintSet.TOP, layout.id, ConstraintSet.TOP
                   )

            connect(
                binding.emptyStateMessage.id, ConstraintSet.START, layout.id, ConstraintSet.START
                   )

            connect(
                binding.emptyStateMessage.id, ConstraintSet.END, layout.id, ConstraintSet.END
                   )

            connect(
                binding.emptyStateMessage.id, ConstraintSet.BOTTOM, layout.id, ConstraintSet.BOTTOM
                   )

            connect(
                binding.cartIcon.id, ConstraintSet.BOTTOM, binding.emptyStateMessage.id, ConstraintSet.TOP
                   )

            applyTo(layout)
        }

        layout.setConstraintSet(null)
        layout.requestLayout()

        // Every caller checks that bannerAds is non-empty first, and only the first ad is used
        // here.
        val bannerAdDest = bannerAds!![0]

        createBannerAd(bannerAdDest, binding.bannerAd)

        binding.bannerAd.visibility = View.VISIBLE
    }

    /**
     * Checks whether a payment request instalment has been added to the cart.
     * @param id An identifier of a payment request instalment.
     * @return True if a payment request instalment was added to the cart; else false.
     */
    private fun isPrInstalmentAddedToBasket(id: String?): Boolean {
        val basketItems = requireActivity().applicationContext.let { (it as SGACommon).basket }.all
        var result = false

        if (basketItems == null || !basketItems.isEmpty()) {
            for (item in basketItems!!) {
                // A match needs both the item identifier and this fragment's member, so the same
                // request queued for another member does not count.
                if (item.identifier == id && item.memberIdentifier == memberIdentifier) {
                    result = true
                    break
                }
            }
        }

        return result
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onClick(v: View?) {
        // Only the payment history view has this listener, so other ids are ignored.
        if (v!!.id == R.id.payment_history) {
            onPaymentHistoryClick()
        }
    }

    private fun onPaymentHistoryClick() {
        Log.i("start", "we got to the initial click call")

        val fragmentManager = fragmentManager
        val transaction = fragmentManager!!.beginTransaction()
        // Replaces this fragment with the history screen. The unnamed back stack entry lets Back
        // return here, where onCreateView runs again and rereads the cache.
        transaction.replace(R.id.frame_content, PaymentHistoryFragment(), null)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    /**
     * Decrypts the cached payment requests model of a member.
     * @param identifier A member identifier.
     * @return A payment requests model object, or null if none could be restored.
     */
    private fun getCachedPaymentRequests(identifier: String): PaymentsOverviewOutputModel? {
        // Any failure, such as no cache file yet, returns null, which sends onCreateView to the
        // progress state.
        return try {
            DataSecurity.decrypt(
                requireActivity().applicationContext,
                getFileName(identifier)
                                ) as PaymentsOverviewOutputModel?
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }

    /**
     * Sends a request to get a payment requests overview.
     */
    private fun paymentsListTask() {
        // Results come back as a broadcast with SUCCESS_MESSAGE_IDENTIFIER as the action, after
        // PaymentsJsonConverter turns the response into the overview model.
        val config = RunnableWebServiceCallConfiguration(activity, "payment/requests", SUCCESS_MESSAGE_IDENTIFIER)


        config.setJsonConvertor(PaymentsJsonConverter(PaymentsLocalisation(requireActivity().applicationContext as SGACommon)))

        try {
            // The reservation fields are added only when reservedSessions was built. A
            // JSONException here is only logged, and the call is still scheduled with whatever
            // parameters were put.
            config.callParams.put("Identifier", memberIdentifier)

            if(reservedSessions != null){
                config.callParams.put("TotalReservedSessionsCost", reservedSessions!!.totalReservedSessionsCost)
                config.callParams.put("ReservedSessionsGroupId", reservedSessions!!.reservedSessionsGroupId)
                config.callParams.put("ReservedSessionsMemberId", reservedSessions!!.reservedSessionsMemberId)
            }

        } catch (ex: JSONException) {
            ex.printStackTrace()
        }

        // Created but not started; onResume starts it.
        scheduledWebCall = ScheduledWebCall(config)
    }

    override fun onPause() {
        Log.d("Payments", "View is pausing, need to stop checking webservice")
        super.onPause()
        // Returns early when no call was built, matching onResume, which then never registered the
        // receiver.
        if (scheduledWebCall == null) return
        scheduledWebCall!!.stopChecking()
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(paymentsReceiver)
    }

    override fun onResume() {
        Log.d("Payments", "View is resuming, need to start checking webservice")
        super.onResume()
        if (scheduledWebCall == null) return
        // onCreateView runs before onResume, so the call exists by the first resume. Polling and
        // the receiver stay active only between onResume and onPause.
        scheduledWebCall!!.startChecking()
        val filter = IntentFilter(SUCCESS_MESSAGE_IDENTIFIER)
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(paymentsReceiver, filter)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val app = requireActivity().applicationContext as SGACommon
        // Cleared once per instance, before onCreateView first reads it.
        app.sessionPaidFor = false
    }

    /**
     * Handles a payments overview result received through local broadcast.
     */
    private val paymentsReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The broadcast extra "dataObject" holds the overview. A missing extra leaves the
            // current view untouched.
            val payments: Serializable? = intent.getSerializableExtra("dataObject")

            if (payments == null) {
                Log.w("Payments", "Notified of payment requests, but no payment requests provided")
                return
            }

            // Stored as the current data before caching, so the next onCreateView for this member
            // shows it from the cache. An encryption failure is only logged, and display
            // continues.
            paymentRequests = payments as PaymentsOverviewOutputModel

            try {
                DataSecurity.encrypt(
                    paymentRequests, activity!!, getFileName(memberIdentifier)
                                    )
            } catch (exception: Exception) {
                exception.printStackTrace()
            }

            // An invalid e-mail replaces the list with a message and skips both reserved-session
            // handling and the list refresh.
            if (paymentRequests!!.hasInvalidEmail) {
                val paymentsRequestsList = binding.paymentRequestsList

                if (paymentsRequestsList.childCount > 0) {
                    paymentsRequestsList.removeAllViews()
                }
                showInvalidEmailState(paymentsRequestsList)

                return
            }
            // Reserved-session handling runs before the list refresh, so it can open a detail
            // screen from the new data.
            handleClubsReservedSessions()
            updatePaymentRequests()
        }
    }

    /**
     * Shows a message that the user's e-mail address is invalid instead of the payment requests.
     */
    fun showInvalidEmailState(paymentListView: LinearLayout) {

        // Does nothing unless the overview is flagged. The message is the title and body strings
        // separated by a blank line.
        if (paymentRequests!!.hasInvalidEmail) {
            paymentListView.visibility = View.GONE
            binding.emptyStateMessage.visibility = View.VISIBLE
            binding.emptyStateMessage.text = getString(R.string.payments_invalid_email_title_message) +
                "\n\n" +
                getString(R.string.payments_invalid_email_body_message)

            // The banner appears only when one was restored from the cache.
            if (bannerAds != null && !bannerAds!!.isEmpty()) {
                addEmptyStateBannerAd()
            }

            binding.cartIcon.visibility = View.VISIBLE

            showProgress(false)
            binding.studentNameValue.visibility = View.GONE
            binding.schoolNameValue.visibility = View.GONE
        }
    }

    private fun populatePaymentRequestsList(paymentsRequestsList: LinearLayout) {
        if (paymentRequests!!.hasInvalidEmail) {
            showInvalidEmailState(paymentsRequestsList)
            return
        }

        // An overview with no requests shows the no-payments message, the cart icon and the
        // banner, and hides the names.
        if (paymentRequests!!.paymentRequests!!.size == 0 || paymentRequests!!.paymentRequests!!.isEmpty()) {
            paymentsRequestsList.visibility = View.GONE
            binding.emptyStateMessage.visibility = View.VISIBLE
            binding.emptyStateMessage.setText(R.string.payments_no_payments)

            if (bannerAds != null && !bannerAds!!.isEmpty()) {
                addEmptyStateBannerAd()
            }

            binding.cartIcon.visibility = View.VISIBLE


            showProgress(false)
            binding.studentNameValue.visibility = View.GONE
            binding.schoolNameValue.visibility = View.GONE
            return
        }

        showProgress(false)

        // Rows are built only for requests not already in this member's basket. For example, three
        // requests with one in the basket give two rows.
        for (i in paymentRequests!!.paymentRequests!!.indices) {
            val highlightOutputModel = paymentRequests!!.paymentRequests!![i]

            if (!isPrInstalmentAddedToBasket(highlightOutputModel.identifier)) {
                // Hidden as soon as any row is made, since the empty state no longer applies.
                binding.bannerAd.visibility = View.GONE
                binding.emptyStateMessage.visibility = View.GONE
                val paymentsRequestsListItemsView = LayoutInflater.from(paymentsRequestsList.context)
                    .inflate(R.layout.listviewitem_payments_requests_highlight, null)

                val amount = paymentsRequestsListItemsView.findViewById<TextView>(R.id.listviewitem_payments_requests_highlight_amount)
                val dueDate = paymentsRequestsListItemsView.findViewById<TextView>(R.id.listviewitem_payments_requests_highlight_due_date_text)
                val paymentsRequestsListItemsViewPaymentDescription = paymentsRequestsListItemsView.findViewById<TextView>(R.id.listviewitem_payments_requests_highlight_payment_description_text)
                val instalment = paymentsRequestsListItemsView.findViewById<TextView>(R.id.listviewitem_payments_requests_highlight_instalment_text)


                // Every field starts hidden and is shown only when it has text, except the due
                // date, which is always shown.
                amount.visibility = View.GONE
                dueDate.visibility = View.GONE
                paymentsRequestsListItemsViewPaymentDescription.visibility = View.GONE
                instalment.visibility = View.GONE

                if (!highlightOutputModel.amount.isEmpty() || highlightOutputModel.amount != "") {
                    amount.text = (highlightOutputModel.amount)
                    amount.visibility = View.VISIBLE
                }

                val dueText = getString(R.string.payments_due)
                var dueMessage = " "
                // The first five characters are dropped, and the rest is reformatted with the
                // pattern d MMMM yyyy after the due label. An empty or single-space message leaves
                // a single space.
                if (highlightOutputModel.dueMessage.isNotEmpty() && highlightOutputModel.dueMessage != " ") {
                    dueMessage = dueText + " " +
                        DateLocalisation().translateDateFromString(
                            highlightOutputModel.dueMessage.substring(5), "d MMMM yyyy"
                                                                  )
                }

                dueDate.text = (dueMessage)
                dueDate.visibility = View.VISIBLE

                if (!highlightOutputModel.paymentDescription.isEmpty() || highlightOutputModel.paymentDescription != "") {
                    paymentsRequestsListItemsViewPaymentDescription.text =
                        (highlightOutputModel.paymentDescription)
                    paymentsRequestsListItemsViewPaymentDescription.visibility = View.VISIBLE
                }

                if (!highlightOutputModel.instalment.isEmpty() || highlightOutputModel.instalment != "") {
                    instalment.text = (highlightOutputModel.instalment)
                    instalment.visibility = View.VISIBLE
                }

                // Each click rechecks the basket through canViewPaymentRequestDetail, so adding
                // the earlier instalment later unlocks the row without a refresh.
                paymentsRequestsListItemsView.setOnClickListener {
                    Log.d("Payments", "A Payment Request has been clicked with identifer ${highlightOutputModel.identifier}")

                    if (canViewPaymentRequestDetail(highlightOutputModel)) {
                        openPaymentRequestDetails(highlightOutputModel)
                    } else {
                        MaterialAlertDialogBuilder(requireActivity())
                            .setCancelable(true)
                            .setTitle(getString(R.string.payments_view_basket_title))
                            .setMessage(getString(R.string.payments_view_basket_message))
                            .setPositiveButton(getString(R.string.payments_view_basket_button)) { dialog, _ -> dialog.dismiss() }
                            .create()
                            .show()
                    }
                }
                paymentsRequestsList.addView(paymentsRequestsListItemsView)
            }
        }

        // If every request was skipped because it is already in the basket, the empty state shows
        // with a different message from the no-requests case. For example, two requests both in
        // the basket give zero rows.
        if(paymentsRequestsList.childCount > 0){
            val paymentsRequestDetailChevron = paymentsRequestsList.getChildAt(paymentsRequestsList.childCount-1).findViewById<View>(R.id.listviewitem_payments_requests_highlight_detail_chevron)
            paymentsRequestDetailChevron.visibility = View.INVISIBLE
            paymentsRequestsList.visibility = View.VISIBLE
            binding.emptyStateMessage.visibility = View.GONE
            binding.cartIcon.visibility = View.GONE
        }else{
            paymentsRequestsList.visibility = View.GONE
            binding.emptyStateMessage.visibility = View.VISIBLE
            binding.cartIcon.visibility = View.VISIBLE
            binding.emptyStateMessage.setText(R.string.listview_empty_content_title_payments)

            if (bannerAds != null && !bannerAds!!.isEmpty()) {
                addEmptyStateBannerAd()
            }

            showProgress(false)
            binding.studentNameValue.visibility = View.GONE
            binding.schoolNameValue.visibility = View.GONE
        }
    }

    private fun addBannerAdItem(linearLayout: LinearLayout) {
        val bannerAd = bannerAdBinding.bannerAd
        // bannerAdBinding's view is reused across refreshes. It is detached from its previous
        // parent before being added again, because a view can have only one parent.
        if (bannerAds != null && !bannerAds!!.isEmpty()) {
            bannerAds!!.forEach {
                createBannerAd(it, bannerAd)
            }

            val parent = bannerAd.parent
            if (parent != null) {
                (parent as ViewGroup).removeView(bannerAd)
            }

            //Add top padding
            bannerAd.setPadding(0, (16.toInt() * resources.displayMetrics.density + 0.5f).toInt(), 0, 0)

            linearLayout.addView(bannerAd)
        }
    }

    /**
     * Refills the payments view with the current payment requests. It is added once, into this
     * fragment's own view, only when onCreateView returned the no-data layout; a no-data result
     * adds nothing, so no poll leaves a view outside the fragment.
     */
    fun updatePaymentRequests() {
        // requireView throws if the view is gone. The receiver that calls this is registered only
        // between onResume and onPause, while the view exists.
        val contentFrame = requireView() as ViewGroup
        val inflater = requireActivity().layoutInflater
        val shown = displayPaymentRequests(inflater, paymentView)
        if (shown === paymentView && shown.parent == null) contentFrame.addView(shown)
    }

    /**
     * Shows the school's and the student's names and fills the list of payment requests.
     * @param paymentsView A payments view.
     */
    private fun populatePaymentsRequestView(paymentsView: View?, paymentsRequestsList: LinearLayout) {
        Log.i("Payments", "We have payments to display")

        // Both names are filled, then each empty one is hidden.
        binding.schoolNameValue.text = paymentRequests!!.schoolName
        binding.studentNameValue.text = paymentRequests!!.studentName
        binding.studentNameValue.visibility = View.VISIBLE
        binding.schoolNameValue.visibility = View.VISIBLE

        if (paymentRequests!!.studentName.isEmpty()) {
            binding.studentNameValue.visibility = View.GONE
        } else {
            binding.studentNameValue.text = paymentRequests!!.studentName
        }

        if (paymentRequests!!.schoolName.isEmpty()) {
            binding.schoolNameValue.visibility = View.GONE
        } else {
            binding.schoolNameValue.text = paymentRequests!!.schoolName
        }

        populatePaymentRequestsList(paymentsRequestsList)
    }

    private fun setMakignReservation() {
        makingReservation = true
    }

    private fun showProgress(show: Boolean) {
        (activity as MainActivity).loading(show)
    }

    /**
     * Opens selected payment request details.
     *
     * @param paymentRequest A selected payment request object model.
     */
    fun openPaymentRequestDetails(paymentRequest: PaymentsRequestsHighlightOutputModel) {
        val paymentsRequest = PaymentRequestDetailsFragment()

        val bundle = Bundle()
        bundle.putString("identifier", paymentRequest.identifier)
        bundle.putString("memberIdentifier", memberIdentifier)
        bundle.putString("redirectFromClubGroupId", redirectFromClubGroupId)


        // Reservation data is forwarded only to a request flagged as having reserved sessions,
        // using the same keys onCreateView reads, including the trailing space.
        if(reservedSessions != null && paymentRequest.hasReservedSessions ){
            bundle.putString("RESERVED_BOOKING_CHOICE_ID", reservedSessions!!.bookingChoiceId)
            bundle.putLongArray("RESERVED_SESSION_LIST", reservedSessions!!.sessions)
            bundle.putString("RESERVED_SESSION_TOTAL_COST", reservedSessions!!.totalReservedSessionsCost)
            bundle.putString("RESERVED_SESSION_GROUP_ID", reservedSessions!!.reservedSessionsGroupId)
            bundle.putString("RESERVED_SESSION_MEMBER_ID ", reservedSessions!!.reservedSessionsMemberId)
        }

        paymentsRequest.arguments = bundle

        // requireFragmentManager throws if the fragment is not attached.
        val fragmentManager = requireFragmentManager()
        val transaction = fragmentManager.beginTransaction()

        transaction.replace(R.id.frame_content, paymentsRequest, null)

        transaction.addToBackStack("PaymentRequest")
        transaction.commit()
    }

    fun handleClubsReservedSessions() {
        // This local name shadows the field and holds only requests flagged with reserved
        // sessions.
        val paymentRequests = paymentRequests?.paymentRequests?.filter { it.hasReservedSessions == true }

        // Automatic opening needs a reservation in progress, a non-empty redirect group and
        // exactly one flagged request. For example, two flagged requests open nothing, and the
        // user picks from the list.
        if(makingReservation && redirectFromClubGroupId != null && !redirectFromClubGroupId.isNullOrEmpty() && paymentRequests != null && paymentRequests.size == 1){
            val p = paymentRequests.first()
            if(!isPrInstalmentAddedToBasket(p.identifier)){
                openPaymentRequestDetails(p)
                // Cleared only after opening, so a flagged request already in the basket is
                // rechecked on each later poll result.
                makingReservation = false
            }
        }
    }
}
