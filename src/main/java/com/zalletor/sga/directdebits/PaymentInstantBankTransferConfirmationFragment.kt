/*
 * Shows the bank-transfer confirmation screen for the basket, then pays by instant bank transfer
 * or by card, or opens mandate creation. onCreateView requests confirmation details and returns a
 * loading view. A local broadcast receiver stores the answer and rebuilds the view from it. The
 * three buttons go through the companion's handlers, which either open the mandate form or check
 * reserved sessions through SessionsClient before starting a payment request. Each web service
 * answer returns as a local broadcast, received only between onResume and onPause, and drives
 * back-stack navigation to the next screen. The SGACommon basket is shared state read and changed
 * throughout.
 */
package com.zalletor.sga.directdebits

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalletor.sga.CommonUtilities
import com.zalletor.sga.Popover
import com.zalletor.sga.R
import com.zalletor.sga.SGACommon
import com.zalletor.sga.basket.BasketAdapter
import com.zalletor.sga.basket.BasketClickListener
import com.zalletor.sga.basket.BasketItem
import com.zalletor.sga.dependencyInjection.getInjector
import com.zalletor.sga.clubs.sessionbooking.DispatchGroup
import com.zalletor.sga.clubs.sessionbooking.SessionsClient
import com.zalletor.sga.common.DateLocalisation
import com.zalletor.sga.common.RunnableWebServiceCallConfiguration
import com.zalletor.sga.common.WebServiceCall
import com.zalletor.sga.common.toTwoDecimalPlaces
import com.zalletor.sga.databinding.FragmentInstantBankTransferPaymentConfirmationBinding
import com.zalletor.sga.payments.BasketItemIdentifier
import com.zalletor.sga.payments.PaymentFragmentHelper
import com.zalletor.sga.payments.PaymentFullUpFragment
import com.zalletor.sga.payments.PaymentsFragment
import com.zalletor.sga.payments.StartPaymentTransactionJsonConverter
import com.zalletor.sga.payments.StartPaymentTransactionOutputModel
import com.zalletor.sga.tabnavigation.MainActivity
import java.text.NumberFormat
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Fragment state is built in onCreateView, which returns null for an empty basket and then leaves
 * basketItem, bundle and the built view unset.
 */
class PaymentInstantBankTransferConfirmationFragment : Fragment() {
    companion object {
        /**
         * Broadcast action names. Each is handed to a RunnableWebServiceCallConfiguration, and
         * onResume registers a receiver under the same name, which is how a call's answer reaches
         * this fragment.
         */
        private const val INSTANT_BANK_TRANSFER_PAYMENT_CONFIRMATION_IDENTIFIER = "payment_confirmation_instant_bank_transfer_success"
        private const val INSTANT_BANK_TRANSFER_PAYMENT_MAKE_PAYMENT_IDENTIFIER = "payment_make_payment_instant_bank_transfer_success"
        /**
         * Failed make-payment answers use their own name but go to the same receiver as successful
         * ones, which then branches on the result's content.
         */
        private const val INSTANT_BANK_TRANSFER_PAYMENT_MAKE_PAYMENT_FAILED_IDENTIFIER = "payment_make_payment_instant_bank_transfer_failed"
        private const val MAKE_CARD_PAYMENT_IDENTIFIER = "make_card_payment_identifier"

        /**
         * Change-mandate action. It always opens the mandate form, and the location text only ends
         * up in a crash log if the transaction throws.
         */
        @JvmStatic
        fun onFirstActionClick(fragment: PaymentInstantBankTransferConfirmationFragment, view: View) =
            fragment.goToCreateMandate("Change Mandate")

        @JvmStatic
        fun onSecondActionClick(fragment: PaymentInstantBankTransferConfirmationFragment, view: View) {
            // setupView attaches the button listeners only after details have arrived, so the !!
            // holds for clicks on the built view.
            val details = fragment.confirmationDetails!!
            // Same condition as setViewVisibility. With a valid mandate, or when none can be
            // created, the button pays by bank transfer. Otherwise it was relabelled as create
            // mandate and opens that form instead.
            if (details.hasValidMandate || !details.canCreateMandate) {
                CommonUtilities.HideKeyboard(fragment.requireActivity())
                fragment.sessionAvailabilityCheck("Bank Transfer")
            } else {
                fragment.goToCreateMandate("Proceed to Create Mandate")
            }
        }

        /**
         * Card action runs the same session availability check and calls payByCard only if no
         * basket item was removed.
         */
        @JvmStatic
        fun onThirdActionClick(fragment: PaymentInstantBankTransferConfirmationFragment, view: View) =
            fragment.sessionAvailabilityCheck("Card")
    }
    /**
     * Tag for every Log call in this fragment.
     */
    private val logKey = "IBT Confirmation"

    /*
      Member variables
     */
    private lateinit var basketItem: BasketItem
    /**
     * Local list of the basket's items, used by the adapter and by setTotal. It is taken from
     * sgaInstance.basket.all in setupView and shortened by removeBasketItem together with the app
     * basket.
     */
    private var basketItems: MutableList<BasketItem>? = null
    /**
     * The fragment's arguments. Their redirectedFromDinners flag picks the back-stack entry
     * popToRoot returns to, and it is read with !! after payment results, so arguments must be
     * set.
     */
    private var bundle: Bundle? = null
    /**
     * Null until GetBankTransferConfirmationReceiver stores the server answer. While it is null,
     * setupView returns the loading view and setViewVisibility keeps the card checkout hidden.
     */
    private var confirmationDetails: PaymentInstantBankTransferConfirmationOutputModel? = null
    /**
     * Created in onCreateView and registered only while the fragment is resumed. onPause
     * unregisters all three, so broadcasts sent while paused are not seen here.
     */
    private lateinit var getInstantBankTransferConfirmationReceiver: BroadcastReceiver
    private lateinit var makeInstantBankTransferPaymentReceiver: BroadcastReceiver
    private lateinit var payByCardReceiver: BroadcastReceiver
    /**
     * Read from the arguments. When it is non-empty and a ClubOverview entry is on the back stack,
     * a confirmed payment returns there and opens that member's payment requests.
     */
    private var memberIdentifier: String? = null
    /**
     * Makes makePayment return early while a request is outstanding. Only the null-result branch
     * of MakeBankTransferReceiver clears it.
     */
    private var processingPayment = false
    private lateinit var sgaInstance: SGACommon
    private lateinit var binding: FragmentInstantBankTransferPaymentConfirmationBinding

    /**
     * Info button in the card checkout area and anchor for mCheckoutPopover. onPause dismisses the
     * popover.
     */
    private var mCheckoutSecurityDetails: ImageButton? = null
    private var mCheckoutPopover: Popover? = null

    /**
     * Built on first use in sessionAvailabilityCheck from the activity's injector, so that first
     * use needs an attached activity.
     */
    private val sessionsClient: SessionsClient by lazy {
        requireActivity().getInjector().retrofit.b(SessionsClient::class.java) as SessionsClient
    }

    /**
     * Binds basketItems to the RecyclerView with vertical dividers. Nested scrolling is off so the
     * list moves with its scrolling parent. When basketItems is null the adapter is set to null
     * and no rows show.
     */
    private fun createBasketList() {
        binding.basketItems.layoutManager = LinearLayoutManager(requireActivity().applicationContext)
        binding.basketItems.itemAnimator = DefaultItemAnimator()
        binding.basketItems.addItemDecoration(DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL))
        binding.basketItems.isNestedScrollingEnabled = false
        var basketAdapter: BasketAdapter? = null
        if (basketItems != null) {
            basketAdapter = BasketAdapter(
                requireContext(), basketItems!!, OnBasketItemClick(),
            )
        }
        binding.basketItems.adapter = basketAdapter
    }

    /**
     * Builds one JSON object per app basket item for the payment calls. payByCard is copied into
     * every object: false for the bank-transfer request, true for the card transaction.
     */
    private fun getBasketItemsAsJson(payByCard: Boolean): JSONArray {
        val allItems = sgaInstance.basket.all
        val basketItemsJson = JSONArray()
        for (item in allItems) {
            val itemJson = JSONObject()
            try {
                itemJson.put("Identifier", item.identifier)
                itemJson.put("ConsentGiven", item.consentGiven)
                itemJson.put("PaymentAmount", item.amount.toTwoDecimalPlaces())
                itemJson.put("PaymentRequestMemberID", item.memberIdentifier)
                itemJson.put("PayerComment", item.comments)
                itemJson.put("PayByCard", payByCard)
                val reservedBookingChoiceId = item.reservedBookingChoiceId
                val reservedSessions = item.reservedSessionsArrayIds
                // Reserved-session fields are sent only when both are present. An item with
                // booking choice 5 and sessions [3, 4] gets both fields; one with an empty session
                // list gets neither.
                if (reservedBookingChoiceId != null && !reservedSessions.isNullOrEmpty()) {
                    itemJson.put("ReservedBookingChoiceId", reservedBookingChoiceId)
                    itemJson.put("ReservedSessions", JSONArray(reservedSessions))
                }
            } catch (ex: JSONException) {
                // A failing put leaves the object partly filled, but it is still added, so the
                // array keeps one entry per basket item.
                ex.printStackTrace()
            }
            basketItemsJson.put(itemJson)
        }
        return basketItemsJson
    }

    /**
     * Requests confirmation details for the first basket item, keyed by its identifier and member.
     * The answer is converted by PaymentInstantBankTransferConfirmationJsonConverter and arrives
     * as a broadcast handled by GetBankTransferConfirmationReceiver.
     */
    private fun getPaymentConfirmationDetails() {
        val webServiceCallConfiguration = RunnableWebServiceCallConfiguration(
            requireActivity(),
            "payment/instantbanktransfer/confirmation",
            INSTANT_BANK_TRANSFER_PAYMENT_CONFIRMATION_IDENTIFIER)
        webServiceCallConfiguration.setJsonConvertor(
            PaymentInstantBankTransferConfirmationJsonConverter()
        )
        try {
            webServiceCallConfiguration.callParams.put(
                "Identifier", basketItem.identifier
            )
            webServiceCallConfiguration.callParams.put(
                "MemberIdentifier", basketItem.memberIdentifier
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val webServiceCall = WebServiceCall(webServiceCallConfiguration)
        webServiceCall.execute(null)
    }

    /**
     * Payment request ids in basket order. onCheckAvailabilitySuccess uses a position found here
     * as a position in basketItems.
     */
    private fun getPaymentRequestList(): ArrayList<Long> { return ArrayList(sgaInstance.basket.all.map { it.paymentRequestId }) }

    /**
     * Replaces this screen with the mandate form for the first basket item's school. location only
     * labels the crash log written when the transaction throws, and the exception is rethrown
     * after logging.
     */
    private fun goToCreateMandate(location: String) {
        try {
            val arguments = Bundle()
            arguments.putLong("schoolId", basketItem.schoolId)
            val fragment = CreateMandateFragment()
            fragment.arguments = arguments

            // Into this screen's own frame (PaymentFragmentHelper's), so the form replaces it and
            // going back builds it again with the server's mandate.
            parentFragmentManager
                .beginTransaction()
                .replace(R.id.paymentFragment, fragment, null)
                .addToBackStack("CreateMandate")
                .commit()
        } catch (e: Exception) {
            // The message records which button led here and whether the fragment was attached.
            // requireActivity is called only when isAdded is true, so building the message does
            // not throw for a detached fragment.
            var message =
                "Location: $location ; Basket Item : ${basketItem.title} ; sgainstance basket size:  ${sgaInstance.basket.all.size} "
            message += " ; the fragment manager is: ${fragmentManager?.toString() ?: "no fragment manager"}"
            message +=
                " ; the parent fragment manager is: ${parentFragmentManager?.toString() ?: "no fragment manager"}"
            message += " ; the fragment is attached to an activity: ${this.isAdded} "
            message += " ; the activity is: ${if (this.isAdded) requireActivity().toString() else "no activity currently linked"}"
            message += " ; the activity fragment manager is: ${if (this.isAdded && requireActivity().supportFragmentManager != null) requireActivity().supportFragmentManager.toString() else "no activity fragment manager"}"
            FirebaseCrashlytics.getInstance().log(message)
            FirebaseCrashlytics.getInstance().recordException(e)
            throw e
        }
    }

    /**
     * Handles a make-payment answer. A confirmed payment empties the basket and shows the
     * confirmed screen. Otherwise rejected items leave the basket and the full-up or error screen
     * follows. Each branch pops the back stack before pushing, so the new screen lands above a
     * known entry.
     */
    private fun handleMakePaymentResult(result: PaymentInstantBankTransferMakePaymentResultOutputModel)
    {
        val fragmentManager = this.fragmentManager

        // PAYMENT HAS BEEN CONFIRMED
        if (result.GetPaymentConfirmed()) {
            sgaInstance.basket.clear()

            val count = fragmentManager!!.backStackEntryCount
            // This makes sure that we only attempt to set the club overview view as the top of the stack
            // if it is still in the stack; otherwise the stack is popped to its root.
            var returnedToClubOverview = false

            // Scans from the bottom of the stack. The first ClubOverview entry ends the loop
            // whether or not a member identifier allows returning to it.
            for (i in 0 until count) {
                val backEntry = fragmentManager.getBackStackEntryAt(i)

                if (backEntry.name == "ClubOverview") {
                    if (memberIdentifier != null &&
                        memberIdentifier!!.length > 0) {
                        returnedToClubOverview = true

                        // Flag 0 keeps ClubOverview itself. For a stack PaymentRequests,
                        // ClubOverview, X, only X is popped, and the member's payment requests are
                        // then pushed over ClubOverview.
                        fragmentManager.popBackStack("ClubOverview", 0)

                        val fragment = PaymentsFragment()
                        val arguments = Bundle()
                        arguments.putSerializable("identifier", memberIdentifier)
                        fragment.arguments = arguments

                        fragmentManager
                            .beginTransaction()
                            .replace(R.id.body_content, fragment, null)
                            .addToBackStack("PaymentRequests")
                            .commit()
                    }

                    break
                }
            }

            // With no member identifier, or no ClubOverview entry, the stack returns to the dinner
            // plan or payment requests root instead.
            if (!returnedToClubOverview) {
                popToRoot(fragmentManager)
            }

            // The confirmed screen is pushed last, so it sits above whichever entry the pop left
            // on top, and back returns there.
            val fragment = PaymentInstantBankTransferConfirmedFragment()
            val arguments = Bundle()
            arguments.putSerializable("result", result)
            arguments.putBoolean("redirectedFromDinners", bundle!!.getBoolean("redirectedFromDinners"))
            fragment.arguments = arguments

            fragmentManager
                .beginTransaction()
                .replace(R.id.body_content, fragment, null)
                .addToBackStack(null)
                .commit()
        }
        else
        {
            val invalidBasketItems = result.invalidBasketItems
            // Items the server rejected are removed before a screen is chosen, so the basket no
            // longer holds them when the next screen opens.
            processInvalidPayments(invalidBasketItems)
            when {
                "FullUp".equals(result.GetStatus(), ignoreCase = true) -> {
                    popToRoot(fragmentManager)
                    val fragment = PaymentFullUpFragment()
                    val arguments = Bundle()
                    arguments.putBoolean("removedFromBasket", true)
                    fragment.arguments = arguments

                    fragmentManager!!
                        .beginTransaction()
                        .replace(R.id.body_content, fragment, null)
                        .addToBackStack(null)
                        .commit()
                }

                // In this branch the payment is never confirmed, so every status other than
                // full-up leads to the error screen carrying the whole result.
                !result.GetPaymentConfirmed() -> {
                    popToRoot(fragmentManager)
                    val fragment = PaymentInstantBankTransferErrorFragment()
                    val arguments = Bundle()
                    arguments.putSerializable("result", result)
                    arguments.putBoolean("redirectedFromDinners", bundle!!.getBoolean("redirectedFromDinners"))
                    fragment.arguments = arguments

                    fragmentManager!!
                        .beginTransaction()
                        .replace(R.id.body_content, fragment, null)
                        .addToBackStack(null)
                        .commit()
                }
            }
        }
    }

    /**
     * Starts the bank-transfer payment for all basket items. Progress stays shown and back stays
     * disabled until MakeBankTransferReceiver gets either the success or the failed broadcast.
     */
    fun makePayment() {
        if (processingPayment) return

        showProgress(true)
        processingPayment = true
        val webServiceCallConfiguration = RunnableWebServiceCallConfiguration(
            requireActivity(),
            "payment/instantbanktransfer/makepaymentforbasket",
            INSTANT_BANK_TRANSFER_PAYMENT_MAKE_PAYMENT_IDENTIFIER,
            INSTANT_BANK_TRANSFER_PAYMENT_MAKE_PAYMENT_FAILED_IDENTIFIER
        )
        webServiceCallConfiguration.setJsonConvertor(PaymentInstantBankTransferMakePaymentJsonConverter())

        try {
            webServiceCallConfiguration.callParams.put("BasketItems", getBasketItemsAsJson(false))
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val webServiceCall = WebServiceCall(webServiceCallConfiguration)
        webServiceCall.execute(null)
    }

    /**
     * Starts a card transaction for the basket. The answer goes to PayByCardReceiver, which hides
     * progress and hands the result to PaymentFragmentHelper.
     */
    fun payByCard() {
        // showProgress needs an attached MainActivity. If it throws IllegalStateException, the
        // basket, host and arguments are logged to Crashlytics and the exception is rethrown.
        try {
            showProgress(true)
        } catch (e: IllegalStateException) {
            FirebaseCrashlytics.getInstance()
                .log("the size of the basket for the user is: ${sgaInstance.basket.all.size}")
            FirebaseCrashlytics.getInstance()
                .log(getBasketItemsAsJson(true).toString())
            FirebaseCrashlytics.getInstance()
                .log("the activity is: ${requireActivity().localClassName}")
            FirebaseCrashlytics.getInstance()
                .log("the bundle is: ${bundle?.toString() ?: "there is no bundle"}")
            FirebaseCrashlytics.getInstance().recordException(e)
            throw e
        }

        val webServiceCallConfiguration = RunnableWebServiceCallConfiguration(
            requireActivity(),
            "payment/startbaskettransaction", MAKE_CARD_PAYMENT_IDENTIFIER
        )
        webServiceCallConfiguration.setJsonConvertor(StartPaymentTransactionJsonConverter())
        try {
            webServiceCallConfiguration.callParams.put(
                "BasketItems", getBasketItemsAsJson(true)
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val webServiceCall = WebServiceCall(webServiceCallConfiguration)
        webServiceCall.execute(null)
    }

    /**
     * Pops back to the root of the flow while keeping that entry: DinnerPlanOverview when the
     * arguments say the flow came from dinners, PaymentRequests otherwise. Both the arguments and
     * the manager must be non-null.
     */
    private fun popToRoot(fragmentManager: FragmentManager?) {
        if (bundle!!.getBoolean("redirectedFromDinners")) {
            fragmentManager!!.popBackStack("DinnerPlanOverview", 0)
        } else {
            fragmentManager!!.popBackStack("PaymentRequests", 0)
        }
    }

    /**
     * Removes each rejected item from the app basket by instalment and member identifier. It then
     * asks the activity to rebuild its options menu, so menu items that depend on the basket
     * refresh.
     */
    private fun processInvalidPayments(invalidBasketItemsIdentifiers: MutableList<BasketItemIdentifier>) {
        for (identifier in invalidBasketItemsIdentifiers) {
            sgaInstance.basket.remove(
                identifier.instalmentIdentifier, identifier.memberIdentifier
            )
        }
        requireActivity().invalidateOptionsMenu()
    }

    /**
     * Removes the item at index from both the app basket and the local list, keeping the two
     * aligned for the adapter and setTotal. The index must lie within basketItems.
     */
    private fun removeBasketItem(index: Int) {
        val applicationContext = requireContext().applicationContext
        (applicationContext as SGACommon).basket.remove(basketItems!![index])
        basketItems!!.removeAt(index)
    }

    /**
     * Checks the availability of the reserved sessions of the basket items using a Dispatch Group,
     * then pays with the chosen method if no basket item had to be removed.
     *
     * @param method One of the payment methods: Bank Transfer or Card.
     */
    private fun sessionAvailabilityCheck(method: String) {
        // The group is entered once per request and left in that request's response handler. The
        // notify block below decides on payment once the group settles.
        val dispatchGroup = DispatchGroup()
        var removedBasketItem: BasketItem? = null

        for (basketItem in sgaInstance.basket.all) {
            val reservedSessions = basketItem.reservedSessions
            // Only items with reserved sessions are checked; other items need no server call.
            val shouldCheckAvailability =
                removedBasketItem == null && reservedSessions != null && reservedSessions.isNotEmpty()
            if (!shouldCheckAvailability) continue

            dispatchGroup.enter()

            val client = this.sessionsClient
            // The member identifier is stored as text but sent as a number. groupId and
            // reservedSessionsArrayIds must be present for any item that has reserved sessions.
            val memberIdentifier = basketItem.memberIdentifier.toLong()
            val groupId = basketItem.groupId!!
            val reservedSessionsArrayIds = basketItem.reservedSessionsArrayIds!!
            val call = client.checkAvailability(
                memberIdentifier, groupId, reservedSessionsArrayIds
            )

            call!!.enqueue(object : Callback<List<Long>> {
                override fun onFailure(call: Call<List<Long>>, t: Throwable) {
                    onCheckAvailabilityFailure()
                }

                override fun onResponse(call: Call<List<Long>>, response: Response<List<Long>>) {
                    if (response.isSuccessful) {
                        // An answer without a list is a failed check, as at the basket's checkout:
                        // like a failed call, it shows the error and starts no payment.
                        val unavailableSessions = response.body() ?: return onCheckAvailabilityFailure()
                        // Only the first item found unavailable is removed and recorded; later
                        // unavailable answers change nothing.
                        if (removedBasketItem == null) {
                            removedBasketItem = onCheckAvailabilitySuccess(
                                unavailableSessions, basketItem
                            )
                        }
                    } else {
                        onCheckAvailabilityFailure()
                    }
                    dispatchGroup.leave()
                }
            })
        }

        dispatchGroup.notify {
            val unavailableBasketItem = removedBasketItem
            // Pays only when no item was removed, with the method string choosing bank transfer or
            // card. After a removal nothing is paid, and the reservation dialog is left to the
            // user.
            if (unavailableBasketItem == null && "Bank Transfer" == method) makePayment() else if (unavailableBasketItem == null && "Card" == method) payByCard()
        }
    }

    /**
     * Writes the item count and total into the plural header. With 2 items totalling 12.5, the
     * format gets "2" and "£12.50", because Locale.UK currency formatting is used.
     */
    private fun setTotal() {
        val applicationContext = requireContext().applicationContext
        val total = (applicationContext as SGACommon).basket.total
        val plural = resources.getQuantityString(R.plurals.items, basketItems!!.size)
        val title = String.format(
            plural,
            basketItems!!.size.toString(),
            NumberFormat.getCurrencyInstance(Locale.UK).format(total)
        )
        binding.basketTotal.text = title
    }

    /**
     * 0 and 8 are View.VISIBLE and View.GONE. The confirmation area and pay layout follow
     * isVisible; the card checkout also needs details that allow card payments.
     */
    private fun setViewVisibility(isVisible: Boolean) {
        var visibility: Int
        visibility = if (isVisible) 0 else 8
        binding.bankTransferConfirmationArea.visibility = visibility
        binding.payLayout.visibility = visibility
        if (confirmationDetails == null || !confirmationDetails!!.canMakeCardPayments) {
            visibility = 8
        }
        binding.checkoutLayout.visibility = visibility
        // When the view is shown without a valid mandate but a mandate can be created, the payment
        // details are hidden and proceed becomes the create-mandate button. In every other case
        // the method ends here.
        if (!isVisible || confirmationDetails!!.hasValidMandate || !confirmationDetails!!.canCreateMandate) {
            return
        }
        visibility = 8
        binding.paymentDate.visibility = visibility
        binding.proceed.setText(R.string.create_mandate)
        binding.title.visibility = visibility
        binding.subtitle.visibility = visibility
        binding.changeMandate.visibility = visibility
        binding.divider.visibility = visibility
        binding.paymentDate.visibility = visibility
        binding.funds.visibility = visibility
    }

    /**
     * Inflates a fresh binding on each call, so the ##DATE##, ##REFERENCE## and
     * ##BANKINFORMATION## placeholders from the layout are present to replace. With no details
     * yet, it returns only the loading view.
     */
    private fun setupView(inflater: LayoutInflater): View {
        basketItems = sgaInstance.basket.all
        binding = FragmentInstantBankTransferPaymentConfirmationBinding.inflate(inflater, null, false)
        if (confirmationDetails == null) {

            // If we don't have details from the web service, return a loading view
            binding.progressView.visibility = 0
            binding.bankTransferConfirmationArea.visibility = 8
            binding.payLayout.visibility = 8
            return binding.root
        }
        val changeMandateListener = PaymentConfirmationClickListener(this, 0)
        val proceedListener = PaymentConfirmationClickListener(this, 1)
        val payByCardListener = PaymentConfirmationClickListener(this, 2)

        binding.subtitle.text = confirmationDetails!!.bankInformation

        val localisation = DateLocalisation()
        // The payment date is rewritten with the full weekday name, two-digit day, full month name
        // and four-digit year.
        val date = localisation.translateDateFromString(
            confirmationDetails!!.paymentDate,
            "EEEE dd MMMM yyyy"
        )
        binding.paymentDate.text = (binding.paymentDate.text as String).replace(
            "##DATE##", date
        )
        binding.paymentReference.text = (binding.paymentReference.text as String).replace(
            "##REFERENCE##", confirmationDetails!!.reference
        )
        binding.funds.text = (binding.funds.text as String).replace(
            "##BANKINFORMATION##",
            confirmationDetails!!.bankInformation
        )
        setViewVisibility(true)
        mCheckoutSecurityDetails = binding.securityDetailsCheckout
        // Code past the early return runs only once details exist. onCreateView clears them first,
        // so this is reached from GetBankTransferConfirmationReceiver, when the fragment's view
        // already exists for the popover.
        mCheckoutPopover = Popover(
            mCheckoutSecurityDetails,
            requireActivity(), view, R.string.securityDetails,
            true
        )

        // Set up button click listeners
        binding.changeMandate.setOnClickListener(changeMandateListener)
        binding.proceed.setOnClickListener(proceedListener)
        binding.payByCardButton.setOnClickListener(payByCardListener)

        // Create list of any items in the basket
        createBasketList()

        setTotal()

        return binding.root
    }

    /**
     * Toggles MainActivity's loading state and disables back while loading, so the user cannot
     * leave during a request. The host must be MainActivity.
     */
    fun showProgress(shouldShowProgress: Boolean) {
        val mainActivity = requireActivity() as MainActivity?
        mainActivity!!.loading(shouldShowProgress)
        mainActivity.setBackButtonEnabled(!shouldShowProgress)
    }

    /**
     * Non-cancelable dialog naming the club whose session was taken. Its OK button pops the top
     * back-stack entry before dismissing.
     */
    private fun showSessionReservationError(clubName: String) {
        val dialogBuilder = MaterialAlertDialogBuilder(requireActivity())
        var message = resources.getString(R.string.session_reserved_by_another_user_text)
        message = String.format(message, clubName)
        dialogBuilder.setMessage(message)
        dialogBuilder.setCancelable(false)
        dialogBuilder.setPositiveButton(
            resources.getString(R.string.ok_button_text)
        ) { dialog, _ ->
            fragmentManager!!.popBackStack()
            dialog.dismiss()
        }
        val dialog = dialogBuilder.create()
        dialog.show()
    }

    /**
     * Shows MainActivity's generic error message; the host must be MainActivity.
     */
    fun onCheckAvailabilityFailure() { (requireActivity() as MainActivity).showGenericErrorMessage() }

    /**
     * Removes the basket item from the basket when some of its reserved sessions are no longer available.
     * @param unavailableSessions The ids of the unavailable sessions.
     * @param basketItem The BasketItem.
     * @return The removed BasketItem, or null if all sessions are available.
     */
    fun onCheckAvailabilitySuccess(unavailableSessions: List<Long>, basketItem: BasketItem): BasketItem? {
        // An empty list means every reserved session is still free, and nothing changes. Otherwise
        // the item is found by payment request id, removed, and reported to the user. Each session
        // booking of the same club is then marked with the unavailable ids as strings.
        if (!unavailableSessions.isNullOrEmpty()) {
            // Basket payment request ids [11, 42, 57] and an item with id 42 give index 1.
            val indexPrYPayment = getPaymentRequestList().indexOf(
                basketItem.paymentRequestId
            )
            removeBasketItem(indexPrYPayment)
            showSessionReservationError(basketItem.clubName)

            for (sessionBooking in sgaInstance.listOfSessionBookings) {
                if (sessionBooking.clubName == basketItem.clubName) {
                    sessionBooking.updateWithUnavailableSessions(ArrayList(unavailableSessions.map { it.toString() }))
                }
            }
            return basketItem
        }
        return null
    }

    /**
     * Sets the title and menu, then either returns null for an empty basket, or requests
     * confirmation details and returns the loading view that GetBankTransferConfirmationReceiver
     * later replaces.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        requireActivity().setTitle(getString(R.string.titleBankTransfer))

        binding = FragmentInstantBankTransferPaymentConfirmationBinding.inflate(inflater, container, false)
        setHasOptionsMenu(true)
        val applicationContext = requireActivity().applicationContext
        sgaInstance = (applicationContext as SGACommon)

        // Receivers are created here but registered only between onResume and onPause. They are
        // created before the empty-basket return, since onResume and onPause run without a view too.
        getInstantBankTransferConfirmationReceiver = GetBankTransferConfirmationReceiver()
        makeInstantBankTransferPaymentReceiver = MakeBankTransferReceiver()
        payByCardReceiver = PayByCardReceiver()

        if (!sgaInstance.basket.hasItems()) {
            Log.e(logKey, "the basket should not be empty")
            return null
        }
        basketItem = sgaInstance.basket.first
        bundle = arguments
        if (bundle != null) {
            memberIdentifier = bundle!!.getString("memberIdentifier")
        }

        // Hides the confirmation areas on this first binding. setupView inflates another binding
        // and applies its own loading state.
        setViewVisibility(false)

        // Clearing the details makes setupView return the loading view until the server answers,
        // even when the view is created again.
        confirmationDetails = null

        getPaymentConfirmationDetails()

        // Inflate the layout for this fragment
        return setupView(inflater)
    }

    override fun onPause() {
        Log.d(logKey, "View is pausing, need to stop checking webservice")
        super.onPause()

        // The popover is dismissed so it is not left open over a paused screen.
        if (mCheckoutPopover != null) { mCheckoutPopover!!.Dismiss() }

        LocalBroadcastManager.getInstance(this.requireActivity()).unregisterReceiver(getInstantBankTransferConfirmationReceiver)
        LocalBroadcastManager.getInstance(this.requireActivity()).unregisterReceiver(makeInstantBankTransferPaymentReceiver)
        LocalBroadcastManager.getInstance(this.requireActivity()).unregisterReceiver(payByCardReceiver)
    }

    /**
     * Hides the activity's pay action on this screen. onResume invalidates the menu so this runs.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.findItem(R.id.action_pay).isVisible = false
    }

    override fun onResume() {
        Log.d(
            logKey,
            "View is resuming, need to start checking webservice"
        )
        super.onResume()
        // make sure menu changes
        requireActivity().invalidateOptionsMenu()

        LocalBroadcastManager.getInstance(this.requireActivity())
            .registerReceiver(
                getInstantBankTransferConfirmationReceiver, IntentFilter(
                    INSTANT_BANK_TRANSFER_PAYMENT_CONFIRMATION_IDENTIFIER
                )
            )
        LocalBroadcastManager.getInstance(this.requireActivity())
            .registerReceiver(
                makeInstantBankTransferPaymentReceiver, IntentFilter(
                    INSTANT_BANK_TRANSFER_PAYMENT_MAKE_PAYMENT_IDENTIFIER
                )
            )
        // The same receiver handles both make-payment outcomes.
        LocalBroadcastManager.getInstance(this.requireActivity())
            .registerReceiver(
                makeInstantBankTransferPaymentReceiver, IntentFilter(
                    INSTANT_BANK_TRANSFER_PAYMENT_MAKE_PAYMENT_FAILED_IDENTIFIER
                )
            )
        LocalBroadcastManager.getInstance(this.requireActivity())
            .registerReceiver(
                payByCardReceiver, IntentFilter(
                    MAKE_CARD_PAYMENT_IDENTIFIER
                )
            )
    }


    /**
     * Progress is hidden for both outcomes. A missing result only clears processingPayment, so the
     * payment can be tried again.
     */
    inner class MakeBankTransferReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            showProgress(false)
            val result =
                intent.getSerializableExtra("dataObject") as PaymentInstantBankTransferMakePaymentResultOutputModel?

            if (result == null) {
                Log.w(
                    logKey,
                    "Notified of payment requests, but no payment requests provided"
                )

                processingPayment = false

                return
            }

            handleMakePaymentResult(result)
        }
    }

    /**
     * Stores the details and replaces this fragment's view content with a fully built view.
     */
    inner class GetBankTransferConfirmationReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val confirmationResponse =
                (intent.getSerializableExtra("dataObject") ?: run {
                    Log.w(
                        logKey,
                        "Notified of payment requests, but no payment requests provided"
                    )
                    return
                }) as PaymentInstantBankTransferConfirmationOutputModel

            confirmationDetails = confirmationResponse

            // The fragment's own view's content is swapped directly, without a fragment transaction.
            val content = requireView() as ViewGroup
            content.removeAllViews()
            val layoutInflater = requireActivity().layoutInflater
            content.addView(setupView(layoutInflater))
        }
    }

    /**
     * Basket rows on this screen ignore edit taps.
     */
    inner class OnBasketItemClick : BasketClickListener {
        override fun onEditClick(view: View, i: Int) {
            // Nothing to do
        }
    }

    inner class PayByCardReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            showProgress(false)
            val dataObject = intent.getSerializableExtra("dataObject") ?: run {
                Log.w(logKey, "Notified of payment requests, but no payment requests provided")
                return
            }

            // The start-transaction result is passed on with the basket, fragment manager, member
            // and dinner flag, and PaymentFragmentHelper decides what comes next.
            PaymentFragmentHelper.ProcessOutputModel(
                requireActivity(),
                sgaInstance.basket,
                fragmentManager,
                dataObject as StartPaymentTransactionOutputModel,
                memberIdentifier,
                bundle!!.getBoolean("redirectedFromDinners")
            )
        }
    }
}
