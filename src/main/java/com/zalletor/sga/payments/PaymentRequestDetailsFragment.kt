/*
 * Shows one payment request fetched from the web service and turns the payer's input into a basket
 * item. onCreateView reads the fragment arguments and returns a loading view. onResume registers
 * two local broadcast receivers and starts the "payment/request" call. PaymentRequestReceiver then
 * stores the result in paymentRequest and either moves to PaymentFullUpFragment or adds the
 * details view. Text watchers and the consent switch keep the add-to-basket button enabled or
 * disabled. onNextButtonClicked validates the input, may check session availability through
 * SessionsClient, asks for confirmation at £100 or more, and then processPayment adds the item,
 * first asking to clear a basket that holds another school's items. Almost every method
 * dereferences paymentRequest with !!, so none of them may run before the receiver has set it.
 */
package com.zalletor.sga.payments

import D4.m_2
import i.d_2
import y4.c_2
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.textfield.TextInputLayout
import com.zalletor.sga.CommonUtilities
import com.zalletor.sga.R
import com.zalletor.sga.SGACommon
import com.zalletor.sga.basket.BasketItem
import com.zalletor.sga.clubs.sessionbooking.ReservedSessions
import com.zalletor.sga.clubs.sessionbooking.SessionsClient
import com.zalletor.sga.common.DateLocalisation
import com.zalletor.sga.common.RunnableWebServiceCallConfiguration
import com.zalletor.sga.common.WebServiceCall
import com.zalletor.sga.common.WebServiceCallConfiguration
import com.zalletor.sga.common.toTwoDecimalPlaces
import com.zalletor.sga.components.currencyInput.CurrencyInput
import com.zalletor.sga.components.warningMessage.WarningMessage
import com.zalletor.sga.tabnavigation.MainActivity
import com.zalletor.sga.dependencyInjection.getInjector
import org.json.JSONException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.math.BigDecimal

class PaymentRequestDetailsFragment : Fragment() {
    /**
     * Assigned only when the details view is built, from its loading_view, so startSpinner needs a
     * details view to exist first or this lateinit access throws.
     */
    private lateinit var progressView: View
    /**
     * Assigned while the details view is built; checkIfButtonShouldBeEnabled,
     * applyAmountValidation and onNextButtonClicked all read it, so they are only safe to call
     * after that.
     */
    private lateinit var userDefinedAmount: CurrencyInput
    /**
     * Holds the editable amount field; applyAmountValidation sets its error and
     * populateAmountPlaceholder sets its hint.
     */
    private var amountContainer: TextInputLayout? = null
    /**
     * Set only when the request requires a payer comment. checkIfButtonShouldBeEnabled and
     * processPayment use !! on it in that case.
     */
    private var payerComment: EditText? = null
    private lateinit var addToBasket: Button
    /**
     * Set only when consent is required; checkIfButtonShouldBeEnabled reads it with !! in that
     * case alone.
     */
    private var consentButton: Switch? = null
    /**
     * Created in onCreateView. It returns an empty string when the input is acceptable and an
     * error message otherwise.
     */
    private var paymentRequestDetailsValidator: PaymentRequestDetailsValidator? = null
    private lateinit var sgaInstance: SGACommon
    /**
     * Read from the arguments. Together with reservedSessions.sessionsArrayIds it decides whether
     * onNextButtonClicked checks session availability before going on.
     */
    var reservedSessionsGroupId: String? = null
    /**
     * Built only when all five reserved-session arguments are present. If any one is missing it
     * stays null and no reserved-session parameters are sent.
     */
    private var reservedSessions: ReservedSessions? = null
    /**
     * When this equals the request's clubGroupId, shouldShowWarningMessage hides the
     * blocked-subscription warning.
     */
    private var redirectFromClubGroupId: String? = null
    /**
     * Non-null means an existing basket item is being edited. The button then says update, the
     * fields are prefilled, and after saving the back stack returns to "Basket".
     */
    private var basketItem: BasketItem? = null
    private var bundle: Bundle? = null
    /**
     * Stays false until the first failed Next press. After that, every amount edit re-runs
     * applyAmountValidation and so marks or clears the field error.
     */
    private var isValidationActive = false
    private var paymentRequest: PaymentRequestDetailsOutputModel? = null
    /**
     * Mirrors the consent switch and is copied into the new BasketItem.
     */
    private var consentGiven = false
    private var memberIdentifier: String? = null
    private var identifier: String? = null
    /**
     * onCreateView appends the identifier, so identifier "42" gives
     * "get_payment_request_success42". The same string names the web call's success message and
     * the receiver's filter, so the append must happen before onResume.
     */
    private var successMessageIdentifier = "get_payment_request_success"

    /**
     * One receiver instance per fragment, so the unregister in onPause matches the register in
     * onResume.
     */
    private val getPaymentRequestReceiver: BroadcastReceiver =
        PaymentRequestReceiver()

    private val startTransactionReceiver: BroadcastReceiver =
        StartTransactionReceiver()
    /**
     * Built on first use. It calls requireActivity, so it must be first used while the fragment is
     * attached; onNextButtonClicked is its only user.
     */
    val sessionsClient: SessionsClient by lazy {
        requireActivity().getInjector().retrofit.b(SessionsClient::class.java)
    }

    /**
     * Passes the activity to m_2, writes the something-went-wrong string and errorMessage into
     * fields d and f of its s object, and wires OK to dismissAlertWindow. It then shows the result
     * of f().
     */
    private fun generateAlertWindow(errorMessage: String) {
        val alertDialog = m_2(requireActivity())
        val params = alertDialog.s as d_2

        params.m = true
        params.d = getString(R.string.something_went_wrong)
        params.f = errorMessage

        alertDialog.m(
            getString(R.string.ok),
            { di: DialogInterface, i: Int ->
                dismissAlertWindow(
                    di,
                    i
                )
            }
        )
        alertDialog.f().show()
    }

    /**
     * True if any basket item has the same schoolId; an empty basket gives false.
     */
    private fun basketContainsItemForSchool(schoolId: Long): Boolean {
        val basket = sgaInstance.basket
        val basketContainsItemForSchool = basket.all.any { it.schoolId == schoolId }
        return basketContainsItemForSchool
    }

    @SuppressLint("SetTextI18n")
    private fun populatePaymentRequestDetailsView(): View? {
        var rootView: View? = null
        if (paymentRequest == null) {
            rootView = View.inflate(context, R.layout.fragment_loading, null)
            // Makes the spinner visible and animates it to full opacity for the platform's short
            // animation time.
            rootView.findViewById<View>(R.id.loading_progress).let { progressView ->
                val shortAnimTime =
                    resources.getInteger(android.R.integer.config_shortAnimTime)
                progressView.visibility = View.VISIBLE
                progressView.animate().setDuration(shortAnimTime.toLong()).alpha(
                    1f
                )
            }
        } else {
            Log.i("Payments", "We have a payment to display")

            rootView = View.inflate(context, R.layout.content_payment_request_details, null)

            // This loading view inside the content layout is the one startSpinner later fades out.
            progressView =
                rootView.findViewById<View>(R.id.loading_view) // grab view from content

            val description =
                rootView.findViewById<View?>(R.id.paymentRequestDescription) as TextView
            val studentName =
                rootView.findViewById<View?>(R.id.studentName) as TextView
            val schoolName = rootView.findViewById<View?>(R.id.schoolName) as TextView
            val installmentBeingPaid =
                rootView.findViewById<View?>(R.id.amountInstallment) as TextView
            val commentBox = rootView.findViewById<View>(R.id.commentBox)
            val additionalInfoLabel =
                rootView.findViewById<View?>(R.id.infoCommentLabel) as TextView
            val placesRemaining = rootView.findViewById<View?>(R.id.info_places) as TextView
            val eventDate = rootView.findViewById<View?>(R.id.info_date) as TextView
            val paymentDueDate =
                rootView.findViewById<View?>(R.id.info_payment_due_date) as TextView
            val warningMessage =
                rootView.findViewById<View>(R.id.memberPaymentSuspendedWarning) as WarningMessage

            // The warning's visibility is set in both branches, so a reused layout never keeps a
            // stale state.
            if (shouldShowWarningMessage()) {
                warningMessage.visibility = View.VISIBLE
                warningMessage.setText(R.string.info_blocked_subscription_member)
            } else {
                warningMessage.visibility = View.GONE
            }

            description.text = paymentRequest!!.description
            studentName.text = paymentRequest!!.studentName
            schoolName.text = paymentRequest!!.schoolName
            //Set installment with translation of of
            var ofSplit = paymentRequest!!.instalment.split(" of ")
            installmentBeingPaid.text = paymentRequest!!.instalment
            if (ofSplit.size == 2) {
                installmentBeingPaid.text =
                    getString(R.string.of, ofSplit[0], ofSplit[1])
            }
            additionalInfoLabel.text = paymentRequest!!.additionalInformationAndConsentGuidance

            val additionalInfoText = paymentRequest!!.additionalInformationAndConsentGuidance

            Log.d(
                "Test",
                "Additional Info: '$additionalInfoText' and Event Date: '${paymentRequest!!.eventDate}'"
            )

            //Places remaining translation
            if (paymentRequest!!.placesRemaining.isNotEmpty()) {
                if (paymentRequest!!.placesRemaining != "null") {
                    var remainingPlaces = paymentRequest!!.placesRemaining
                    remainingPlaces = remainingPlaces.replace("(", "")
                    remainingPlaces = remainingPlaces.replace(")", "")
                    val split: List<String> = remainingPlaces.split(" ")
                    val intVersion = split[0].toInt()
                    remainingPlaces = requireContext().resources.getQuantityString(
                        R.plurals.places_remaining,
                        intVersion
                    )
                    placesRemaining.text = String.format(remainingPlaces, intVersion)
                }
            }

            //Payment due date
            if (paymentRequest!!.paymentDueDate.isNotEmpty()) {
                if (paymentRequest!!.paymentDueDate != "null") {
                    val dateLocalisation = DateLocalisation()
                    val translatedAndFormattedDate = dateLocalisation.translateDateFromString(
                        paymentRequest!!.paymentDueDate,
                        "d MMMM yyyy"
                    )
                    paymentDueDate.text = translatedAndFormattedDate
                }
            }

            //Events date
            if (paymentRequest!!.eventDate.isNotEmpty()) {
                if (paymentRequest!!.eventDate != "null") {
                    val dateLocalisation = DateLocalisation()
                    val translatedAndFormattedDate =
                        dateLocalisation.translateDateFromString(
                            paymentRequest!!.eventDate,
                            "d MMMM yyyy"
                        )
                    eventDate.text = translatedAndFormattedDate
                }
            }

            userDefinedAmount = rootView.findViewById<View?>(R.id.amount) as CurrencyInput
            // When the request asks for it, the field is prefilled with the server amount string,
            // which may still carry its currency sign.
            if (paymentRequest!!.prePopulateAmount) {
                userDefinedAmount.setText(paymentRequest!!.amount)
            }

            addToBasket = rootView.findViewById<View?>(R.id.button_addtobasket) as Button

            //Hide all text inputs
            rootView.findViewById<View>(R.id.labelStudentName).visibility = View.GONE
            rootView.findViewById<View>(R.id.labelSchoolName).visibility = View.GONE
            rootView.findViewById<View>(R.id.labelAmountInstallment).visibility = View.GONE
            installmentBeingPaid.visibility = View.GONE
            rootView.findViewById<View>(R.id.labelInfoConsentGuidance).visibility = View.GONE
            rootView.findViewById<View>(R.id.labelComment).visibility = View.GONE
            commentBox.visibility = View.GONE
            rootView.findViewById<View>(R.id.additionalInformationLabel).visibility = View.GONE
            rootView.findViewById<View>(R.id.labelPlaces).visibility = View.GONE
            rootView.findViewById<View>(R.id.labelDate).visibility = View.GONE
            rootView.findViewById<View>(R.id.labelRemainingBalance).visibility = View.GONE
            rootView.findViewById<View>(R.id.labelPaymentDueDate).visibility = View.GONE
            paymentDueDate.visibility = View.GONE

            //Show all relevant inputs
            if (paymentRequest!!.studentName != "") {
                rootView.findViewById<View>(R.id.labelStudentName).visibility = View.VISIBLE
            }

            if (paymentRequest!!.schoolName != "") {
                rootView.findViewById<View>(R.id.labelSchoolName).visibility = View.VISIBLE
            }

            if (paymentRequest!!.instalment != "") {
                rootView.findViewById<View>(R.id.labelAmountInstallment).visibility = View.VISIBLE
                installmentBeingPaid.visibility = View.VISIBLE
            }

            // With consent required, the button starts disabled. Each switch change stores the
            // state and re-runs checkIfButtonShouldBeEnabled.
            if (paymentRequest!!.requireConsent) {
                addToBasket.isEnabled = false

                rootView.findViewById<View>(R.id.labelInfoConsentGuidance).visibility =
                    View.VISIBLE
                consentButton = rootView.findViewById<View?>(R.id.consentToggle) as Switch
                consentButton!!.setOnCheckedChangeListener { _, isChecked ->
                    consentGiven = isChecked
                    checkIfButtonShouldBeEnabled()
                }
            }

            // The comment box swaps its border drawable when it gains or loses focus.
            if (paymentRequest!!.requiresCommentFromPayer) {
                val commentText = rootView.findViewById<View>(R.id.commentBox)
                rootView.findViewById<View>(R.id.labelComment).visibility = View.VISIBLE
                commentText.visibility = View.VISIBLE
                commentText.setOnFocusChangeListener { view, hasFocus ->
                    setFocusHighlight(
                        view,
                        hasFocus
                    )
                }
                addToBasket.isEnabled = false
            }

            if (paymentRequest!!.additionalInformationAndConsentGuidance != "") {
                rootView.findViewById<View>(R.id.additionalInformationLabel).visibility =
                    View.VISIBLE
            }

            if (paymentRequest!!.placesRemaining != "") {
                rootView.findViewById<View>(R.id.labelPlaces).visibility = View.VISIBLE
            }

            if (paymentRequest!!.eventDate != "") {
                rootView.findViewById<View>(R.id.labelDate).visibility = View.VISIBLE
            }

            if (paymentRequest!!.paymentDueDate != "") {
                if (paymentRequest!!.paymentDueDate != "null") {
                    rootView.findViewById<View>(R.id.labelPaymentDueDate).visibility = View.VISIBLE
                    paymentDueDate.visibility = View.VISIBLE
                }
            }

            // payerComment must be assigned before any watcher fires, because the button check
            // dereferences it with !! whenever a comment is required. The cast also requires
            // commentBox to be an EditText.
            if (paymentRequest!!.requiresCommentFromPayer) {
                addToBasket.isEnabled = false
                payerComment = commentBox as EditText
                payerComment!!.addTextChangedListener(CommentWatcher())
            }

            amountContainer = rootView.findViewById<View?>(R.id.amountContainer) as TextInputLayout?
            if (paymentRequest!!.userDefinedAmount == false) {
                val nonEditableAmount = rootView.findViewById<TextView>(R.id.nonEditableAmount)
                amountContainer!!.visibility = View.GONE
                nonEditableAmount.visibility = View.VISIBLE
                val poundlessAmount = paymentRequest!!.amount.substring(1)
                nonEditableAmount.text = "£$poundlessAmount"
            }
            // For an editable amount, the watcher drives the button and validation. The hint is
            // set only when a minimum is known, and the first check disables the button while the
            // field is empty.
            if (paymentRequest!!.userDefinedAmount) {
                amountContainer!!.visibility = View.VISIBLE
                addToBasket.isEnabled = false
                userDefinedAmount.addTextChangedListener(AmountWatcher())
                if (paymentRequest!!.minimumPaymentAllowed != "") {
                    populateAmountPlaceholder()
                }
                checkIfButtonShouldBeEnabled()
                // For a reducing balance, the remaining-balance line shows the instalment amount
                // and the full amount, and the instalment row is hidden again.
                if (paymentRequest!!.paymentRequestTypeId == PaymentRequestTypes.ReducingBalance.value) {
                    rootView.findViewById<View>(R.id.labelRemainingBalance).visibility = View.VISIBLE
                    rootView.findViewById<View?>(R.id.remainingBalanceValue).also {
                        (it as TextView).text = getString(R.string.total_instalment_payments_and_balance, paymentRequest!!.amount, paymentRequest!!.reducingBalanceFullAmount)
                        rootView.findViewById<View>(R.id.labelAmountInstallment).visibility = View.GONE
                        installmentBeingPaid.visibility = View.GONE
                    }
                }
            }

            createNextButton(addToBasket)
            // Prefilling runs after the watchers and listeners are attached, so the filled values
            // re-run the button check.
            if (basketItem != null) {
                populateFromBasketItemFields(rootView)
            }
        }

        return rootView
    }

    private fun setFocusHighlight(view: View, hasFocus: Boolean) {
        view.setBackgroundResource(if (hasFocus) R.drawable.custom_border_in_focus else R.drawable.custom_border_out_of_focus)
    }

    private fun applyAmountValidation() {
        // Nothing is shown until a Next press has failed once.
        if (!isValidationActive) return

        val amountError = paymentRequestDetailsValidator!!.getErrorMessage(
            paymentRequest!!.requiresCommentFromPayer,
            paymentRequest!!.userDefinedAmount,
            paymentRequest!!.minimumPaymentAllowed,
            paymentRequest!!.instalmentAmount,
            paymentRequest!!.reservedSessionsBalanceIncluded,
            paymentRequest!!.paymentRequestTypeId,
            payerComment?.text.toString(),
            userDefinedAmount.value
        )

        if (amountError.isBlank()) {
            amountContainer?.error = null
        } else {
            // A single space still counts as an error, so the field is marked while the full
            // message appears only in the alert.
            amountContainer?.error = " "
        }
    }

    /**
     * The button needs three things together: consent when it is required, a non-empty comment
     * when one is required, and a non-empty amount when the amount is user-defined. For example,
     * consent checked but a required comment left empty gives false.
     */
    private fun checkIfButtonShouldBeEnabled() {
        var enableButton = true
        if (paymentRequest!!.requireConsent) {
            enableButton = consentButton!!.isChecked
        }
        if (paymentRequest!!.requiresCommentFromPayer && payerComment!!.text.isEmpty()) {
            enableButton = false
        }
        enableButton = if (paymentRequest!!.userDefinedAmount) {
            if (userDefinedAmount.value.isNotEmpty()) {
                enableButton
            } else {
                false
            }
        } else {
            enableButton
        }
        addToBasket.isEnabled = enableButton
    }

    /**
     * The consent toggle is set checked whether or not consent was required. The stored comment is
     * written into the comment box, which fires CommentWatcher if it is attached.
     */
    private fun populateFromBasketItemFields(rootView: View) {
        if (paymentRequest!!.userDefinedAmount) {
            userDefinedAmount = rootView.findViewById<View?>(R.id.amount) as CurrencyInput
            userDefinedAmount.setText(basketItem!!.amount.toTwoDecimalPlaces())
        }
        (rootView.findViewById<View?>(R.id.consentToggle) as Switch).isChecked = true
        val commentText = rootView.findViewById<View?>(R.id.commentBox) as EditText
        commentText.setText(basketItem!!.comments)
    }

    /**
     * Sends "payment/request" with Identifier, MemberIdentifier and, when present, the three
     * reserved-session values. The reply is converted by PaymentRequestDetailsJsonConverter, and
     * its success name is the filter PaymentRequestReceiver registers.
     */
    private fun paymentListTask() {
        val paymentListConfig: WebServiceCallConfiguration =
            RunnableWebServiceCallConfiguration(
                activity, "payment/request",
                successMessageIdentifier
            )
        paymentListConfig.jsonConvertor = PaymentRequestDetailsJsonConverter()
        try {
            paymentListConfig.callParams.put(
                "Identifier",
                identifier
            )
            paymentListConfig.callParams.put(
                "MemberIdentifier",
                memberIdentifier
            )

            reservedSessions?.let {
                paymentListConfig.callParams.put("TotalReservedSessionsCost", it.totalReservedSessionsCost)
                paymentListConfig.callParams.put("ReservedSessionsGroupId", it.reservedSessionsGroupId)
                paymentListConfig.callParams.put("ReservedSessionsMemberId", it.reservedSessionsMemberId)
            }


        } catch (e: JSONException) {
            e.printStackTrace()
        }
        WebServiceCall(paymentListConfig).execute(null)
    }

    /**
     * The label depends on whether a basket item is being edited; the click handling is the same
     * in both cases.
     */
    private fun createNextButton(nextButton: Button) {
        if (basketItem != null) {
            nextButton.setText(R.string.payments_button_update_basket)
        } else {
            nextButton.setText(R.string.payments_button_addtobasket)
        }
        nextButton.setOnClickListener { view -> onNextButtonClicked(view) }
    }

    fun onNextButtonClicked(view: View) {
        CommonUtilities.HideKeyboard(activity)

        // An empty string here means the input is valid. It is computed before the availability
        // check so that the asynchronous path can pass it on.
        val hasFilledOutAllFields = paymentRequestDetailsValidator!!.getErrorMessage(
            paymentRequest!!.requiresCommentFromPayer,
            paymentRequest!!.userDefinedAmount,
            paymentRequest!!.minimumPaymentAllowed,
            paymentRequest!!.instalmentAmount,
            paymentRequest!!.reservedSessionsBalanceIncluded,
            paymentRequest!!.paymentRequestTypeId,
            payerComment?.text.toString(),
            userDefinedAmount.value
        )

        // With no reserved session ids or no group id, there is nothing to check, so validation
        // and processing run at once.
        if (reservedSessions?.sessionsArrayIds.isNullOrEmpty() || reservedSessionsGroupId.isNullOrEmpty()) {
            validateAndProcess(hasFilledOutAllFields)
            return
        }

        // The member and group identifiers are parsed as Long, so text that is not numeric throws
        // before the request is sent.
        val checkAvailabilityCall = sessionsClient.checkAvailability(
            memberIdentifier!!.toLong(),
            reservedSessionsGroupId!!.toLong(),
            reservedSessions!!.sessionsArrayIds!!
        )

        checkAvailabilityCall.enqueue(object : Callback<List<Long>> {
            override fun onFailure(call: Call<List<Long>>, t: Throwable) {
                onCheckAvailabilityFailure()
            }

            override fun onResponse(call: Call<List<Long>>, response: Response<List<Long>>) {
                showProgress(false)
                if (response.isSuccessful) {
                    // A successful response with no body ends here without validating or
                    // processing.
                    val unavailableSessionIds = response.body() ?: return
                    onCheckAvailabilitySuccess(unavailableSessionIds, hasFilledOutAllFields)
                } else {
                    onCheckAvailabilityFailure()
                }
            }
        })
    }

    /**
     * The host activity must be MainActivity; any other host makes this cast throw.
     */
    fun showProgress(shouldShow: Boolean) {
        val mainActivity = activity as MainActivity
        mainActivity.loading(shouldShow)
    }

    private fun validateAndProcess(hasFilledOutAllFields: String) {
        // A non-empty message shows the alert, turns on live validation and marks the amount
        // field, without processing.
        if (hasFilledOutAllFields != "") {
            generateAlertWindow(hasFilledOutAllFields)
            //Set the validator to active
            isValidationActive = true
            //Apply validation to show the amount error
            applyAmountValidation()
            return
        }

        // Display the confirmation dialog if the amount is at least £100 before processing
        if (paymentRequest!!.userDefinedAmount) {
            val amount = userDefinedAmount.value
            val amountFloat = BigDecimal(amount)
            // A user-defined "150" becomes 150, which is at least 100, so the confirmation dialog
            // runs. "99.99" goes straight to processPayment. Fixed amounts never ask for
            // confirmation.
            if (amountFloat >= BigDecimal(100)) {
                showConfirmationDialog(amountFloat)
                return
            }
        }

        processPayment()
    }

    private fun processPayment() {
        var paymentAmount: String
        if (paymentRequest!!.userDefinedAmount) {
            paymentAmount = userDefinedAmount.value
        } else {
            paymentAmount = paymentRequest!!.amount
            // A fixed amount such as "£25.00" loses its pound sign and becomes "25.00" for
            // BigDecimal.
            paymentAmount = paymentAmount.replace("£", "")
        }
        var finalAmount = BigDecimal(paymentAmount)
        val payerComment =
            if (paymentRequest!!.requiresCommentFromPayer) payerComment!!.text.toString() else ""
        // The instalment text is put in brackets, for example description "Trip" and instalment "1
        // of 3" give "Trip (1 of 3)".
        var paymentDescription = paymentRequest!!.description + " (" + paymentRequest!!.instalment + ")"

        // Both reserved-session values come from the edited basket item when there is one, and
        // otherwise from the arguments.
        val reservedBookingChoiceId = getReservedBookingChoiceId()

        val hasReservedSessions = getReservedSessions()

        //Strip a trailing parenthesised suffix from the student name
        var studentName = paymentRequest!!.studentName
        // Only a trailing bracketed part is removed, cutting at the last " (": "Student (Year 5)"
        // becomes "Student". A name with no closing bracket at the end is kept whole.
        if (studentName.contains(" (")) {
            if (studentName.endsWith(")")) {
                studentName =
                    studentName.substring(0, studentName.lastIndexOf(" ("))
            }
        }

        var clubGroupName: String? = null
        var clubGroupId: Long? = null
        // A club payment gets the session booking's club name, or a single space when there is no
        // session booking, and its group id parsed as Long.
        if (paymentRequest!!.clubGroupId.isNotEmpty()) {
            if (sgaInstance.sessionBooking != null) {
                clubGroupName = sgaInstance.sessionBooking!!.clubName
            } else {
                clubGroupName = " "
            }
            clubGroupId = paymentRequest!!.clubGroupId.toLong()
        }

        val basketItem = BasketItem(
            paymentDescription, studentName,
            identifier!!, consentGiven, finalAmount, memberIdentifier!!,
            payerComment, reservedBookingChoiceId, hasReservedSessions, paymentRequest!!.schoolId,
            paymentRequest!!.paymentRequestId, paymentRequest!!.instalmentNumber,
            paymentRequest!!.schoolName, clubGroupId, clubGroupName
        )

        val basket = sgaInstance.basket
        // A basket with items from other schools only can't take this item without clearing first.
        // Adding to an empty basket, or one that already has this school's items, goes straight
        // ahead.
        if (basket.hasItems() && !basketContainsItemForSchool(basketItem.schoolId)) {
            showBasketClearDialog { dialog: DialogInterface, whichButton: Int ->
                onBasketReplacementConfirmed(
                    basketItem,
                    dialog,
                    whichButton
                )
            }
        } else {
            sgaInstance.basket.add(basketItem)
            requireActivity().invalidateOptionsMenu()

            // A new item shows the added-to-basket dialog. An edited one pops back to the "Basket"
            // entry, and flag 0 keeps that entry on the stack.
            if (this.basketItem == null) {
                val fragment: DialogFragment = unnamed.AddedToBasketDialog()
                fragment.show(requireFragmentManager(), "dialog_fragment")
            } else {
                val fragmentManager = requireFragmentManager()
                fragmentManager.popBackStack("Basket", 0)
            }
        }


    }

    private fun getReservedSessions(): LongArray? {
        val hasReservedSessions = if (basketItem != null) {
            basketItem!!.reservedSessions

        } else {
            reservedSessions?.sessions
        }
        return hasReservedSessions
    }

    private fun getReservedBookingChoiceId(): String? {
        val reservedBookingChoiceId = if (basketItem != null) {
            basketItem!!.reservedBookingChoiceId
        } else {
            reservedSessions?.bookingChoiceId
        }
        return reservedBookingChoiceId
    }

    /**
     * An edited item with reserved sessions never shows the warning. Otherwise both club session
     * booking and booking warnings must be enabled. Without an edited item, coming from the same
     * club group also hides it.
     */
    private fun shouldShowWarningMessage(): Boolean {
        if (basketItem != null) {
            if (basketItem!!.reservedSessions != null && basketItem!!.reservedSessions!!.isNotEmpty()) return false
            if (!paymentRequest!!.clubSessionBookingEnabled) return false
            if (!paymentRequest!!.bookingWarningEnabled) return false
            return true
        } else {
            if (paymentRequest!!.clubGroupId == redirectFromClubGroupId) return false
            if (!paymentRequest!!.clubSessionBookingEnabled) return false
            if (!paymentRequest!!.bookingWarningEnabled) return false
            return true
        }

    }

    /**
     * This adds the new view over the loading view that onCreateView returned, without removing
     * it; inside this fragment's own view, so the details leave with the fragment.
     */
    fun updatePaymentRequest() {
        // requireView throws when the fragment has no view. The cast needs that view to be a
        // ViewGroup.
        val rootView = requireView() as ViewGroup
        rootView.addView(populatePaymentRequestDetailsView())
    }

    //TODO add in some checks to make sure the amount is within the parameters
    private fun populateAmountPlaceholder() {
        // For a reducing balance with minimum "10" and instalment "15", 15 is below 20, so the
        // hint uses 15 and reads "£15.00" followed by the Or string. With reserved sessions
        // included, minimum 10 and instalment 25 gives 25. In every other case the minimum is
        // used.
        try {
            var amount = paymentRequest!!.minimumPaymentAllowed
            if (paymentRequest!!.paymentRequestTypeId == PaymentRequestTypes.ReducingBalance.value) {
                val instalment = paymentRequest!!.instalmentAmount.toFloat()
                if (instalment < paymentRequest!!.minimumPaymentAllowed.toFloat() * 2) {
                    amount = paymentRequest!!.instalmentAmount
                }
            } else if (paymentRequest!!.reservedSessionsBalanceIncluded) {
                val min = paymentRequest!!.minimumPaymentAllowed.toFloat()
                val instalment = paymentRequest!!.instalmentAmount.toFloat()

                if (min <= instalment) {
                    amount = paymentRequest!!.instalmentAmount
                }
            }


            val amountPlaceholder =
                "£" + amount.toFloat().toTwoDecimalPlaces() + " " + getString(R.string.Or)

            amountContainer!!.hint = amountPlaceholder
        } catch (e: Exception) {
            // A number that fails to parse leaves the hint unset, and the exception is passed to
            // c_2.a().b.
            c_2.a().b(e)
        }
    }

    inner class AmountWatcher : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

        /**
         * Each edit first re-evaluates the button and then the field error, which does nothing
         * until validation is active.
         */
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            checkIfButtonShouldBeEnabled()
            applyAmountValidation()
        }

        override fun afterTextChanged(editable: Editable) {}

    }

    private fun dismissAlertWindow(di: DialogInterface, i: Int) {
        di.dismiss()
    }

    private fun showConfirmationDialog(finalAmount: BigDecimal) {
        val alertDialog = m_2(requireActivity())
        val params = alertDialog.s as d_2

        params.m = true
        // The message formats the amount to two decimal places into the over-100 confirmation
        // string. Cancel only dismisses.
        params.f = String.format(
            getString(R.string.payment_over_100_confirmation),
            finalAmount.toTwoDecimalPlaces()
        )

        alertDialog.k(
            getString(R.string.Cancel),
            { di: DialogInterface, i: Int -> dismissConfirmationDialog(di, i) }
        )

        // The proceed action is a PaymentRequestDetailsClickListener built with this fragment and
        // code 1. The companion's JvmStatic entry points expose the private handlers to it.
        alertDialog.m(getString(R.string.proceed), PaymentRequestDetailsClickListener(this, 1))

        alertDialog.f().show()
    }

    private fun onConfirmationConfirmed(di: DialogInterface) {
        // Processing runs before the dismiss, so the basket item and any follow-up dialog are
        // created while this dialog is still up.
        processPayment()
        di.dismiss()
    }

    private fun dismissConfirmationDialog(dialog: DialogInterface, i: Int) {
        dialog.dismiss()
    }

    inner class CommentWatcher : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

        /**
         * Only the button state is refreshed; the comment is not validated here.
         */
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            checkIfButtonShouldBeEnabled()
        }

        override fun afterTextChanged(editable: Editable) {}
    }

    /**
     * The caller's listener runs on proceed. Cancel only dismisses, leaving the basket unchanged.
     */
    private fun showBasketClearDialog(listener: DialogInterface.OnClickListener) {
        val alert = m_2(requireContext())
        val params = alert.s as d_2
        params.d = getString(R.string.basket_payment_clear_confirmation)
        params.f = getString(R.string.payment_warning_base)
        alert.m(getString(R.string.proceed), listener)
        alert.k(
            getString(R.string.Cancel),
            { dialog: DialogInterface, whichButton: Int ->
                dismissBasketClearDialog(
                    dialog,
                    whichButton
                )
            }
        )
        alert.n()
    }

    fun onBasketReplacementConfirmed(
        item: BasketItem,
        dialog: DialogInterface,
        whichButton: Int,
    ) {
        // The whole basket is emptied before the new item goes in, so it then holds only this
        // school's item. The options menu is invalidated so the activity rebuilds it.
        sgaInstance.basket.clear()
        sgaInstance.basket.add(item)
        requireActivity().invalidateOptionsMenu()
        val fragment: DialogFragment = unnamed.AddedToBasketDialog()
        fragment.show(requireFragmentManager(), "dialog_fragment")
        dialog.dismiss()
    }

    private fun dismissBasketClearDialog(dialog: DialogInterface, whichButton: Int) {
        dialog.dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Order matters: the validator and app instance must exist before the view is built. The
        // arguments must be read before populatePaymentRequestDetailsView, which looks at
        // basketItem.
        paymentRequestDetailsValidator = PaymentRequestDetailsValidator(context)

        sgaInstance = requireActivity().applicationContext as SGACommon

        requireActivity().setTitle(getString(R.string.payment_details))

        // The parent container is used only to log how many views it holds.
        val parent = requireActivity().findViewById<ViewGroup>(R.id.content_frame)
        Log.d("Payments", "We have " + parent.childCount + " views attached to parent")

        bundle = arguments
        if (bundle != null) {
            identifier = bundle!!.getString("identifier")
            memberIdentifier = bundle!!.getString("memberIdentifier")
            redirectFromClubGroupId = bundle!!.getString("redirectFromClubGroupId", null)
            basketItem = bundle!!.getSerializable("basketItem") as BasketItem?
            successMessageIdentifier = successMessageIdentifier + identifier
            val reservedBookingChoiceId: String? = bundle!!.getString("RESERVED_BOOKING_CHOICE_ID")
            val reservedSessions: LongArray? = bundle!!.getLongArray("RESERVED_SESSION_LIST")
            val reservedSessionTotalCost: String? = bundle!!.getString("RESERVED_SESSION_TOTAL_COST")
            reservedSessionsGroupId = bundle!!.getString("RESERVED_SESSION_GROUP_ID")
            val reservedSessionsMemberId: String? = bundle!!.getString("RESERVED_SESSION_MEMBER_ID ")
            // The reserved-session record is created only when all five values are present.
            if (reservedBookingChoiceId != null
                && reservedSessions != null
                && reservedSessionTotalCost != null
                && reservedSessionsGroupId != null
                && reservedSessionsMemberId != null
            ) {
                this.reservedSessions = ReservedSessions(
                    reservedSessions, reservedBookingChoiceId, reservedSessionTotalCost,
                    reservedSessionsGroupId!!, reservedSessionsMemberId
                )
            }
        }

        // On first creation paymentRequest is null, so this returns the loading view that
        // updatePaymentRequest later adds the details onto.
        return populatePaymentRequestDetailsView()
    }

    override fun onPause() {
        Log.d("Payments", "View is pausing, need to stop checking webservice")
        super.onPause()

        // Both receivers are removed while paused, so broadcasts that arrive in the meantime are
        // not handled by this fragment.
        LocalBroadcastManager.getInstance(requireActivity())
            .unregisterReceiver(getPaymentRequestReceiver)
        LocalBroadcastManager.getInstance(requireActivity())
            .unregisterReceiver(startTransactionReceiver)
    }

    override fun onResume() {
        Log.d("Payments", "View is resuming, need to start checking webservice")
        super.onResume()

        // The request receiver listens on the identifier-specific name built in onCreateView.
        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(getPaymentRequestReceiver, IntentFilter(successMessageIdentifier))

        // One receiver handles both the success and the failure names, and tells them apart only
        // by whether the intent carries a model.
        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(startTransactionReceiver, IntentFilter(START_TRANSACTION_SUCCESS_MESSAGE_IDENTIFIER))
        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(startTransactionReceiver, IntentFilter(START_TRANSACTION_FAILED_MESSAGE_IDENTIFIER))

        // The details are fetched again on every resume.
        paymentListTask()
    }

    inner class PaymentRequestReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The "dataObject" extra carries the payment request details. A missing extra is only
            // logged.
            val payment = intent.getSerializableExtra("dataObject")

            if (payment == null) {
                Log.w("Payments", "Notified of payment requests, but no payment requests provided")
                return
            }
            paymentRequest = payment as PaymentRequestDetailsOutputModel
            // A full request removes the edited basket item, if any, and pops back to
            // "PaymentRequests". It then replaces content_frame with PaymentFullUpFragment on a
            // new back-stack entry.
            if (paymentRequest!!.paymentIsFullUp) {
                if (basketItem != null) {
                    sgaInstance.basket.remove(basketItem!!)
                }
                val fragmentManager = getFragmentManager()!!
                fragmentManager.popBackStack("PaymentRequests", 0)
                val payments = PaymentFullUpFragment()
                val fragmentTransaction = fragmentManager.beginTransaction()
                fragmentTransaction.replace(R.id.content_frame, payments)
                fragmentTransaction.addToBackStack(null)
                fragmentTransaction.commit()
                return
            }
            updatePaymentRequest()
        }
    }

    inner class StartTransactionReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Log.i("Payments", ("Received data"))
            val model = intent.getSerializableExtra("dataObject")

            // With no model, the loading view is faded out and nothing else happens.
            if (model == null) {
                Log.w(
                    "Payments",
                    "Notified of starting payment transaction, but no payment transaction details provided"
                )
                startSpinner()
                return
            }

            // The flag is read from the arguments with !!, so this path needs the fragment to have
            // been given arguments.
            PaymentFragmentHelper.ProcessOutputModel(
                getActivity(),
                sgaInstance.basket,
                getFragmentManager(),
                model as StartPaymentTransactionOutputModel,
                memberIdentifier,
                bundle!!.getBoolean("redirectedFromDinners")
            )
        }
    }

    /**
     * Fades the loading view to zero opacity and sets it to GONE once the animation ends, which
     * hides it.
     */
    private fun startSpinner() {
        val shortAnimTime = this.resources.getInteger(android.R.integer.config_shortAnimTime)
        progressView.visibility = View.VISIBLE

        progressView.animate().setDuration(shortAnimTime.toLong()).alpha(0f).setListener(
            object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    progressView.visibility = View.GONE
                }
            })
    }

    private fun onSessionErrorDismissed(dialog: DialogInterface, which: Int) {
        val fragmentManager = getFragmentManager()!!
        //Pop three entries off the back stack
        fragmentManager.popBackStack()
        fragmentManager.popBackStack()
        fragmentManager.popBackStack()
        dialog.dismiss()
    }
    private fun showSessionReservationError() {
        val alertDialog = m_2(requireActivity())
        (alertDialog.s as d_2).f = getResources().getString(R.string.session_reservation_error)
        alertDialog.j()
        alertDialog.m(getResources().getString(R.string.ok), PaymentRequestDetailsClickListener(this, 0))
        alertDialog.f().show()
    }

    fun onCheckAvailabilityFailure() {
        showProgress(false)
    }

    fun onCheckAvailabilitySuccess(unavailableSessions: List<Long>, validationMessages: String) {
        // Any unavailable id updates the session booking, with the ids as strings, and shows the
        // reservation error without processing. The session booking must be non-null here. An
        // empty list goes on to normal validation.
        if(unavailableSessions.isNotEmpty()){
            val unavailableIds = ArrayList(unavailableSessions.map { it.toString() })
            sgaInstance.sessionBooking!!.updateWithUnavailableSessions(unavailableIds)
            showSessionReservationError()
            return
        }

        validateAndProcess(validationMessages)
    }

    companion object {
        /**
         * These JvmStatic wrappers let code outside the fragment reach its private dialog handlers
         * by passing the fragment in.
         */
        @JvmStatic
        fun onSessionErrorDismissed(fragment: PaymentRequestDetailsFragment, dialog: DialogInterface, which: Int) =
            fragment.onSessionErrorDismissed(dialog, which)

        @JvmStatic
        fun onConfirmationConfirmed(fragment: PaymentRequestDetailsFragment, dialog: DialogInterface, which: Int) =
            fragment.onConfirmationConfirmed(dialog)

        /**
         * The two broadcast names used for start-transaction results; both are delivered to
         * startTransactionReceiver.
         */
        private const val START_TRANSACTION_FAILED_MESSAGE_IDENTIFIER =
            "payment_url_failed_message"

        private const val START_TRANSACTION_SUCCESS_MESSAGE_IDENTIFIER =
            "payment_url_success_message"
    }
}
