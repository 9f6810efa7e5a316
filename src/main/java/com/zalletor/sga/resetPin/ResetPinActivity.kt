/*
 * Runs a screen where the user enters an email and a mobile number to request a new PIN, checks
 * both fields as they change, and sends them to the user service on a background task. Text
 * watchers recompute field errors and enable the send button only when both fields hold text.
 * Errors stay hidden until the first send attempt turns validation on. The task's result is mapped
 * to a title and message stored in fields, which a companion-object dialog reads after being
 * posted to the main thread; only a success lets that dialog return to the login screen, where
 * back and cancel also lead.
 */
package com.zalletor.sga.resetPin

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zalletor.sga.AlertDialogManager
import com.zalletor.sga.ConnectionDetector
import com.zalletor.sga.R
import com.zalletor.sga.SGACommon
import com.zalletor.sga.databinding.ResetPinActivityBinding
import com.zalletor.sga.login.LoginActivity
import com.zalletor.sga.login.UserService
import com.zalletor.sga.register.RegisterActivity

class ResetPinActivity : AppCompatActivity() {

    private lateinit var binding: ResetPinActivityBinding
    private lateinit var connectionDetector: ConnectionDetector
    /**
     * Copied from the views in sendPin before the task starts, so the background thread reads
     * these values rather than touching the views.
     */
    private lateinit var mEmail: String
    private lateinit var mMobile: String
    internal lateinit var sgaInstance: SGACommon

    private val alert = AlertDialogManager()
    private val alertHandler = Handler()
    /**
     * Written by handleReturnCode and read later by showResultDialog, which runs in a separate
     * posted callback.
     */
    private var alertTitle: String = ""
    private var alertMessage: String = ""
    /**
     * Lazy, so the application component is first reached when the background task calls register.
     */
    internal val userService: UserService by lazy { (application as SGACommon).component.userService }
    /**
     * Stays false until the first send, so both error getters return null and typing before a send
     * shows no errors.
     */
    private var isValidationActive = false
    /**
     * Non-null while a request is running; sendPin returns early in that case, so repeated taps
     * start only one request. onPostExecute and onCancelled clear it.
     */
    private var resetPinTask: ResendPinTask? = null
    /**
     * Set only by the Success branch; the dialog's OK button calls logout only when this is true.
     */
    internal var dismiss = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val applicationContext = getApplicationContext()
        sgaInstance = applicationContext as SGACommon
        val baseBinding: ViewDataBinding = DataBindingUtil.setContentView(this, R.layout.reset_pin_activity)
        binding = baseBinding as ResetPinActivityBinding

        // Back does not simply pop this screen; it goes through logout to a fresh login task.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                logout()
            }
        })

        binding.email.addTextChangedListener(EmailWatcher())
        binding.mobile.addTextChangedListener(MobileWatcher())

        // Check if Internet present
        connectionDetector = ConnectionDetector(getApplicationContext())
        // With no connection, the alert is shown and onCreate returns before the email prefill and
        // the button state update. The watchers are already attached, so typing still updates the
        // button.
        if (!connectionDetector.isConnectingToInternet()) {
            val res = getResources()
            // Internet Connection is not present
            alert.showAlertDialog(
                this, res.getString(R.string.lit_alert_title),
                res.getString(R.string.alert_no_internet_connection)
            )
            return
        }

        val email = sgaInstance.getEmail()
        // Prefills only a non-empty stored email.
        if (email != null && email.length != 0) {
            binding.email.setText(sgaInstance.getEmail())
        }

        binding.form.requestFocus()
        binding.signInButton.setEnabled(allFieldsExist())
    }


    fun onClickCancel(view: View) {
        logout()
    }

    fun onClickSend(view: View) {
        sendPin()
    }

    fun onClickSignUp(view: View) {
        val intent = Intent(this, RegisterActivity::class.java)
        startActivity(intent)
    }

    fun logout() {
        val intent = Intent(this, LoginActivity::class.java)
        // These flags clear the task so login becomes its only activity, and finish also closes
        // this one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

        // The stored email is passed as the "EMAIL" extra only when it is non-empty, so after a
        // failed request (which clears it) login gets no extra.
        if (sgaInstance.getEmail() != null) {
            val email: CharSequence? = sgaInstance.getEmail()
            if (email != null && email.length > 0) {
                intent.putExtra("EMAIL", sgaInstance.getEmail())
            }
        }

        startActivity(intent)
        finish()
    }

    private fun getMobileError(): String? {
        var error: String? = null
        if (!isValidationActive) return null
        val mobile: String = binding.mobile.getText().toString()
        if (mobile.length == 0) {
            error = getString(R.string.error_invalid_field)
        }
        return error
    }

    private fun sendPin() {
        // Turning validation on here makes the getters below return real errors. The errors are
        // written to the layouts and then read back from them to decide whether to send.
        isValidationActive = true
        binding.emailLayout.setError(getEmailError())
        binding.mobileLayout.setError(getMobileError())
        val emailError: CharSequence? = binding.emailLayout.getError()
        if (emailError == null || emailError.length == 0) {
            val mobileError: CharSequence? = binding.mobileLayout.getError()
            if (mobileError == null || mobileError.length == 0) {
                if (resetPinTask != null) {
                    return
                }
                mEmail = binding.email.getText().toString()
                mMobile = binding.mobile.getText().toString()
                showProgress(true)
                resetPinTask = ResendPinTask()
                // Runs with a single null parameter, which doInBackground ignores.
                resetPinTask!!.execute(null as Void?)
            }
        }
    }

    private fun getEmailError(): String? {
        var error: String? = null
        if (!isValidationActive) return null
        val email: String = binding.email.getText().toString()
        // Only emptiness and the presence of '@' are checked: "" gives the invalid-field error,
        // "abc" gives the invalid-email error, and "a@" passes.
        if (email.length == 0) {
            error = getString(R.string.error_invalid_field)
        } else if (!email.contains("@")) {
            error = getString(R.string.error_invalid_email)
        }
        return error
    }

    inner class EmailWatcher : TextWatcher {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            with(binding) {
                emailLayout.setError(getEmailError())
                signInButton.setEnabled(allFieldsExist())
            }
        }

        override fun afterTextChanged(arg0: Editable) {}

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    }

    inner class MobileWatcher : TextWatcher {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            with(binding) {
                mobileLayout.setError(getMobileError())
                signInButton.setEnabled(allFieldsExist())
            }
        }

        override fun afterTextChanged(arg0: Editable) {}

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    }

    /**
     * This only checks for length, not trimmed content, so a field holding just a space counts as
     * filled and enables the button.
     */
    private fun allFieldsExist(): Boolean {
        return with(binding.email.getText()!!.toString()) {
            length > 0
        } && with(binding.mobile.getText()!!.toString()) {
            length > 0
        }

    }

    inner class ResendPinTask : AsyncTask<Void, Void, UserService.RegisterResult>() {

        /**
         * Runs off the main thread, using the email and mobile values captured in sendPin.
         */
        override fun doInBackground(vararg params: Void?): UserService.RegisterResult {
            return userService.register(mEmail, mMobile)
        }

        override fun onPostExecute(result: UserService.RegisterResult) {
            resetPinTask = null
            handleReturnCode(result)
        }

        /**
         * A cancelled request is reported as UnknownError. That value matches none of the listed
         * cases, so it falls to the else branch and shows the system error.
         */
        override fun onCancelled() {
            resetPinTask = null
            handleReturnCode(UserService.RegisterResult.UnknownError)
        }
    }

    private fun handleReturnCode(result: UserService.RegisterResult) {
        alertTitle = ""
        alertMessage = ""
        dismiss = false
        // The stored email is cleared first, and only the Success branch writes mEmail back, so
        // any failure leaves it empty.
        sgaInstance.setEmail("")
        var res: Resources = getResources()
        when (result) {
            UserService.RegisterResult.Success -> {
                sgaInstance.setEmail(mEmail)
                alertTitle = res.getString(R.string.header_success)
                alertMessage = res.getString(R.string.success_registration) +
                    "\n\n" +
                    res.getString(R.string.info_registration_phone)
                dismiss = true
            }

            UserService.RegisterResult.CombinationError -> {
                alertTitle = res.getString(R.string.error_header_registration_combination)
                alertMessage = res.getString(R.string.error_registration_combination)
            }

            UserService.RegisterResult.RegistrationError -> {
                alertTitle = res.getString(R.string.error_header_registration)
                alertMessage = res.getString(R.string.error_registration)
            }

            // Shows the same title and text as RegistrationError.
            UserService.RegisterResult.SecondaryRegistrationError -> {
                alertTitle = res.getString(R.string.error_header_registration)
                alertMessage = res.getString(R.string.error_registration)
            }

            UserService.RegisterResult.AccountLocked -> {
                alertTitle = res.getString(R.string.error_header_registration_locked)
                alertMessage = res.getString(R.string.error_registration_locked)
            }

            UserService.RegisterResult.SecondaryAccountLocked -> {
                alertTitle = res.getString(R.string.error_header_registration_locked_by_primary)
                alertMessage = res.getString(R.string.error_registration_locked_by_primary)
            }

            else -> {
                alertTitle = res.getString(R.string.lit_alert_title)
                alertMessage = getString(R.string.error_system)
            }
        }

        if (alertTitle.length > 0) {
            // Posting through the handler defers the dialog to a later main-thread callback
            // instead of showing it inside the task callback.
            alertHandler.post { showResultDialog(this) }
        }
    }

    private fun showProgress(show: Boolean) {
        // The spinner fades to alpha 1 or 0 over the system's short animation time. It is made
        // visible first so a fade-in can be seen, and the end listener sets it to GONE only when
        // hiding. The form is set visible in both cases.
        val shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime)
        binding.spinner.visibility = View.VISIBLE
        binding.spinner.animate().setDuration(shortAnimTime.toLong())
            .alpha((if (show) 1 else 0).toFloat())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    binding.spinner.visibility = if (show) View.VISIBLE else View.GONE
                }
            })
        binding.form.visibility = View.VISIBLE
    }

    companion object {

        /**
         * Receives the activity explicitly and reads its title and message fields when it runs,
         * not when it was posted.
         */
        private fun showResultDialog(activity: ResetPinActivity) {
            var dialog: AlertDialog = MaterialAlertDialogBuilder(activity).create()
            dialog.setTitle(activity.alertTitle)
            dialog.setMessage(activity.alertMessage)
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, activity.getString(R.string.action_ok),
                DialogInterface.OnClickListener { dialogInterface, which ->
                    onResultDialogClick(activity, dialogInterface, which)
                })
            // If the activity is finishing, the dialog is not shown and the spinner is left as it
            // is.
            if (!activity.isFinishing()) {
                dialog.show()
                activity.showProgress(false)
            }
        }

        private fun onResultDialogClick(activity: ResetPinActivity, dialog: DialogInterface, which: Int) {
            // On any failure, OK only closes the dialog, leaving the form in place for another
            // try.
            if (activity.dismiss) {
                activity.logout()
            }
        }

    }

} // Activity
