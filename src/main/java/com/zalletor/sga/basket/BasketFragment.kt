/*
 * Shows the basket held by the application object as a swipe-to-delete list with a running total,
 * or an empty-state layout when the basket has no items. At checkout, each item with reserved
 * sessions is checked with the sessions service, and the calls are tracked through a DispatchGroup
 * so one decision is made after all of them end. Only if no item was removed and no check failed
 * is the basket posted to the payment endpoint. That post's outcome arrives as local broadcasts on
 * two action names, whose receivers are built in onCreateView and registered only while the
 * fragment is resumed.
 */
package com.zalletor.sga.basket

import D4.m_2
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalletor.sga.AlwaysTruePredicate
import com.zalletor.sga.Popover
import com.zalletor.sga.R
import com.zalletor.sga.SGACommon
import com.zalletor.sga.SwipeToDeleteHandler
import com.zalletor.sga.clubs.sessionbooking.DispatchGroup
import com.zalletor.sga.clubs.sessionbooking.SessionsClient
import com.zalletor.sga.common.RunnableWebServiceCallConfiguration
import com.zalletor.sga.common.WebServiceCall
import com.zalletor.sga.common.toTwoDecimalPlaces
import com.zalletor.sga.databinding.FragmentBasketBinding
import com.zalletor.sga.databinding.FragmentBasketEmptyBinding
import com.zalletor.sga.payments.PaymentFragmentHelper
import com.zalletor.sga.payments.PaymentRequestDetailsFragment
import com.zalletor.sga.payments.StartPaymentTransactionJsonConverter
import com.zalletor.sga.payments.StartPaymentTransactionOutputModel
import com.zalletor.sga.tabnavigation.MainActivity
import com.zalletor.sga.dependencyInjection.getInjector
import i.d_2
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.NumberFormat
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class BasketFragment : Fragment() {
    private lateinit var basketBinding: FragmentBasketBinding
    /**
     * Stays null until the basket is empty, either when the view is created or after the last item
     * is removed.
     */
    private var basketEmptyBinding: FragmentBasketEmptyBinding? = null

    /**
     * Holds the same list handed to the adapter, so positions from swipes and clicks index into
     * it, and removeBasketItem must change it together with the application basket.
     */
    private var basketItems: MutableList<BasketItem>? = null
    lateinit var sgaInstance: SGACommon
    private var mAdapter: BasketAdapter? = null

    /**
     * Kept with fragmentContainer so removeBasketItem can later inflate the empty layout into the
     * same container.
     */
    private lateinit var fragmentInflater: LayoutInflater

    private var fragmentContainer: ViewGroup? = null

    private var mBasketPopover: Popover? = null

    /**
     * Created on first use, which needs the fragment to be attached to its activity.
     */
    private val sessionsClient: SessionsClient by lazy { requireActivity().getInjector().retrofit.b(SessionsClient::class.java) as SessionsClient }

    /**
     * Both receivers stay null when the basket was empty at creation, so onResume and onPause skip
     * them.
     */
    private var startTransactionFailedReceiver: BroadcastReceiver? = null
    private var startTransactionReceiver: BroadcastReceiver? = null
    /**
     * Passed to RunnableWebServiceCallConfiguration and used as the receivers' IntentFilter
     * actions, so each receiver hears only broadcasts with its own name.
     */
    private val startBasketTransactionIdentifier = "startBasketTransactionIdentifier"
    private val startBasketTransactionFailureIdentifier = "startBasketTransactionFailureIdentifier"


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        sgaInstance = requireActivity().applicationContext as SGACommon
        fragmentInflater = inflater
        fragmentContainer = container
        // Reloaded every time the view is created, so the screen reflects any basket changes made
        // elsewhere.
        basketItems = sgaInstance.basket.all

        requireActivity().title = getString(R.string.fragment_basket_main_screen_label)

        return if (!basketItems.isNullOrEmpty()) {
            basketBinding = FragmentBasketBinding.inflate(inflater, container, false)
            setUpScrollView()
            setTotal()

            basketBinding.basketCheckout.setOnClickListener { checkoutClicked() }


            //Show the Cypad warning message once, then clear its flag
            if (sgaInstance.basket.cypadMessageMessageStatus) {
                basketBinding.cypadWarningMessage.visibility = View.VISIBLE
                basketBinding.cypadWarningMessage.setText(R.string.basket_cypad_notification)
                // Clearing the flag means a later recreation of this view does not show the
                // warning again.
                sgaInstance.basket.cypadMessageMessageStatus = false
            }

            //Show the card security details popover when only card payments are allowed
            if (sgaInstance.isCardPaymentsOnly()!!) {
                basketBinding.securityDetailsCheckout.visibility = View.VISIBLE
                mBasketPopover = Popover(basketBinding.securityDetailsCheckout, requireActivity(), basketBinding.root, R.string.main_card_security_popup_description, true)
            }

            startTransactionReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {

                    // The cast throws if the extra is missing or is a different type.
                    val model = intent.getSerializableExtra("dataObject") as StartPaymentTransactionOutputModel

                    PaymentFragmentHelper.processOutputModelFromBasket(requireActivity(), sgaInstance.basket, fragmentManager, model)

                }
            }

            startTransactionFailedReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // Hides the spinner that startBasketTransaction left visible.
                    showProgress(false)

                    val builder = m_2(requireActivity())
                    (builder.s as d_2).f = getString(R.string.failed_to_start_basket_transaction)
                    builder.l { _, _ -> }
                    builder.f().show()

                }

            }

            basketBinding.root
        } else {
            basketEmptyBinding = FragmentBasketEmptyBinding.inflate(inflater, container, false)
            basketEmptyBinding?.root
        }

    }


    override fun onPause() {
        super.onPause()
        mBasketPopover?.Dismiss()

        // Unregistering here pairs with registration in onResume, so broadcasts arriving while the
        // fragment is paused are not handled.
        if (startTransactionReceiver != null) {
            LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(startTransactionReceiver!!)
        }

        if (startTransactionFailedReceiver != null) {
            LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(startTransactionFailedReceiver!!)
        }
    }

    override fun onResume() {
        super.onResume()
        requireActivity().invalidateOptionsMenu()

        if (startTransactionReceiver != null) {
            LocalBroadcastManager.getInstance(requireActivity())
                    .registerReceiver(startTransactionReceiver!!, IntentFilter(startBasketTransactionIdentifier))
        }
        if (startTransactionFailedReceiver != null) {
            LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(startTransactionFailedReceiver!!, IntentFilter(startBasketTransactionFailureIdentifier))
        }

    }

    /**
     * Items without reserved sessions issue no call. For example, with three items where two hold
     * sessions, enter runs twice and notify fires only after both callbacks have called leave.
     */
    fun checkoutClicked() {
        showProgress(true)

        val basketItems = sgaInstance.basket.all
        var removedBasketItem: BasketItem? = null
        var availabilityCheckFailed = false

        val onCompleteGroup = DispatchGroup().apply {
            for (basketItem in basketItems) {
                if (removedBasketItem == null &&
                        basketItem.reservedSessions != null &&
                        basketItem.reservedSessions.isNotEmpty()) {
                    enter()

                    // toLong throws if memberIdentifier is not numeric, and the non-null
                    // assertions throw when the group id or session ids are null.
                    sessionsClient.checkAvailability(
                            basketItem.memberIdentifier.toLong(),
                            basketItem.groupId!!,
                            basketItem.reservedSessionsArrayIds!!
                    )!!.enqueue(object : Callback<List<Long>> {
                        // Every callback path calls leave exactly once, matching the enter above,
                        // so the group can complete.
                        override fun onFailure(call: Call<List<Long>>, error: Throwable) {
                            availabilityCheckFailed = true
                            onCheckAvailabilityFailure()
                            leave()
                        }

                        override fun onResponse(call: Call<List<Long>>, response: Response<List<Long>>) {
                            if (response.isSuccessful) {
                                response.body()?.let {

                                    // Only the first item reported with unavailable sessions is
                                    // recorded and removed; later ones in the same checkout are
                                    // ignored.
                                    if (removedBasketItem == null) {
                                        removedBasketItem = onCheckAvailabilitySuccess(it, basketItem)
                                    }
                                } ?: run {
                                    availabilityCheckFailed = true
                                    onCheckAvailabilityFailure()
                                }

                            } else {
                                availabilityCheckFailed = true
                                onCheckAvailabilityFailure()

                            }

                            leave()
                        }
                    })

                }
            }
        }

        onCompleteGroup.notify {
            // The basket transaction starts only when no item was removed. Otherwise an
            // error has already been shown.
            if (removedBasketItem == null && !availabilityCheckFailed) {
                startBasketTransaction()
            } else {
                //Already showed error
                showProgress(false)
            }
        }
    }

    /**
     * The cast requires the host activity to be MainActivity.
     */
    fun onCheckAvailabilityFailure() {
        (requireActivity() as MainActivity).showGenericErrorMessage()
    }

    //Return null if check passed and return the basketItem if the check failed.
    fun onCheckAvailabilitySuccess(unavailableSessions: List<Long>, basketItem: BasketItem): BasketItem? {
        return if (unavailableSessions.any()) {
            // The position comes from the item's paymentRequestId in the order of the application
            // basket, and removeBasketItem then uses it to index this fragment's list.
            val basketIndexToRemove = getPaymentRequestList().indexOf(basketItem.paymentRequestId)
            removeBasketItem(basketIndexToRemove)

            showSessionReservationError(basketItem.clubName)

            //Mark the unavailable sessions on the session bookings of the same club
            sgaInstance.listOfSessionBookings.forEach {
                if (it.clubName == basketItem.clubName) {
                    it.updateWithUnavailableSessions(ArrayList(unavailableSessions.map(Long::toString)))
                }
            }

            basketItem
        } else {
            null
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun startBasketTransaction() {
        showProgress(true)

        val callConfiguration = RunnableWebServiceCallConfiguration(
                activity, "payment/startbaskettransaction",
                startBasketTransactionIdentifier, startBasketTransactionFailureIdentifier)
        callConfiguration.jsonConvertor = StartPaymentTransactionJsonConverter()

        try {
            // If building the items throws, the exception is only printed and the call is still
            // sent without BasketItems.
            callConfiguration.callParams.put("BasketItems", getBasketItemsAsJson())
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val mRequestCall = WebServiceCall(callConfiguration)
        mRequestCall.execute(null)
    }

    /**
     * Builds one JSON object per basket item in basket order, with PayByCard always false. If a
     * put throws part way through, the partly filled object is still added.
     */
    private fun getBasketItemsAsJson(): JSONArray {

        val sgaInstance = requireContext().applicationContext as SGACommon
        val basketData = JSONArray()

        val basketItems = sgaInstance.basket.all


        for (basketItem in basketItems) {
            val subData = JSONObject()
            try {
                subData.put("Identifier", basketItem.identifier)
                subData.put("ConsentGiven", basketItem.consentGiven)
                subData.put("PaymentAmount", basketItem.amount.toTwoDecimalPlaces())
                subData.put("PaymentRequestMemberID", basketItem.memberIdentifier)
                subData.put("PayByCard", false)
                subData.put("PayerComment", basketItem.comments)

                val reservedBookingChoiceId = basketItem.reservedBookingChoiceId
                val reservedSessionsIDs = basketItem.reservedSessionsArrayIds

                // Reservation fields are sent only when both the booking choice id and the session
                // ids exist; an item with just one of them sends neither.
                if (reservedBookingChoiceId != null &&
                        reservedSessionsIDs != null) {
                    subData.put("ReservedBookingChoiceId", reservedBookingChoiceId)
                    subData.put("ReservedSessions", JSONArray(reservedSessionsIDs))
                }

            } catch (e: JSONException) {
                e.printStackTrace()
            }

            basketData.put(subData)
        }
        return basketData
    }

    /**
     * Keeps the order of basket.all, so an index found here matches that basket's positions.
     */
    private fun getPaymentRequestList(): ArrayList<Long> {
        val basketItems = sgaInstance.basket.all
        return ArrayList(basketItems.map { it.paymentRequestId })
    }

    /**
     * The application basket entry is removed first because it is read through basketItems at the
     * same position, before removeAt shifts the list.
     */
    fun removeBasketItem(position: Int) {
        (requireContext().applicationContext as SGACommon).basket.remove(basketItems!![position])

        basketItems!!.removeAt(position)

        // The total comes from the application basket, while the item count comes from this
        // fragment's list, so both must already be updated.
        setTotal()

        mAdapter!!.notifyItemRemoved(position)
        mAdapter!!.notifyDataSetChanged()

        requireActivity().invalidateOptionsMenu()

        // Once the last item is gone, the empty layout is inflated and attached straight into the
        // saved container.
        if (basketItems.isNullOrEmpty()) {
            basketEmptyBinding = FragmentBasketEmptyBinding.inflate(fragmentInflater, fragmentContainer, true)
        }
    }

    /**
     * For example, two items totalling 12.5 use the plural form for 2 and fill it with "2" and
     * "£12.50", because the currency format is fixed to the UK locale.
     */
    private fun setTotal() {
        val total = (requireContext().applicationContext as SGACommon).basket.total

        val quantityString = resources.getQuantityString(R.plurals.basket_total, basketItems!!.size)
        val totalFormatted = String.format(quantityString, basketItems!!.size.toString(), NumberFormat.getCurrencyInstance(Locale.UK).format(total))
        basketBinding.basketTotal.text = totalFormatted
    }

    private fun setUpScrollView() {
        // The adapter is built on basketItems itself, so removals there are what the notify calls
        // in removeBasketItem report.
        mAdapter = basketItems?.let { BasketAdapter(requireContext(), it, OnBasketItemClick()) }
        val mLayoutManager = LinearLayoutManager(requireActivity().applicationContext)

        basketBinding.basketItems.apply {
            layoutManager = mLayoutManager
            itemAnimator = DefaultItemAnimator()
            addItemDecoration(DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL))
            isNestedScrollingEnabled = false
            adapter = mAdapter

            // A swipe removes the row at the holder's current adapter position through the same
            // path as an availability removal.
            val swipeHandler = SwipeToDeleteHandler<BasketItem>(requireContext(), { holder -> removeBasketItem((holder as androidx.recyclerview.widget.RecyclerView.ViewHolder).adapterPosition) }, AlwaysTruePredicate.instance)

            ItemTouchHelper(swipeHandler).attachToRecyclerView(this)
        }

    }

    /**
     * Toggles between VISIBLE and GONE, so the hidden spinner takes no layout space.
     */
    fun showProgress(bool: Boolean) {
        basketBinding.basketLoading.visibility = if (bool) View.VISIBLE else View.GONE
    }

    private fun showSessionReservationError(clubName: String) {
        val builder = m_2(requireActivity())
        // The club name fills the placeholder of the localized message, and the OK button only
        // dismisses the dialog.
        val message = String.format(
                resources.getString(R.string.basket_error_session_not_available_description),
                clubName
        )
        (builder.s as d_2).f = message
        builder.j()
        builder.m(
                resources.getString(R.string.message_box_ok_btn)
        ) { dialog: DialogInterface, which: Int ->
            dialog.dismiss()
        }
        builder.f().show()
    }


    //Opens the payment request details for the clicked basket item
    inner class OnBasketItemClick : BasketClickListener {
        /**
         * The position indexes basketItems, which stays in step with the adapter because both
         * share one list.
         */
        override fun onEditClick(v: View, position: Int) {

            val basketItem = basketItems!![position]

            val newFragment: Fragment = PaymentRequestDetailsFragment()

            // The whole basket item is passed along with its identifiers, and the flag marks that
            // the request did not come from dinners.
            val args = Bundle().apply {
                putString("identifier", basketItem.identifier)
                putString("memberIdentifier", basketItem.memberIdentifier)
                putBoolean("redirectedFromDinners", false)
                putSerializable("basketItem", basketItem)
            }

            newFragment.arguments = args

            // The non-null assertion throws if the fragment is no longer attached when the edit
            // click arrives.
            val transaction = fragmentManager!!.beginTransaction()

            transaction.replace(R.id.fragment_container, newFragment)
            // The back-stack entry lets Back return to this basket screen, which then reloads the
            // basket in onCreateView.
            transaction.addToBackStack("PaymentRequest")

            // Commit the transaction
            transaction.commit()
        }

    }
}
