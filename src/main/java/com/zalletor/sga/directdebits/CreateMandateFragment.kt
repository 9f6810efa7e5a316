/*
 * Collects a payer's bank account holder name, sort code, account number and an authorisation
 * switch into a CreateMandateModel, checks them with CreateMandateValidator, and then sends the
 * sort code, account number and school id to a mandate validation web service. Every text edit or
 * switch change calls updateModel. Once runValidation has set startValidation, each change also
 * re-runs validation and refreshes the field error markers. Both web calls report back through
 * local broadcasts whose actions match the identifiers in the companion. Their receivers are
 * registered in onResume and unregistered in onPause. A successful result replaces this form with
 * ConfirmMandateFragment; any other result shows an error dialog.
 */
package com.zalletor.sga.directdebits

import D4.m_2
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.VelocityTracker
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.Switch

import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.material.textfield.TextInputEditText
import com.zalletor.sga.CommonUtilities
import com.zalletor.sga.Popover
import com.zalletor.sga.R
import com.zalletor.sga.SGACommon
import com.zalletor.sga.common.RunnableWebServiceCallConfiguration
import com.zalletor.sga.common.WebServiceCall
import com.zalletor.sga.databinding.FragmentCreateMandateBinding

import i.d_2

import java.util.Locale

import org.json.JSONException

class CreateMandateFragment : Fragment() {
    /**
     * Read from the "schoolId" argument in onCreateView, which gives 0 if the key is absent. It is
     * sent with the validation request and passed on to ConfirmMandateFragment.
     */
    private var schoolId: Long = 0
    private lateinit var validator: CreateMandateValidator
    private lateinit var model: CreateMandateModel
    /**
     * Set in onCreateView. showProgress dereferences it with !!, so showProgress must not run
     * before onCreateView.
     */
    private var progressView: View? = null
    private lateinit var contactDetailsReceiver: ContactDetailsReceiver
    private lateinit var validateMandateReceiver: ValidateReceiver
    private lateinit var binding: FragmentCreateMandateBinding

    private var mVelocityTracker: VelocityTracker? = null

    /**
     * Created in setUpPopOvers and dismissed in onPause.
     */
    private var bankAccountDetailsPopOver: Popover? = null

    /**
     * Reacts only to whether the broadcast carries a "dataObject" extra and never reads its
     * contents. If the extra is present, it hides the progress overlay that onCreateView showed.
     * If it is missing, the overlay stays visible.
     */
    inner class ContactDetailsReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val dataObject = intent.getSerializableExtra("dataObject")
            if (dataObject == null) {
                Log.w("create-mandate", "Notified of contact details, but model was null")
                return
            }

            showProgress(false)
        }
    }


    inner class ValidateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val serializable = intent.getSerializableExtra("dataObject")
            if (serializable == null) {
                Log.w("create-mandate", "Notified of mandate created, but model was null")
                return
            }
            // The cast throws if the extra is any type other than CreateMandateOutputModel.
            val dataObject = serializable as CreateMandateOutputModel
            // The comparison is exact and case-sensitive, so any other result string, including a
            // differently cased one, goes down the error path.
            if (dataObject.result == "Success") {
                val args = Bundle()
                args.putSerializable("model", model)
                args.putLong("schoolId", schoolId)
                // Replaces this fragment and adds the change to the back stack, so Back returns to
                // this form with its model.
                val transaction = fragmentManager!!.beginTransaction()
                val nextFragment = ConfirmMandateFragment()
                nextFragment.arguments = args
                transaction.replace(R.id.container, nextFragment, null)
                transaction.addToBackStack("ConfirmMandate")
                transaction.commit()
                return
            }
            // Only the first error is examined. For example, "Invalid Account Number" lowercases
            // to contain "account number" and shows the bank detail message. A null list or a null
            // first entry falls back to the generic message. A fixed Locale.UK keeps lowercasing
            // independent of the device locale.
            val message = dataObject.errors?.get(0)?.let { messagesLowercase ->
                if (messagesLowercase.lowercase(Locale.UK).contains("account number")) {
                    getString(R.string.invalid_bank_account_detail_bacs)
                } else {
                    getString(R.string.generic_additional_error_message)
                }
            }?: getString(R.string.generic_additional_error_message)
            // The overlay shown by runValidation is hidden only on this failure path. On success
            // the fragment is replaced instead.
            showDialog(getString(R.string.generic_validation_error_title), message)
            showProgress(false)
        }
    }

    private fun displayValidation() {
        displayValidationFormatting()
        displayValidationAlert()
    }

    private fun displayValidationAlert() {
        val title = getString(R.string.generic_validation_error_title)
        showDialog(title, validator.errors.message)
    }

    @SuppressLint("UseSwitchCompatOrMaterialCode")
    private fun displayValidationFormatting() {
        val errors = validator.errors
        // A single-space error puts the layout into its error state without showing explanatory
        // text; the dialog from displayValidationAlert carries the message.
        binding.accountNameLayout.error = if (errors.contains("AccountHolderName")) " " else null
        binding.sortcodeLayout.error = if (errors.contains("SortCode")) " " else null
        binding.accountNumberLayout.error = if (errors.contains("AccountNumber")) " " else null
        // ColorStateList uses the first state that matches. A checked switch gets switch_thumb,
        // and every other state falls through to the empty set and gets switch_track. The tint is
        // applied whether or not there are errors.
        val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
        val colors = intArrayOf(
            requireActivity().resources.getColor(R.color.switch_thumb),
            requireActivity().resources.getColor(R.color.switch_track)
        )
        binding.confirmAuthorised.buttonTintList = ColorStateList(states, colors)
    }

    /**
     * The response is parsed by ContactDetailsOutputModelJsonConverter and arrives as a broadcast
     * on CONTACT_DETAILS_IDENTIFIER, which ContactDetailsReceiver handles.
     */
    private fun getContactDetails() {
        val configuration = RunnableWebServiceCallConfiguration(
            activity,
            "payment/instantbanktransfer/contactdetails",
            CONTACT_DETAILS_IDENTIFIER
        )
        configuration.jsonConvertor = ContactDetailsOutputModelJsonConverter()
        WebServiceCall(configuration).execute(null)
    }

    private fun getTextFromView(viewId: Int): String {
        // view!! fails if this is called before the view exists or after it is destroyed.
        return (view!!.findViewById<View>(viewId) as EditText).text.toString()
    }

    private fun setGuaranteeClickEvent(view: View) {
        // The listener receives this fragment and the code 1. openDirectDebitGuarantee is private
        // and reachable only through the companion's static onSecondButtonClick.
        binding.directDebitGuarantee.setOnClickListener(FragmentClickListener(this, 1))
    }

    private fun openDirectDebitGuarantee(view: View?) {
        val url = getString(R.string.dd_guarantee_url)
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(url)
        startActivity(i)
    }

    private fun setUpPopOvers(view: View) {
        bankAccountDetailsPopOver = Popover(
            binding.securityDetailsBankAccountDetails, requireActivity(), view,
            R.string.sort_code_pop_message, true
        )
    }

    private fun setValidateClickEvent(view: View) {
        // The listener receives this fragment and the code 0. runValidation is private and
        // reachable only through the companion's static onValidateClick.
        binding.validateMandate.setOnClickListener(FragmentClickListener(this, 0))
    }

    private fun runValidation(view: View?) {
        // Setting this flag switches updateModel into live re-validation for every later edit.
        validator.startValidation = true
        validator.validate(model)
        // validate must leave isValid non-null, because both checks dereference it with !!.
        if (!validator.isValid!!) {
            displayValidation()
        }
        if (validator.isValid!!) {
            showProgress(true)
            CommonUtilities.HideKeyboard(requireActivity())
            val configuration = RunnableWebServiceCallConfiguration(
                activity, "payment/instantbanktransfer/validatemandate",
                VALIDATE_MANDATE_IDENTIFIER
            )
            configuration.jsonConvertor = CreateMandateOutputModelJsonConverter()
            try {

                val jsonObject = configuration.callParams
                // Dashes are stripped, so "12-34-56" is sent as "123456".
                jsonObject.put("SortCode", model.sortCode.replace("-",""))
                jsonObject.put("AccountNumber", model.accountNumber)
                jsonObject.put("SchoolId", schoolId)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            WebServiceCall(configuration).execute(null)
        }
    }

    private fun showDialog(title: String, message: String) {
        val builder = m_2(requireContext())
        val params = builder.s as d_2
        params.d = title
        params.f = message
        builder.l(DialogInterface.OnClickListener { _, _ -> })
        builder.n()
    }

    private fun showProgress(show: Boolean) {
        val shortAnimTime = resources.getInteger(android.R.integer.config_shortAnimTime)
        // The view is made visible before the fade starts, so a fade-out also animates from a
        // visible state. It is set to GONE only when a hide animation ends.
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

    private fun updateModel() {
        // All three fields and the switch are re-read on every change, whichever one triggered it,
        // so the model always mirrors the whole form.
        model.accountHolderName = getTextFromView(binding.accountHolderName.id)
        model.sortCode = getTextFromView(binding.sortcode.id)
        model.accountNumber = getTextFromView(binding.accountNumber.id)
        model.confirmation = binding.confirmAuthorised.isChecked
        // startValidation is read with !! on every keystroke, so the validator must initialise it
        // to a non-null value.
        if (validator.startValidation!!) {
            validator.validate(model)
            displayValidationFormatting()
        }
    }

    private fun updateModelOnTextChange(text: TextInputEditText) {
        text.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                updateModel()
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // validator and model are created before any listener is attached, because every listener
        // calls updateModel.
        binding = FragmentCreateMandateBinding.inflate(inflater, container, false)

        requireActivity().setTitle(getString(R.string.dd_direct_debit))

        // The fragment must be created with arguments; a missing bundle throws here.
        val args = arguments!!
        schoolId = args.getLong("schoolId")

        val common = requireActivity().applicationContext as SGACommon
        validator = CreateMandateValidator(common)
        model = CreateMandateModel()

        val view = binding.root
        // setHasOptionsMenu makes onPrepareOptionsMenu run for this fragment.
        setHasOptionsMenu(true)

        setGuaranteeClickEvent(view)
        setValidateClickEvent(view)
        // progressView is assigned before showProgress(true) below, which requires it.
        progressView = view.findViewById(R.id.loading_progress)

        updateModelOnTextChange(binding.accountHolderName)
        updateModelOnTextChange(binding.sortcode)
        updateModelOnTextChange(binding.accountNumber)
        updateModelOnCheckChange(binding.confirmAuthorised)

        showProgress(true)
        setUpPopOvers(view)
        // The receivers are only created here and are registered in onResume. A contact details
        // broadcast sent before registration would not reach this fragment.
        getContactDetails()

        contactDetailsReceiver = ContactDetailsReceiver()
        validateMandateReceiver = ValidateReceiver()
        return binding.root
    }

    private fun updateModelOnCheckChange(@SuppressLint("UseSwitchCompatOrMaterialCode") confirmSwitch: Switch) {
        // A switch toggle updates the model the same way a text edit does.
        confirmSwitch.setOnCheckedChangeListener { _: CompoundButton?, _: Boolean -> updateModel() }
    }

    override fun onPause() {
        super.onPause()
        // Both receivers are unregistered to match their registration in onResume. Any result
        // broadcast while the fragment is paused is not handled here.
        if (bankAccountDetailsPopOver != null) bankAccountDetailsPopOver!!.Dismiss()
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(validateMandateReceiver)
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(contactDetailsReceiver)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val mailMenuItem = menu.findItem(R.id.menu_mail)
        // The mail item is hidden while this form is shown. onResume calls invalidateOptionsMenu
        // so this runs again whenever the fragment returns.
        mailMenuItem.isVisible = false
    }

    override fun onResume() {
        super.onResume()
        requireActivity().invalidateOptionsMenu()
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
            validateMandateReceiver,
            IntentFilter(VALIDATE_MANDATE_IDENTIFIER)
        )
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
            contactDetailsReceiver,
            IntentFilter(CONTACT_DETAILS_IDENTIFIER)
        )
    }

    /**
     * These static entry points let the click listeners reach the private runValidation and
     * openDirectDebitGuarantee.
     */
    companion object {
        @JvmStatic
        fun onValidateClick(fragment: CreateMandateFragment, view: View) = fragment.runValidation(view)

        @JvmStatic
        fun onSecondButtonClick(fragment: CreateMandateFragment, view: View) = fragment.openDirectDebitGuarantee(view)

        /**
         * Each string is used both as the web call identifier and as the IntentFilter action in
         * onResume, so the two uses must stay the same.
         */
        private const val VALIDATE_MANDATE_IDENTIFIER = "VALIDATE_MANDATE_IDENTIFIER"
        private const val CONTACT_DETAILS_IDENTIFIER = "MANDATE_CONTACT_DETAILS"
    }
}
