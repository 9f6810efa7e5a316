/*
 * Shows a full-screen dialog where the user writes a message to a school office and sends it
 * through ChangeNotificationViewModel. Each edit is pushed to the view model, and the LiveData
 * from its isValid is observed for the view's lifetime. onSendClicked hides the keyboard and
 * observes the LiveData that submit returns. Results that reach onSubmitResult swap the form for a
 * loader while pending, then restore it and show a success or failure alert. Listener and observer
 * classes built with this fragment and an integer reach the private handlers through the
 * companion's static functions.
 */
package com.zalletor.sga.personaldetails

import D4.m_2
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.zalletor.sga.Failure
import com.zalletor.sga.IRepositoryResult
import com.zalletor.sga.Pending
import com.zalletor.sga.R
import com.zalletor.sga.Success
import com.zalletor.sga.databinding.FragmentNotificationBinding
import com.zalletor.sga.dependencyInjection.getInjector
import com.zalletor.sga.schools.SchoolService
import com.zalletor.sga.tabnavigation.MainActivity
import com.zalletor.sga.attendance.DialogCancelListener

class ChangeNotificationFragment: DialogFragment() {
    private lateinit var binding: FragmentNotificationBinding
    @Suppress("UNCHECKED_CAST")
    private val viewModel: ChangeNotificationViewModel by lazy(FragmentServiceProvider(this, 1) as () -> ChangeNotificationViewModel)
    @Suppress("UNCHECKED_CAST")
    private val schoolService: SchoolService by lazy(FragmentServiceProvider(this, 0) as () -> SchoolService)
    /**
     * Held so that onStart and onStop can remove this same watcher instance; a new instance would
     * not match.
     */
    private var textWatcher: TextWatcher? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the style to apply to it.
        setStyle(STYLE_NORMAL, R.style.AppTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNotificationBinding.inflate(inflater, container, false)
        // Runs here and again in onResume, so on first show the view model receives the arguments
        // twice.
        viewModel.setup(arguments)
        // dialog is non-null only when the fragment is shown as a dialog. Resize mode shrinks the
        // window so the keyboard does not cover the text field.
        dialog!!.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // "SchoolID" is stored as a String. A missing value falls back to 0, and non-numeric text
        // throws. With no school loaded for the id, the header shows the "SchoolName" argument in
        // the default colour.
        val schoolId = arguments!!.getString("SchoolID")?.toLong() ?: 0L
        val school = schoolService.getSchool(schoolId)
        binding.sendChange.setOnClickListener(ChangeNotificationViewClickListener(this, 0))

        textWatcher = UpdateMessage()
        binding.editDetails.addTextChangedListener(textWatcher)

        binding.toolbar.title = getString(R.string.notify_school_office)
        binding.toolbar.setNavigationOnClickListener(ChangeNotificationViewClickListener(this, 1))

        val schoolAvatarBroadcastText = getString(R.string.office_of_something)
        binding.schoolHeader.setBranding(
            schoolId,
            String.format(schoolAvatarBroadcastText, school?.name ?: arguments!!.getString("SchoolName")),
            null,
            null,
            school?.branding?.colourHex)

        // Tied to viewLifecycleOwner, so the observer is dropped when the view is destroyed.
        viewModel.isValid().observe(viewLifecycleOwner, ChangeNotificationObserver(this, 1))

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.setup(arguments)
    }

    override fun onStart() {
        // Set before super.onStart, which shows the dialog, so the animation is in place when it
        // appears; throws if there is no dialog.
        dialog?.window!!.setWindowAnimations(R.style.PopupAnimation)
        binding.sendChange.setOnClickListener(ChangeNotificationViewClickListener(this, 0))
        // Removing first keeps the watcher registered only once, since onCreateView already added
        // it and onStart runs after it and on every restart.
        binding.editDetails.removeTextChangedListener(textWatcher)
        binding.editDetails.addTextChangedListener(textWatcher)
        binding.editDetails.requestFocus()
        super.onStart()
    }

    override fun onStop() {
        // Cleared while stopped; onStart sets a new listener and re-adds the watcher on return.
        binding.sendChange.setOnClickListener(null)
        binding.editDetails.removeTextChangedListener(textWatcher)
        super.onStop()
    }

    //inner class for handling updating the text on the view model
    inner class UpdateMessage: TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable) {
            // Sends the whole text after each edit. For example, typing "Hi" sends "H" and then
            // "Hi".
            viewModel.updateMessage(binding.editDetails.text.toString())
        }

    }

    private fun onSuccessDialogOk(di: DialogInterface, which: Int) {
        dismiss()
        di.dismiss()
    }

    /**
     * Cancelling the success alert also closes the form.
     */
    private fun onSuccessDialogCancel(di: DialogInterface) {
        dismiss()
    }

    /**
     * Only the alert goes; the form stays open with its text for another try.
     */
    private fun onFailureDialogCancel(di: DialogInterface, which: Int) {
        di.cancel()
    }

    /**
     * Starts a new submit before dismissing the alert; each call adds another observer to the
     * LiveData that submit returns.
     */
    private fun onFailureDialogRetry(di: DialogInterface, which: Int) {
        onSendClicked()
        di.dismiss()
    }

    private fun onSuccessDialog() {
        setLoading(false)
        val builder = m_2(requireActivity())
        val params = builder.s as i.d_2
        params.d = getString(R.string.complete)
        params.f = getString(R.string.school_contact_details_success)
        builder.m(getString(R.string.ok), ChangeNotificationDialogClickListener(this, 1))
        params.n = DialogCancelListener(this, 1)
        builder.f().show()
    }

    private fun onFailureDialog() {
        setLoading(false)
        val builder = m_2(requireActivity())
        val params = builder.s as i.d_2
        params.d = params.a.getText(R.string.failure)
        params.m = true
        params.f = getString(R.string.unfortunately_on_error)
        builder.m(getString(R.string.try_again), ChangeNotificationDialogClickListener(this, 0))
        builder.k(getString(R.string.cancel)) { di, which -> onFailureDialogCancel(di, which) }
        val alert = builder.f()
        alert.show()
    }

    private fun onSubmitResult(result: IRepositoryResult<*>?) {
        // Any other result, or null, matches no branch and changes nothing.
        when (result) {
            is Pending<*> -> onSubmitPending()
            is Success<*> -> onSubmitSuccess()
            is Failure<*> -> onSubmitFailure()
        }
    }

    private fun onSendClicked() {
        hideKeyboard()
        // viewLifecycleOwner throws once the view is gone, so this needs the view alive, including
        // when reached from the retry alert.
        viewModel.submit().observe(viewLifecycleOwner, ChangeNotificationObserver(this, 0))
    }

    private fun onSendEnabledChanged(isEnabled: Boolean) {
        binding.sendChange.isEnabled = isEnabled
    }

    private fun onCloseClicked(view: View) {
        hideKeyboard()
        dismiss()
    }

    private fun onSubmitSuccess() {
        onSuccessDialog()
    }

    private fun onSubmitPending() {
        setLoading(true)
    }

    private fun onSubmitFailure() {
        onFailureDialog()
    }

    /**
     * true hides the form and header behind the loader; false reverses all three visibilities.
     */
    private fun setLoading(isLoading: Boolean) {
        if(isLoading) {
            binding.loader.setVisibility(View.VISIBLE)
            binding.scrollableArea.setVisibility(View.GONE)
            binding.schoolHeader.setVisibility(View.GONE)
        } else {
            binding.loader.setVisibility(View.GONE)
            binding.scrollableArea.setVisibility(View.VISIBLE)
            binding.schoolHeader.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Throws when the fragment is not attached to a MainActivity.
     */
    private fun hideKeyboard() {
        (activity as MainActivity).hideKeyboard()
    }

    /** Entry points of the fragment's listener, observer and dialog classes. */
    companion object {
        @JvmStatic
        fun onSuccessDialogOk(fragment: ChangeNotificationFragment, di: DialogInterface, which: Int) = fragment.onSuccessDialogOk(di, which)

        @JvmStatic
        fun onFailureDialogRetry(fragment: ChangeNotificationFragment, di: DialogInterface, which: Int) = fragment.onFailureDialogRetry(di, which)

        @JvmStatic
        fun onSubmitResult(fragment: ChangeNotificationFragment, result: IRepositoryResult<*>?) = fragment.onSubmitResult(result)

        @JvmStatic
        fun onSendEnabledChanged(fragment: ChangeNotificationFragment, isEnabled: Boolean) = fragment.onSendEnabledChanged(isEnabled)

        /**
         * The view is ignored; a send click and a retry both end in onSendClicked.
         */
        @JvmStatic
        fun onSendButtonClick(fragment: ChangeNotificationFragment, view: View) = fragment.onSendClicked()

        @JvmStatic
        fun onCloseClicked(fragment: ChangeNotificationFragment, view: View) = fragment.onCloseClicked(view)

        @JvmStatic
        fun onSuccessDialogCancel(fragment: ChangeNotificationFragment, di: DialogInterface) = fragment.onSuccessDialogCancel(di)
    }
}
