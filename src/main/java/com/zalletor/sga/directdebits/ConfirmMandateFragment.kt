/*
 * Shows bank details passed in as a serialized CreateMandateModel so the user can confirm them,
 * then sends them with the school id to the createmandate endpoint. onCreateView reads the
 * arguments, fills the text views and wires both buttons. The confirm click disables the button,
 * fades in progress and runs a WebServiceCall. The result arrives through ConfirmMandateReceiver,
 * which is handed to c_2 in onResume and again in onPause. On "Success" the receiver pops back to
 * "PaymentConfirmation"; otherwise it pops back to "CreateMandate" and shows the first error.
 */
package com.zalletor.sga.directdebits

import D4.m_2
import W1.c_2
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.fragment.app.z0_2
import com.zalletor.sga.CommonUtilities
import com.zalletor.sga.R
import com.zalletor.sga.common.RunnableWebServiceCallConfiguration
import com.zalletor.sga.common.WebServiceCall
import com.zalletor.sga.databinding.FragmentConfirmMandateBinding
import i.d_2
import org.json.JSONException

class ConfirmMandateFragment : Fragment() {

    /**
     * Read from the "model" argument in onCreateView and read again on each confirm click, so it
     * must be set before the button can be pressed.
     */
    private lateinit var model: CreateMandateModel
    private lateinit var binding: FragmentConfirmMandateBinding
    private var schoolId: Long = 0
    /**
     * showProgress force-unwraps this, so it must not run before onCreateView assigns it.
     */
    private var progressView: View? = null
    private lateinit var confirmMandateReceiver: ConfirmMandateReceiver

    private fun setChangeClickEvent() {
        val changeDetails = binding.changeDetails
        // Pops only the top back-stack entry, returning to the previous screen to edit the
        // details.
        changeDetails.setOnClickListener { fragmentManager!!.popBackStack() }
    }

    private fun setConfirmClickEvent() {
        val confirmMandate = binding.confirmMandate
        confirmMandate.setOnClickListener {
            // Stays disabled to block a second submission while the call runs; the receiver
            // re-enables it when the status is "Success" or the call fails.
            confirmMandate.isEnabled = false
            showProgress(true)
            CommonUtilities.HideKeyboard(requireActivity())
            // The identifier string is also the IntentFilter action in onResume, which ties this
            // call to ConfirmMandateReceiver.
            val config = RunnableWebServiceCallConfiguration(
                activity,
                "payment/instantbanktransfer/createmandate",
                CONFIRM_MANDATE_IDENTIFIER,
                CONFIRM_MANDATE_IDENTIFIER
            )
            // The receiver casts the object it gets to CreateMandateOutputModel, so this
            // converter's output has to match that type.
            config.jsonConvertor = CreateMandateOutputModelJsonConverter()

            try {
                val callParams = config.callParams
                callParams.put("AccountHolderName", model.accountHolderName)
                // Dashes are stripped for the request only, so "12-34-56" is sent as "123456"
                // while the screen still shows "12-34-56".
                callParams.put("SortCode", model.sortCode.replace("-", ""))
                callParams.put("AccountNumber", model.accountNumber)
                callParams.put("SchoolId", schoolId)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            WebServiceCall(config).execute(null)
        }
    }

    /**
     * Sets "Error" and the given text on the builder's params, and attaches a listener that does
     * nothing.
     */
    private fun showErrorDialog(error: String) {
        val builder = m_2(requireContext())
        val params = builder.s as d_2
        params.d = "Error"
        params.f = error
        builder.l(DialogInterface.OnClickListener { _, _ -> })
        builder.n()
    }

    private fun showProgress(show: Boolean) {
        val shortAnimTime = resources.getInteger(android.R.integer.config_shortAnimTime)

        // The view is made visible before animating so a fade-in can be seen; when hiding, it
        // fades to alpha 0 and only becomes GONE once the animation ends.
        progressView!!.visibility = View.VISIBLE
        progressView!!.animate()
            .setDuration(shortAnimTime.toLong())
            .alpha((if (show) 1 else 0).toFloat())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    progressView!!.visibility = if (show) View.VISIBLE else View.GONE
                }
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentConfirmMandateBinding.inflate(inflater, container, false)
        requireActivity().setTitle("Confirm Details")
        progressView = binding.confirmMandateLoading

        // A missing arguments bundle throws here; schoolId reads as 0 if its key is absent.
        val args = arguments!!
        model = args.getSerializable("model") as CreateMandateModel
        schoolId = args.getLong("schoolId")
        binding.confirmAccountHolderName.text = model.accountHolderName
        binding.confirmSortCode.text = model.sortCode
        binding.confirmAccountNumber.text = model.accountNumber

        setConfirmClickEvent()
        setChangeClickEvent()

        // The receiver uses this field to re-enable the same button that the click handler
        // disabled.
        confirmButton = binding.confirmMandate
        confirmMandateReceiver = ConfirmMandateReceiver()

        return binding.root
    }

    override fun onPause() {
        super.onPause()

        val bm = c_2.a(requireActivity())
        bm.d(confirmMandateReceiver)
    }

    @S5.a_2
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        val refreshItem = menu.findItem(R.id.actionRefresh)
        refreshItem.isVisible = false
    }

    override fun onResume() {
        super.onResume()

        // This triggers onPrepareOptionsMenu, which hides the refresh action on this screen.
        requireActivity().invalidateOptionsMenu()

        val bm = c_2.a(requireActivity())
        // Paired with the call in onPause, so the receiver is handed to c_2 only for the span
        // between onResume and onPause.
        bm.b(confirmMandateReceiver, IntentFilter(CONFIRM_MANDATE_IDENTIFIER))
    }

    lateinit var confirmButton: Button

    inner class ConfirmMandateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val outputData = z0_2.h(context, "context", intent, "intent", "dataObject")

            // With no output object there is no navigation; the button and progress are reset, an
            // error is shown and a warning is logged.
            if (outputData == null) {
                Log.w("create-mandate", "Notified of mandate created, but model was null")
                confirmButton.isEnabled = true
                showProgress(false)
                showErrorDialog("The mandate could not be created. Please try again.")
                return
            }

            val response = outputData as CreateMandateOutputModel

            if (response.result == "Success") {
                confirmButton.isEnabled = true
                // Flag 0 pops the entries above "PaymentConfirmation" but keeps that entry on the
                // stack.
                fragmentManager!!.popBackStack("PaymentConfirmation", 0)
            } else {
                fragmentManager!!.popBackStack("CreateMandate", 0)
                // Only the first error is shown; if errors is null, the dialog gets an empty
                // message.
                showErrorDialog((if (response.errors != null) response.errors[0] else "")!!)
            }
        }
    }

    companion object {
        private const val CONFIRM_MANDATE_IDENTIFIER = "CONFIRM_MANDATE_IDENTIFIER"
    }
}
