/*
 * Shows a dialog for editing and sending an absence notice, backed by a ReportAbsenceViewModel
 * scoped to this fragment. navigate packs the member, school, student and optional date into the
 * arguments, and onCreateView and the first onResume pass them to the view model's setup. The view
 * model's school, message and isValid streams feed the header, the text field and the send button,
 * while typed text flows back through UpdateMessage. Sending observes the LiveData returned by
 * submit, showing a loader while pending and then a thank-you or retry alert. The companion
 * functions are the entry points that the handler objects call with this fragment.
 */
package com.zalletor.sga.attendance

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import com.zalletor.sga.Failure
import com.zalletor.sga.IRepositoryResult
import com.zalletor.sga.Pending
import com.zalletor.sga.R
import com.zalletor.sga.Success
import com.zalletor.sga.databinding.NotifyAbsenceBinding
import com.zalletor.sga.personaldetails.AboutMeSchool
import com.zalletor.sga.tabnavigation.MainActivity

class ReportAbsenceFragment : DialogFragment() {
    /**
     * Built on first use, which happens in onCreateView; this fragment is the ViewModelStoreOwner,
     * so the instance lives as long as the fragment does.
     */
    private val viewModel: ReportAbsenceViewModel by lazy {
        ViewModelProvider(this, ReportAbsenceViewModelFactory(this)).get(ReportAbsenceViewModel::class.java)
    }
    private lateinit var binding: NotifyAbsenceBinding
    private var textWatcher: TextWatcher? = null
    private var resumedOnce = false

    private fun hideKeyboard() {
        // Requires the host activity to be MainActivity; under any other host this cast throws.
        val imm = activity as MainActivity
        imm.hideKeyboard()
    }

    private fun onSendClicked() {
        hideKeyboard()
        // Each send or retry gets a fresh LiveData from submit and adds another observer to it,
        // tied to the view lifecycle so it is removed when the view is destroyed.
        val result = viewModel.submit()
        result.observe(viewLifecycleOwner, ReportAbsenceObserver(this, 0))
    }

    /**
     * Pending hides the form behind the loader; Success and Failure both restore the form before
     * showing their alert.
     */
    private fun onSubmitResult(output: IRepositoryResult<*>) {
        when (output) {
            is Pending<*> -> onSubmitPending()
            is Success<*> -> onSubmitSuccess()
            is Failure<*> -> onSubmitFailure()
        }
    }

    private fun onSubmitFailure() {
        setLoading(false)
        // Retry sends again using the current message; Cancel only closes this alert and leaves
        // the form open for editing.
        val dialog = MaterialAlertDialogBuilder(requireActivity())
            .setTitle(getString(R.string.cant_connect_main))
            .setCancelable(true)
            .setMessage(getString(R.string.check_connection_ask_retry))
            .setPositiveButton(getString(R.string.btn_retry), ReportAbsenceDialogClickListener(this, 1))
            .setNegativeButton(getString(R.string.btn_cancel)) { dialogInterface: DialogInterface, _: Int ->
                dialogInterface.cancel()
            }
            .create()
        dialog.show()


    }

    private fun onSubmitPending() {
        setLoading(true)
    }

    private fun onSubmitSuccess() {
        setLoading(false)
        val dialog = MaterialAlertDialogBuilder(requireActivity())
            .setTitle(getString(R.string.thank_you))
            .setMessage(getString(R.string.absence_sent))
            .setPositiveButton(getString(R.string.btn_Ok), ReportAbsenceDialogClickListener(this, 0))
            .setOnCancelListener(DialogCancelListener(this, 0))
            .create()
        dialog.show()

    }

    /**
     * true shows only the loader, and false brings back the scrollable area and school header.
     */
    private fun setLoading(enabled: Boolean) {
        if (enabled) {
            binding.loader.visibility = View.VISIBLE
            binding.scrollableArea.visibility = View.GONE
            binding.schoolHeader.visibility = View.GONE
        } else {
            binding.loader.visibility = View.GONE
            binding.scrollableArea.visibility = View.VISIBLE
            binding.schoolHeader.visibility = View.VISIBLE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = NotifyAbsenceBinding.inflate(inflater, container, false)

        // Lets the window shrink when the keyboard opens so the details field stays visible; the
        // non-null assertions rely on this fragment being shown as a dialog.
        dialog!!.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // Throws if no arguments were set; navigate always sets them.
        viewModel.setup(arguments!!)

        binding.sendChange.setOnClickListener(ReportAbsenceClickListener(this, 0))
        binding.editDetails.addTextChangedListener(UpdateMessage())

        // navigate omits DateOccurred when it is null or blank, so for example dateOccurred = ""
        // leaves the key absent, getString returns null and the plain absence title is used.
        binding.toolbar.title = if (!arguments!!.getString("DateOccurred").isNullOrBlank()) {
            getString(R.string.notify_school_of_original_absence)
        } else {
            getString(R.string.notify_school_of_absence)
        }
        binding.toolbar.setNavigationOnClickListener(ReportAbsenceClickListener(this, 1))

        // These observers stop with the view, and binding is already assigned by the time they
        // fire.
        viewModel.school.observe(viewLifecycleOwner, ReportAbsenceObserver(this, 1))
        viewModel.message.observe(viewLifecycleOwner, ReportAbsenceObserver(this, 2))
        viewModel.isValid.observe(viewLifecycleOwner, ReportAbsenceObserver(this, 3))
        return binding.root
    }

    private fun onSchool(school: AboutMeSchool) {
        binding.schoolHeader.setBranding(
            school.schoolId,
            getString(R.string.behaviour_for_school) + school.schoolName,
            null,
            null,
            school.branding.colourHex
        )
    }

    private fun onMessage(message: String) {
        // Breaks the loop in which setText fires UpdateMessage, which pushes the same text to the
        // view model, which emits it back here; skipping equal text also keeps the cursor from
        // jumping while the user types.
        if (message == binding.editDetails.text.toString()) {
            return
        }

        binding.editDetails.setText(message)
        // Puts the cursor after the last character, so a 12-character message leaves the selection
        // at 12.
        binding.editDetails.setSelection(binding.editDetails.text.length)
    }

    override fun onResume() {
        super.onResume()
        // The arguments are applied again on the first resume only, so later resumes keep the typed text.
        if (!resumedOnce) {
            resumedOnce = true
            viewModel.setup(arguments!!)
        }
    }

    override fun onStart() {
        dialog!!.window!!.setWindowAnimations(R.style.BottomSlideDialog)
        // Reinstalled on every start because onStop clears it, so taps on send do nothing while
        // the dialog is stopped.
        binding.sendChange.setOnClickListener(ReportAbsenceClickListener(this, 0))

        // Focus the details field when the dialog starts
        binding.editDetails.requestFocus()
        super.onStart()
    }

    override fun onStop() {
        binding.sendChange.setOnClickListener(null)
        binding.editDetails.removeTextChangedListener(textWatcher)
        super.onStop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the theme overlay to take effect.
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_Sga_DialogFragment)
    }


    /**
     * Forwards the field's full text to the view model after every edit; only afterTextChanged
     * does any work.
     */
    inner class UpdateMessage : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        override fun afterTextChanged(arg0: Editable) {
            viewModel.updateMessage(binding.editDetails.text.toString())
        }
    }

    companion object {
        // The entry points of the synthesised handlers (ReportAbsenceClickListener,
        // ReportAbsenceDialogClickListener, ReportAbsenceObserver, DialogCancelListener).
        @JvmStatic fun handleSendClick(fragment: ReportAbsenceFragment, view: View) = fragment.onSendClicked()
        @JvmStatic fun handleNavigationClick(fragment: ReportAbsenceFragment, view: View) {
            // Hides the keyboard before dismissing so it doesn't stay up over the host screen.
            fragment.hideKeyboard()
            fragment.dismiss()
        }
        @JvmStatic fun handleSuccessConfirm(fragment: ReportAbsenceFragment, dialog: DialogInterface, which: Int) {
            // Closes both the fragment and the thank-you alert.
            fragment.dismiss()
            dialog.dismiss()
        }
        @JvmStatic fun handleFailureRetry(fragment: ReportAbsenceFragment, dialog: DialogInterface, which: Int) {
            // Sends again and then closes the failure alert; the new Pending result brings the
            // loader back.
            fragment.onSendClicked()
            dialog.dismiss()
        }
        @JvmStatic fun handleSuccessDismiss(fragment: ReportAbsenceFragment, dialog: DialogInterface) = fragment.dismiss()
        @JvmStatic fun handleSendResult(fragment: ReportAbsenceFragment, result: IRepositoryResult<*>) = fragment.onSubmitResult(result)
        @JvmStatic fun applySchoolHeader(fragment: ReportAbsenceFragment, school: AboutMeSchool) = fragment.onSchool(school)
        @JvmStatic fun applyMessage(fragment: ReportAbsenceFragment, message: String) = fragment.onMessage(message)
        @JvmStatic fun applySendEnabled(fragment: ReportAbsenceFragment, enabled: Boolean) {
            // binding is lateinit, so this throws if it is called before onCreateView has run.
            fragment.binding.sendChange.isEnabled = enabled
        }

        fun navigate(
            fragmentManager: FragmentManager,
            memberId: String,
            schoolName: String,
            studentName: String,
            dateOccurred: String?,
        ) {
            // The keys must match those read back from the arguments, such as DateOccurred in
            // onCreateView.
            val bundle = Bundle()
            bundle.putString("identifier", memberId)
            bundle.putString("SchoolName", schoolName)
            bundle.putString("StudentName", studentName)
            if(!dateOccurred.isNullOrBlank()) {
                bundle.putString("DateOccurred", dateOccurred)
            }
            val reportAbsenceFragment = ReportAbsenceFragment()
            reportAbsenceFragment.arguments = bundle
            // No tag is given, so this dialog can't later be looked up by tag.
            reportAbsenceFragment.show(fragmentManager, null)
        }
    }

}
