/*
 * Runs the email-and-PIN sign-in screen. It validates the form as the user types, then runs the
 * login off the main thread through userService. On success it fetches a Firebase push token,
 * saves it, starts RegisterTask, asks for notification permission and opens MainActivity. A failed
 * result is mapped to an alert, and some results clear the stored credentials. loginTask and
 * mRegTask are nulled when their tasks end, and login() uses loginTask to block a second attempt.
 * isValidationActive keeps errors hidden until the first attempt. A token failure is broadcast on
 * REGISTER_ACTION to the receiver that onCreate registers and onDestroy unregisters.
 */
package com.zalletor.sga.login

import A7.b_2
import D4.m_2
import I6.y_2
import M6.h_2
import Q6.d_2
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.z0_2
import androidx.lifecycle.coroutineScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.zalletor.sga.AlertDialogManager
import com.zalletor.sga.CommonUtilities
import com.zalletor.sga.R
import com.zalletor.sga.SGACommon
import com.zalletor.sga.SGADatabase
import com.zalletor.sga.UserType
import com.zalletor.sga.common.FCMHandler
import com.zalletor.sga.databinding.ActivityLoginBinding
import com.zalletor.sga.register.RegisterActivity
import com.zalletor.sga.resetPin.ResetPinActivity
import com.zalletor.sga.simsParent.data.BearerService
import com.zalletor.sga.simsParent.data.remoteConfig.FirebaseRemoteConfigRepository
import com.zalletor.sga.tabnavigation.MainActivity
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.launch
import n5.q_2

class LoginActivity() : AppCompatActivity() {
    /**
     * Non-null only while a login request is in flight; login() returns early while it is set, and
     * both onPostExecute and onCancelled clear it.
     */
    var loginTask: LoginTask? = null
    /**
     * Holds the push-registration task from finishLoggingIn until the task finishes or is
     * cancelled.
     */
    @JvmField var mRegTask: RegisterTask? = null
    lateinit var httpClient: y_2
    internal lateinit var firebaseRemoteConfigRepository: FirebaseRemoteConfigRepository
    lateinit var sgaInstance: SGACommon
    lateinit var binding: ActivityLoginBinding
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Lazy because httpClient is a lateinit filled by component.inject in onCreate; touching
     * either service before injection throws UninitializedPropertyAccessException.
     */
    internal val bearerService by lazy { BearerService(httpClient) }
    internal val userService by lazy { UserService(httpClient, applicationContext as SGACommon) }

    /**
     * A Handler built with no Looper argument binds to the constructing thread's looper, which
     * here is the main thread, since the activity is constructed there.
     */
    private val alertHandler = Handler()
    private val alert = AlertDialogManager()

    private var alertTitle: String? = null
    private var alertMessage: String? = null
    private var preLoad: Boolean? = false
    private var resetUser = false
    /**
     * Stays false until the first login() call, so the watchers show no errors while the user
     * first types; once set it is never reset.
     */
    private var isValidationActive = false

    private lateinit var mEmail: String
    private lateinit var mPassword: String
    private var registerBroadcast: RegistrationReceiver? = null

    companion object {
        private val LOG_TAG = "LoginActivity"

        const val REGISTER_ACTION = "SGARegisterForPush"

        const val NOTIFICATION_PERMISSION_CODE = 0

        /** The push token task's handlers, called through LoginActivityCallbacks. */
        @JvmStatic
        fun onPushTokenResult(activity: LoginActivity, completedTask: Task<String>) = with(activity) {
            // completedTask.result is asserted non-null on success. On failure this only logs,
            // because the failure listener registered in pushSetup fires for the same task and
            // sends the broadcast.
            if (completedTask.isSuccessful) {
                val pushToken = completedTask.result!!
                finishLoggingIn(pushToken)
            } else {
                Log.w(LOG_TAG, "getInstanceId failed", completedTask.exception)
            }
        }

        @JvmStatic
        fun onPushTokenFailure(activity: LoginActivity, e: Exception) = with(activity) {
            // Sends an empty REG_ID and a formatted error to the RegistrationReceiver registered
            // in onCreate; a local broadcast does not leave the app process.
            val intent = Intent(REGISTER_ACTION, null)
            intent.putExtra("REG_ID", "")
            intent.putExtra("ERROR", getString(R.string.GCM_failure, e.message))
            val lbm = LocalBroadcastManager.getInstance(applicationContext)
            lbm.sendBroadcast(intent)
        }
    }

    /**
     * Recomputes the PIN error and the sign-in button state on every keystroke.
     */
    inner class PinWatcher() : TextWatcher {
        override fun afterTextChanged(s: Editable) {}
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            binding.pinLayout.error = getPinError()
            binding.signInButton.isEnabled = allFieldsExist()
        }
    }

    inner class EmailWatcher() : TextWatcher {
        override fun afterTextChanged(s: Editable) {}
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            binding.emailLayout.error = getEmailError()
            // Saves the email on every keystroke, so the latest text is stored even if the user
            // never presses sign in.
            SGADatabase.getInstance()?.SaveUserDetails(binding.email.text!!.toString())
            binding.signInButton.isEnabled = allFieldsExist()
        }
    }

    @SuppressLint("StaticFieldLeak")
    inner class RegisterTask(private val context: Context) : AsyncTask<Void?, Void?, Boolean>() {
        @Deprecated("Deprecated in Java")
        public override fun doInBackground(vararg params: Void?): kotlin.Boolean {
            val common = context.applicationContext as SGACommon
            val client = httpClient
            val json = q_2()
            val url = SGACommon.getServiceUrl(false) + "register-push-notifications"
            try {
                json.b(3, "DeviceTypeId")
                json.d("PushAddress", common.deviceToken)
                val jsonString = json.toString()
                val postBody = d_2.i(jsonString, SGACommon.MEDIA_TYPE)
                val request = b_2()
                request.s(url)
                request.p(postBody)
                val builtRequest = request.i()
                h_2(client, builtRequest).e()
            } catch (e: Exception) {
                z0_2.w(e)
            }

            return true
        }

        @Deprecated("Deprecated in Java")
        public override fun onPostExecute(success: kotlin.Boolean?) {
            mRegTask = null
        }

        @Deprecated("Deprecated in Java")
        public override fun onCancelled() {
            mRegTask = null
        }
    }


    @SuppressLint("StaticFieldLeak")
    inner class LoginTask : AsyncTask<String?, Void?, LoginResult>() {
        @Deprecated("Deprecated in Java")
        public override fun doInBackground(vararg params: String?): LoginResult {
            return userService.login(params[0].toString(), params[1].toString(), contentResolver)
        }

        @Deprecated("Deprecated in Java")
        public override fun onPostExecute(result: LoginResult) {
            loginTask = null

            // Success continues to push setup, and every other result goes to handleReturnCode for
            // an alert.
            if (result === LoginResult.Success) {
                pushSetup()
            } else {
                handleReturnCode(result)
            }
        }

        @Deprecated("Deprecated in Java")
        public override fun onCancelled() {
            loginTask = null
            // onCancelled already runs on the main thread; posting hides the spinner on a later
            // loop pass.
            Handler().post { displaySpinner(false) }
        }
    }

    /**
     * Injection comes before anything that reaches httpClient, and installSplashScreen must run
     * before super.onCreate for the splash screen library to apply its theme.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val bundle = Bundle()
        firebaseAnalytics.logEvent("login", bundle)
        (applicationContext as SGACommon).component.inject(this)
        installSplashScreen()

        super.onCreate(savedInstanceState)

        // Incoming URI data is forwarded to MainActivity unless it contains "signedOut"; either
        // way this activity is not finished and continues building its form.
        if (getIntent().getData() != null && getIntent().getData().toString() != "" && getIntent().getData().toString()
                        .contains("signedOut") == false)
        {
            val intent = Intent(this, MainActivity::class.java)
            intent.setData(getIntent().getData())
            startActivity(intent)
        }

        // binding must be set here before the watchers, displaySpinner, onResume and the SIMS ID
        // visibility code reach it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login) as ActivityLoginBinding
        setSIMSIDLoginVisibility()

        registerBroadcast = RegistrationReceiver(this)

        LocalBroadcastManager.getInstance(this)
                .registerReceiver(registerBroadcast!!,
                        IntentFilter(REGISTER_ACTION))

        SGADatabase.getInstance()?.hasAccountDetails(this)

        sgaInstance = applicationContext as SGACommon

        // The email comes from the EMAIL extra first, then is replaced by sgaInstance.email if
        // that is non-empty. For example, an extra "a@x" and a stored "b@y" shows "b@y".
        val extras = intent.extras
        if (extras?.getString("EMAIL") != null) {
            mEmail = extras.getString("EMAIL")!!
            SGADatabase.getInstance()?.SaveUserDetails(mEmail)
            binding.password.requestFocus()
        } else {
            binding.loginForm.requestFocus()
            mEmail = ""
        }

        val email = sgaInstance.email
        if (email != null && email.length != 0) {
            mEmail = sgaInstance.email!!
        }

        // The text is set before the watchers are attached, so filling it in does not trigger
        // EmailWatcher's save or validation.
        binding.email.setText(mEmail)
        binding.email.addTextChangedListener(EmailWatcher())
        binding.password.addTextChangedListener(PinWatcher())
        binding.password.setOnEditorActionListener { v, actionId, event ->
            if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                login()
            }
            false
        }

        // A user who is already logged in is sent on to MainActivity, but this activity stays on
        // the back stack.
        if (sgaInstance.isLoggedIn) {
            Log.i("logging-in", "user is logged in")
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
        }

        // Sets the initial button state, since the watchers have not fired yet.
        binding.signInButton.isEnabled = allFieldsExist()
    }

    @SuppressLint("StringFormatInvalid")
    fun pushSetup() {
        FCMHandler.enableFCM(applicationContext)
        val firebaseInstance = FirebaseMessaging.getInstance()
        val task = firebaseInstance.token

        val callbacks = LoginActivityCallbacks(this)
        @Suppress("UNCHECKED_CAST")
        task.addOnCompleteListener(callbacks as OnCompleteListener<String>)
        task.addOnFailureListener(callbacks)
    }

    fun onClickSignUp(v: View) {
        val i = Intent(this, RegisterActivity::class.java)
        startActivity(i)
    }

    /**
     * Saves the token, marks the user as SGA, starts push registration in the background, then
     * requests permission, which in turn leads to MainActivity.
     */
    private fun finishLoggingIn(pushToken: String) {
        SGADatabase.getInstance()?.SavePushAddress(pushToken)
        sgaInstance.setUserType(UserType.SGA)
        mRegTask = RegisterTask(this)
        mRegTask?.execute(null as Void?)

        requestNotificationPermission()
    }

    /**
     * Validation is switched on and both errors are shown first. The method then stops on an email
     * error, a PIN error or a task already in flight, so repeated taps or Done presses start only
     * one request.
     */
    private fun login() {
        isValidationActive = true
        binding.emailLayout.error = getEmailError()
        binding.pinLayout.error = getPinError()


        val emailError = binding.emailLayout.error

        if (emailError != null && emailError.length != 0) {
            return
        }

        val pinError = binding.pinLayout.error

        if (pinError != null && pinError.length != 0) {
            return
        }

        if (loginTask != null) {
            return
        }

        mEmail = binding.email.text!!.toString()
        mPassword = binding.password.text!!.toString()

        CommonUtilities.HideKeyboard(this)

        val progressText = getString(R.string.progress_logging_in)
        val longProgressText = getString(R.string.force_pin_entry_too_long)
        // The status view shows the progress text and the long-wait text, separated by a blank
        // line.
        binding.loginStatusMessage.text = progressText + "\n\n" + longProgressText

        SGADatabase.getInstance()?.SaveUserDetails(mEmail)
        displaySpinner(true)
        loginTask = LoginTask()
        loginTask?.execute(mEmail, mPassword)

    }

    fun onClickLogin(v: View) {
        // The connectivity check guards only the button; the keyboard Done path in onCreate calls
        // login() directly.
        if (!sgaInstance.isConnected()) {
            alert.showAlertDialog(this@LoginActivity,
                    getString(R.string.title_network_error), getString(R.string.access_denied_message_no_network))
        } else {
            login()
        }
    }

    fun onClickOAuth(v: View) {
        // Opens the login URL from bearerService in an external app that handles ACTION_VIEW.
        val loginURL = bearerService.getLoginUrl()
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(loginURL))
        startActivity(browserIntent)
    }

    fun onClickForgotten(v: View) {
        val intent = Intent(this@LoginActivity, ResetPinActivity::class.java)

        // Only a non-empty email is copied into sgaInstance before the reset screen opens.
        if (binding.email.text!!.toString().length > 0) {
            sgaInstance.email = binding.email.text!!.toString()
        }

        startActivity(intent)
    }

    /**
     * Resets the alert fields, then maps the result to a title and message. CredentialsInvalid,
     * AccountLocked and MobileDeviceNotRegistered also set resetUser, and any unlisted result gets
     * the unknown-error text.
     */
    internal fun handleReturnCode(result: LoginResult) {
        alertTitle = ""
        alertMessage = ""
        resetUser = false
        val res = resources

        when (result) {
            LoginResult.ConnectionError -> {
                alertTitle = res.getString(R.string.access_denied_connection_error_title)
                alertMessage = res.getString(R.string.access_denied_connection_error_message)
            }
            LoginResult.CredentialsInvalid -> {
                alertTitle = res.getString(R.string.access_denied_invalid_credentials_title)
                alertMessage = res.getString(R.string.access_denied_invalid_credentials_message)
                resetUser = true
            }
            LoginResult.AccountLocked -> {
                alertTitle = res.getString(R.string.access_denied_locked_title)
                alertMessage = res.getString(R.string.access_denied_locked_message)
                resetUser = true
            }
            LoginResult.DownForMaintenance -> {
                alertTitle = res.getString(R.string.access_denied_maintenance_title)
                alertMessage = res.getString(R.string.access_denied_maintenance_message)
            }
            LoginResult.MobileDeviceNotRegistered -> {
                alertTitle = res.getString(R.string.access_denied_unregistered_device_title)
                alertMessage = res.getString(R.string.access_denied_unregistered_device_message)
                resetUser = true
            }
            LoginResult.FailedUniqueIdAcceptedPreviously -> {
                alertTitle = res.getString(R.string.access_denied_accepted_previously_title)
                alertMessage = res.getString(R.string.access_denied_accepted_previously_message)
            }
            else -> {
                alertTitle = getString(R.string.title_unknown_error)
                alertMessage = getString(R.string.error)
            }
        }

        if (alertTitle!!.length > 0) {
            preLoad = false
            // The dialog is built in a post, and resetUser is read when OK is tapped rather than
            // when the dialog is posted. A later handleReturnCode call before the tap therefore
            // decides whether credentials are cleared.
            alertHandler.post {
                val builder = m_2(this@LoginActivity).f()
                builder.setTitle(alertTitle)
                builder.setMessage(alertMessage)
                builder.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.ok), { dialog, which ->
                    // Invalid or locked accounts clear the stored credentials
                    if (resetUser) {
                        val db = SGADatabase.getInstance()
                        db?.clearTables()
                        sgaInstance.email = ""
                        sgaInstance.password = ""
                        sgaInstance.authenticationToken = ""

                        preLoad = false
                        mEmail = ""
                        mPassword = ""
                    }
                })

                // If the activity is finishing, neither the dialog nor the spinner change happens.
                if (!isFinishing) {
                    builder.show()
                    displaySpinner(false)
                }
            }
        }
    }

    private fun startMainActivityIntent() {
            val mainActivityIntent = Intent(this, MainActivity::class.java)
            startActivity(mainActivityIntent)
    }

    /**
     * On Android 13 and later, POST_NOTIFICATIONS is a runtime permission. If it is denied, the
     * request is made and MainActivity starts from onRequestPermissionsResult; otherwise
     * MainActivity starts straight away.
     */
    private fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_DENIED) {
                ActivityCompat.requestPermissions(this,
                    arrayOf(android.Manifest.permission.POST_NOTIFICATIONS),
                    NOTIFICATION_PERMISSION_CODE
                )
            } else {
                startMainActivityIntent()
            }
        } else {
            startMainActivityIntent()
        }
        }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // MainActivity starts whatever the requestCode or grant outcome.
        startMainActivityIntent()
    }

    override fun onResume() {
        super.onResume()

        // On return to this screen, for example from the browser or MainActivity, a status view
        // that is still visible is faded out.
        if (binding.loginStatus.visibility != View.GONE) {
            displaySpinner(false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Relies on registerBroadcast having been set in onCreate.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(registerBroadcast!!)
    }

    private fun setSIMSIDLoginVisibility() {
        lifecycle.coroutineScope.launch {
            collectSimsIdLogin(this@LoginActivity)
        }
    }

    /** Remote config's show_sims_id_button shows or hides the school-account button. */
    internal fun setSimsIdVisibility(visible: kotlin.Boolean) {
        binding.oauthLink.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Checks only that both fields are non-empty, not that they are valid. For example, "abc" with
     * PIN "1" enables the button, but login() then stops on the missing "@".
     */
    internal fun allFieldsExist():kotlin.Boolean {
        return binding.email.text!!.toString().length > 0 && binding.password.text!!.toString().length > 0
    }

    @JvmName("displaySpinner\$app_liveRelease") internal fun displaySpinner(show: kotlin.Boolean) {
        // Cross-fades the two views. Both are made VISIBLE first so the fade can be seen, and when
        // it ends the faded-out view becomes GONE. For example, show=true takes the status view to
        // alpha 1 and the form to alpha 0 and then GONE, and newUserButton follows the form.
        val shortAnimTime = resources.getInteger(android.R.integer.config_shortAnimTime)
        binding.loginStatus.setVisibility(View.VISIBLE)

        binding.loginStatus.animate().setDuration(shortAnimTime.toLong()).alpha(
                if (show) 1f else 0f).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                binding.loginStatus.setVisibility(
                        if (show) View.VISIBLE else View.GONE)
            }
        })

        binding.loginForm.setVisibility(View.VISIBLE)
        binding.loginForm.animate().setDuration(shortAnimTime.toLong()).alpha(
                if (show) 0f else 1f).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                binding.loginForm.setVisibility(
                        if (show) View.GONE else View.VISIBLE)
                binding.newUserButton.visibility = (if (show) View.GONE else View.VISIBLE)
            }
        })
    }


    /**
     * Returns null before the first login attempt. After that it flags only an empty value or one
     * without "@", so "a@" passes.
     */
    internal fun getEmailError(): String? {
        if (!isValidationActive) {
            return null
        }
        val email = binding.email.text.toString()

        var error: String? = null

        if (email.length == 0) {
            error = getString(R.string.emailIsRequired)
        } else if (!email.contains("@")) {
            error = getString(R.string.invalidEmail)
        }

        return error
    }

    /**
     * Returns null before the first login attempt, and after it flags only an empty PIN.
     */
    internal fun getPinError(): String? {
        if (!isValidationActive) {
            return null
        }

        val password = binding.password.text.toString()

        var error: String? = null

        if (password.length == 0) {
            error = getString(R.string.emailIsRequired)
        }

        return error
    }
}
