/*
 * Shows a member's lunch money balance, last-update time and monthly transactions, and offers
 * buttons that lead to meal bookings and payments. Each onResume builds a fresh ScheduledWebCall
 * for the "lunchmoneyhistory" service, starts it and registers a local broadcast receiver for the
 * success action, and onPause stops the call and unregisters the receiver. When a result arrives,
 * the receiver keeps it in lunchMoneyDetailsOutputModel, saves it encrypted under a per-member
 * file name and passes it to onDataChanged, which fills the binding. The companion methods take
 * the fragment as a parameter and replace the relativeRoot container with the Cypad bookings or
 * payments screen, passing on the same identifier argument.
 */
package com.zalletor.sga.lunchmoney

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.zalletor.sga.AlertDialogManager
import com.zalletor.sga.R
import com.zalletor.sga.common.DataSecurity
import com.zalletor.sga.common.DateLocalisation
import com.zalletor.sga.common.RunnableWebServiceCallConfiguration
import com.zalletor.sga.common.ScheduledWebCall
import com.zalletor.sga.cypad.CypadLoginJsonConverter
import com.zalletor.sga.cypad.CypadMyBookingsFragment
import com.zalletor.sga.cypad.services.CypadService
import com.zalletor.sga.dependencyInjection.getInjector
import com.zalletor.sga.databinding.FragmentLunchmoneyBinding
import com.zalletor.sga.payments.PaymentsFragment
import com.zalletor.sga.tabnavigation.MainActivity

import org.json.JSONException

class LunchMoneyFragment : Fragment() {

    /**
     * Assigned only in onCreateView, after the arguments and identifier pass their checks;
     * onDataChanged reads it, so it must run after the view exists.
     */
    lateinit var binding: FragmentLunchmoneyBinding

    var bundle: Bundle? = null

    /**
     * Read from the "identifier" argument and used as the web call parameter, in the saved file
     * name, as the Cypad account number and as the argument passed to the next screen.
     */
    var memberIdentifier: String? = null

    /**
     * Holds the last result delivered by the receiver; startCypadSession and onDataChanged's month
     * check read it with !!, so both rely on a result having arrived.
     */
    var lunchMoneyDetailsOutputModel: LunchMoneyDetailsOutputModel? = null

    /**
     * A new instance replaces it on every onResume, and it stays null until the first one.
     */
    var scheduledWebCall: ScheduledWebCall? = null

    /**
     * Resolved from the injector on first access, not when the fragment is constructed.
     */
    val cypadService: CypadService by lazy {
        getInjector().cypadService
    }

    val alert = AlertDialogManager()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        requireActivity().setTitle(
            getString(R.string.label_lunch_money_title)
        )

        bundle = arguments
        // With no arguments or no identifier, no view is created and binding stays unset.
        if (bundle == null) return null

        memberIdentifier = arguments?.getString("identifier")

        if (memberIdentifier == null || memberIdentifier == "") return null

        binding = FragmentLunchmoneyBinding.inflate(inflater, container, false)

        return binding.root
    }

    private fun runLunchMoneyTransactionsTask() {
        val serviceConfig = RunnableWebServiceCallConfiguration(
            activity,
            "lunchmoneyhistory",
            SUCCESS_MESSAGE_IDENTIFIER
        )

        // The converter turns the service reply into the LunchMoneyDetailsOutputModel that the
        // receiver later casts to.
        serviceConfig.setJsonConvertor(LunchMoneyDetailsJsonConverter())

        try {
            serviceConfig.callParams.put("Identifier", memberIdentifier)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // Progress is hidden again when the receiver gets data or when onPause runs.
        showProgress(true)

        scheduledWebCall = ScheduledWebCall(serviceConfig)
    }

    private val lunchMoneyReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Broadcasts without a "dataObject" extra are ignored and leave the progress indicator
            // showing.
            val dataObject = intent.getSerializableExtra("dataObject")
                ?: return

            lunchMoneyDetailsOutputModel = dataObject as LunchMoneyDetailsOutputModel

            try {
                // For identifier "123" the file is "LunchMoney-123.dat", and a null identifier
                // gives "LunchMoney-null.dat".
                val fileName = getFileName(memberIdentifier)
                DataSecurity.encrypt(lunchMoneyDetailsOutputModel, requireActivity(), fileName)
            } catch (e: Exception) {
                // A failure while saving is only printed, so the screen is still updated below.
                e.printStackTrace()
            }
            showProgress(false)
            lunchMoneyDetailsOutputModel?.let { onDataChanged(it) }
        }
    }

    fun onDataChanged(
        data: LunchMoneyDetailsOutputModel,
    ) {
        val context = requireContext()
        val localisation = LunchMoneyLocalisation(context, DateLocalisation())

        binding.studentNameValue.text = data.studentName
        binding.lunchMoneyBalanceValue.text = localisation.translateBalance(data.lunchMoneyBalance)
        binding.lastUpdatedValue.text = localisation.translateLastUpdated(data.lastUpdated)

        binding.studentNameValue.text = data.studentName
        binding.studentNameValue.visibility =
            if (data.studentName.isEmpty()) View.GONE else View.VISIBLE
        binding.lunchMoneyBalanceValue.visibility =
            if (data.lunchMoneyBalance.isEmpty()) View.GONE else View.VISIBLE
        binding.lastUpdatedValue.visibility =
            if (data.lastUpdated.isEmpty()) View.GONE else View.VISIBLE

        // When the Cypad link applies, the bookings button is shown and the secondary button
        // serves as top-up; otherwise the primary button does.
        val topUpBalanceButton: View = if (!data.showCypadLink()) {
            binding.makeOrViewMealBookingsButton.visibility = View.GONE
            binding.topUpBalanceButtonPrimary
        } else {
            binding.makeOrViewMealBookingsButton.visibility = View.VISIBLE
            binding.makeOrViewMealBookingsButton.setOnClickListener(LunchMoneyClickListener(this, 0))
            binding.topUpBalanceButtonSecondary
        }

        // Whichever top-up button was picked is shown only when the data has a valid email; the
        // other top-up button is left untouched.
        if (data.hasValidEmail) {
            topUpBalanceButton.setOnClickListener(LunchMoneyClickListener(this, 1))
            topUpBalanceButton.visibility = View.VISIBLE
        } else {
            topUpBalanceButton.visibility = View.GONE
        }

        // When there are no months, the empty state is shown in place of the list.
        if (!this.lunchMoneyDetailsOutputModel!!.hasMonths()) {
            binding.emptyState.visibility = View.VISIBLE
            binding.transactionsList.visibility = View.GONE
        } else {
            val lunchMoneyTransactionScreenAdapter = LunchMoneyTransactionScreenAdapter(
                this.lunchMoneyDetailsOutputModel!!.months,
                binding.lunchMoneyTransactionsListView,
                this.context
            )
            binding.lunchMoneyTransactionsListView.adapter = lunchMoneyTransactionScreenAdapter
            binding.lunchMoneyTransactionsListView.visibility = View.VISIBLE
            binding.emptyState.visibility = View.GONE
        }
    }

    companion object {
        const val SUCCESS_MESSAGE_IDENTIFIER = "lunchMoney_success_message"

        @JvmStatic
        fun startCypadSession(
            lunchMoneyFragment: LunchMoneyFragment,
            view: View,
        ) {
            lunchMoneyFragment.showProgress(true)
            // A missing or non-numeric identifier falls back to 0
            val accountId = lunchMoneyFragment.memberIdentifier?.toLongOrNull() ?: 0L
            lunchMoneyFragment.cypadService.beginCypadSession(
                accountId,
                lunchMoneyFragment.lunchMoneyDetailsOutputModel!!.schoolId
            ) { sessionDetails ->
                lunchMoneyFragment.showProgress(false)
                // A null session ends the flow, with only the progress indicator hidden.
                if (sessionDetails != null) {
                    // Without a parent email address the bookings screen is not opened, and an
                    // alert explains why.
                    if (sessionDetails.parentEmailAddress.isNullOrBlank()) {
                        lunchMoneyFragment.alert.showAlert(
                            lunchMoneyFragment.context,
                            lunchMoneyFragment.getString(R.string.managemacombookings_error_title),
                            lunchMoneyFragment.getString(R.string.managemacombookings_no_email_message),
                            false
                        )
                        return@beginCypadSession
                    }

                    val bundle = Bundle()
                    bundle.putString("identifier", lunchMoneyFragment.memberIdentifier)

                    val cypadMyBookingsFragment = CypadMyBookingsFragment()
                    cypadMyBookingsFragment.arguments = bundle

                    cypadMyBookingsFragment.savedCypadLoginDetails =
                        CypadLoginJsonConverter.convert(
                            sessionDetails,
                            lunchMoneyFragment.requireActivity()
                        )

                    // commitAllowingStateLoss lets the replace go through even if the callback
                    // arrives after the fragment's state was saved, where commit would throw.
                    lunchMoneyFragment.parentFragmentManager
                        .beginTransaction()
                        .replace(R.id.relativeRoot, cypadMyBookingsFragment)
                        .addToBackStack(null)
                        .commitAllowingStateLoss()
                }
            }
        }

        @JvmStatic
        fun openPayments(
            lunchMoneyFragment: LunchMoneyFragment,
            view: View?,
        ) {
            val fragment: Fragment = PaymentsFragment()
            val bundle = Bundle()
            bundle.putString("identifier", lunchMoneyFragment.memberIdentifier)
            fragment.arguments = bundle

            // Adding the transaction to the back stack lets Back return to this screen.
            lunchMoneyFragment.fragmentManager!!
                .beginTransaction()
                .replace(R.id.relativeRoot, fragment)
                .addToBackStack(null)
                .commit()
        }

        fun getFileName(identifier: String?): String {
            return "LunchMoney-$identifier.dat"
        }
    }

    override fun onPause() {
        super.onPause()
        showProgress(false)
        // Stops the periodic call started in onResume; together with the unregister below, this
        // undoes what onResume set up.
        scheduledWebCall!!.stopChecking()

        LocalBroadcastManager.getInstance(requireActivity())
            .unregisterReceiver(lunchMoneyReceiver)
    }

    override fun onResume() {
        super.onResume()
        // Must run before startChecking, because it creates the ScheduledWebCall that
        // startChecking is called on.
        runLunchMoneyTransactionsTask()
        scheduledWebCall!!.startChecking()

        val localBroadcastManager = LocalBroadcastManager.getInstance(requireActivity())

        // Listens for the same action string that runLunchMoneyTransactionsTask passes to the call
        // configuration.
        localBroadcastManager.registerReceiver(
            lunchMoneyReceiver,
            IntentFilter(SUCCESS_MESSAGE_IDENTIFIER)
        )
    }

    /**
     * The hosting activity must be MainActivity; any other host makes the cast throw.
     */
    fun showProgress(visible: Boolean) {
        (activity as MainActivity).loading(visible)
    }
}
