/*
 * Runs the registration screen: the user enters an email and a mobile number and turns on two
 * consent switches, and the send button is enabled only while all four are filled. Sending
 * validates the fields, captures them into mEmail and mMobile, and starts SendPinTask, which calls
 * userService.register on a worker thread. The result returns to the main thread, where
 * handleReturnCode turns it into a dialog title and message. After a success, confirming that
 * dialog calls logout, which restarts the login screen with the registered email; back and cancel
 * also lead to logout.
 */
package com.zalletor.sga.register

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.WindowManager
import android.widget.CompoundButton
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zalletor.sga.AlertDialogManager
import com.zalletor.sga.ConnectionDetector
import com.zalletor.sga.R
import com.zalletor.sga.SGACommon
import com.zalletor.sga.databinding.ActivityRegisterBinding
import com.zalletor.sga.login.LoginActivity
import com.zalletor.sga.login.UserService
import com.zalletor.sga.login.UserService.RegisterResult

class RegisterActivity : AppCompatActivity() {

    /**
     * Resolved on first access; in this class that first access is inside
     * SendPinTask.doInBackground on the worker thread, and Kotlin's default lazy is synchronized.
     */
    internal val userService by lazy { (application as SGACommon).component.userService }
    /**
     * Created while the activity is constructed on the main thread, so runnables posted to it run
     * on the main thread.
     */
    val alertHandler = Handler()
    val alert = AlertDialogManager()
    /**
     * The posted dialog reads alertTitle, alertMessage and dismiss when the runnable runs, not
     * when it was posted.
     */
    var alertMessage: String? = null
    var alertTitle: String? = null
    lateinit var binding: ActivityRegisterBinding
    var cd: ConnectionDetector? = null
    internal var dismiss = false
    /**
     * Stays false until the first send, so the error getters return null and no errors appear
     * while the user first types.
     */
    var isValidationActive = false
    /**
     * Assigned in sendPin before the task starts, read by doInBackground, and on success copied
     * into sgaInstance.email.
     */
    lateinit var mEmail: String
    lateinit var mMobile: String
    /**
     * Non-null while a registration request is running; sendPin refuses to start another until
     * onPostExecute or onCancelled clears it.
     */
    var resetPinTask: SendPinTask? = null
    internal lateinit var sgaInstance: SGACommon


    /**
     * Checks only that the fields are non-empty, not their format: "a" as email plus a mobile
     * number and both switches enabled gives true, and sendPin then rejects it with the
     * invalid-email error.
     */
    private fun allFieldsExist(): Boolean {
        return binding.email.text!!.toString().isNotEmpty()
                && binding.mobile.text!!.toString().isNotEmpty()
                && binding.privacyNoticeToggle.isChecked
                && binding.termsAndConditionsToggle.isChecked
    }

    /**
     * Examples: "" gives the required-field error, "user.example" gives the invalid-email error,
     * and "a@b" gives null.
     */
    val emailError: String?
        get() {
            if (!isValidationActive) return null
            val email = binding.email.text.toString()
            return when {
                email.isEmpty() -> getString(R.string.error_field_required)
                !email.contains("@") -> getString(R.string.error_invalid_email)
                else -> null
            }
        }


    val mobileError: String?
        get() {
            if (!isValidationActive) return null
            val mobile = binding.mobile.text.toString()
            return if (mobile.isEmpty()) {
                getString(R.string.error_field_required)
            } else null
        }


    /**
     * Starts by clearing the shared alert fields and sgaInstance.email, so only the Success branch
     * leaves an email behind for logout to pass on. Values not listed, such as UnknownError from
     * onCancelled, fall to the else branch.
     */
    fun handleReturnCode(re: RegisterResult) {
        alertTitle = ""
        alertMessage = ""
        dismiss = false
        sgaInstance.email = ""
        when (re) {
            RegisterResult.AccountLocked ->
            {
                alertTitle = resources.getString(R.string.alert_lockedAccount_title)
                alertMessage = resources.getString(R.string.alert_lockedAccount_message)
            }
            RegisterResult.CombinationError ->
            {
                alertTitle = resources.getString(R.string.alert_combinationError_title)
                alertMessage = resources.getString(R.string.alert_combinationError_message)
            }
            RegisterResult.RegistrationError ->
            {
                alertTitle = resources.getString(R.string.alert_registrationError_title)
                alertMessage = resources.getString(R.string.alert_registrationError_message)
            }
            RegisterResult.SecondaryAccountLocked ->
            {
                alertTitle = resources.getString(R.string.alert_secondaryLockedAccount_title)
                alertMessage = resources.getString(R.string.alert_secondaryLockedAccount_message)
            }
            // Shows the same title and message as RegistrationError.
            RegisterResult.SecondaryRegistrationError ->
            {
                alertTitle = resources.getString(R.string.alert_registrationError_title)
                alertMessage = resources.getString(R.string.alert_registrationError_message)
            }
            RegisterResult.Success ->
            {
                sgaInstance.email = mEmail
                alertTitle = resources.getString(R.string.alert_registeredSuccessfully_title)
                alertMessage = resources.getString(R.string.alert_registeredSuccessfully_message)
                dismiss = true
            }
            else ->
            {
                alertTitle = resources.getString(R.string.alert_registrationError_title)
                alertMessage = getString(R.string.app_internalError_message)
            }
        }

        // Each branch assigns a title from resources, so the dialog is posted unless that resource
        // is empty.
        if (alertTitle!!.isNotEmpty())
            alertHandler.post {
                // Confirming the dialog after a successful registration returns to the login screen
                val dialog = MaterialAlertDialogBuilder(this).create()
                dialog.setTitle(alertTitle)
                dialog.setMessage(alertMessage)
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.ok)) { _, _ ->
                    if (dismiss) logout()
                }
                // Showing a dialog for an activity that is finishing can fail, so both the dialog
                // and the spinner reset are skipped then.
                if (!isFinishing) {
                    dialog.show()
                    showProgress(false)
                }
            }

    }

    /**
     * The three flags start LoginActivity as the root of a fresh task, clearing this screen and
     * anything under it. The EMAIL extra holds the registered address after a success, or the
     * address the app held on entry if no request has finished.
     */
    fun logout() {
        val intent = Intent(this, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        if (sgaInstance.email != null && sgaInstance.email!!.isNotEmpty()) {
            intent.putExtra("EMAIL", sgaInstance.email)
        }
        startActivity(intent)
        finish()
    }

    fun onClickCancel(view: View) {
        logout()
    }

    /**
     * Starts login without flags and without finish, so this screen stays on the back stack
     * beneath it.
     */
    fun onClickLogin(view: View) {
        val intent = Intent(this, LoginActivity::class.java)
        startActivity(intent)
    }

    fun onClickSend(view: View) {
        sendPin()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        sgaInstance = applicationContext as SGACommon

        binding = DataBindingUtil.setContentView(this, R.layout.activity_register)

        // Back goes through logout, so login is restarted as a new task instead of just popping
        // this screen.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                logout()
            }
        })

        binding.email.addTextChangedListener(EmailWatcher())
        binding.mobile.addTextChangedListener(MobileWatcher())

        var checkedListener: CompoundButton.OnCheckedChangeListener = RegisterCheckedListener(this, 0)
        binding.privacyNoticeToggle.setOnCheckedChangeListener(checkedListener)

        checkedListener = RegisterCheckedListener(this, 1)
        binding.termsAndConditionsToggle.setOnCheckedChangeListener(checkedListener)

        window.statusBarColor = Color.parseColor("#2a6993")

        cd = ConnectionDetector(applicationContext)
        // When offline, the alert is shown and the rest of the setup is skipped: no email prefill,
        // no link labels, and the send button keeps the state the layout gives it.
        if (!cd!!.isConnectingToInternet) {
            alert.showAlertDialog(
                this@RegisterActivity,
                resources.getString(R.string.error_network_title),
                resources.getString(R.string.error_network_message)
            )
            return
        }

        sgaInstance = applicationContext as SGACommon
        if (sgaInstance.email != null && sgaInstance.email!!.isNotEmpty())
            binding.email.setText(sgaInstance.email)

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        // Html.fromHtml renders the markup in these string resources, and LinkMovementMethod makes
        // the links in them tappable.
        binding.switchesLabel.text = Html.fromHtml(getString(R.string.register_switchesLabel))
        binding.privacyNoticeToggleLabel.text = Html.fromHtml(getString(R.string.about_privacyNoticeLabel))
        binding.privacyNoticeToggleLabel.isClickable = true
        binding.privacyNoticeToggleLabel.movementMethod = LinkMovementMethod.getInstance()
        binding.termsAndConditionsToggleLabel.text = Html.fromHtml(getString(R.string.about_termsLabel))
        binding.termsAndConditionsToggleLabel.isClickable = true
        binding.termsAndConditionsToggleLabel.movementMethod = LinkMovementMethod.getInstance()

        // Sets the button state once for the prefilled text, e.g. disabled when the email is
        // prefilled but the mobile number is still empty.
        binding.sendPinButton.isEnabled = allFieldsExist()
    }

    /**
     * Validation is turned on and errors are shown before the running-task guard, so a second tap
     * still refreshes the errors. The text is copied into mEmail and mMobile before execute, so
     * the worker reads fixed values rather than the live fields.
     */
    fun sendPin() {
        isValidationActive = true
        binding.emailLayout.error = emailError
        binding.mobileLayout.error = mobileError
        if (!(binding.emailLayout.error.isNullOrEmpty()) || !(binding.mobileLayout.error.isNullOrEmpty())) return
        if (resetPinTask != null) return
        mEmail = binding.email.text.toString()
        mMobile = binding.mobile.text.toString()
        showProgress(true)
        resetPinTask = SendPinTask()
        resetPinTask!!.execute(null)
    }

    fun showProgress(show: Boolean) {
        // The spinner is made visible before the fade so that fading in can be seen; when hiding,
        // it fades to alpha 0 and only becomes GONE in onAnimationEnd. The form stays visible in
        // both cases.
        val shortAnimTime = resources.getInteger(android.R.integer.config_shortAnimTime)
        binding.spinner.visibility = View.VISIBLE
        binding.spinner.animate().setDuration(shortAnimTime.toLong()).alpha(
            (if (show) 1 else 0).toFloat()
        ).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                binding.spinner.visibility = if (show) View.VISIBLE else View.GONE
            }
        })
        binding.registrationForm.visibility = View.VISIBLE
    }


    inner class EmailWatcher : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Before the first send, emailError returns null, so this line keeps any error
            // cleared; after it, the error updates as the user types.
            binding.emailLayout.error = emailError
            binding.sendPinButton.isEnabled = allFieldsExist()
        }

        override fun afterTextChanged(s: Editable) {
        }
    }


    inner class MobileWatcher : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Works like EmailWatcher, but mobileError checks only that the field is non-empty.
            binding.mobileLayout.error = mobileError
            binding.sendPinButton.isEnabled = allFieldsExist()

        }

        override fun afterTextChanged(s: Editable) {
        }
    }


    companion object {
        @JvmStatic
        fun onPrivacyToggleChanged(activity: RegisterActivity, button: CompoundButton, isChecked: Boolean) {
            activity.binding.sendPinButton.isEnabled = activity.allFieldsExist()
        }

        @JvmStatic
        fun onTermsToggleChanged(activity: RegisterActivity, button: CompoundButton, isChecked: Boolean) {
            activity.binding.sendPinButton.isEnabled = activity.allFieldsExist()
        }
    }

    /**
     * As an inner class the task holds a reference to the activity. doInBackground runs on a
     * worker thread, while onPostExecute and onCancelled run on the main thread.
     */
    @SuppressLint("StaticFieldLeak")
    inner class SendPinTask : AsyncTask<Void, Void, RegisterResult>() {

        override fun doInBackground(vararg params: Void?): RegisterResult {
            return userService.register(mEmail, mMobile)
        }

        override fun onPostExecute(success: RegisterResult) {
            // Cleared before handling the result, so the user can send again once the dialog
            // appears.
            resetPinTask = null
            handleReturnCode(success)
        }

        override fun onCancelled() {
            resetPinTask = null
            // A cancelled request is reported as UnknownError, which handleReturnCode maps to the
            // internal-error message.
            handleReturnCode(RegisterResult.UnknownError)
        }
    }

}
