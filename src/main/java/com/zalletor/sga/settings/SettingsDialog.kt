/*
 * Shows a full-screen settings dialog whose logout, PIN change, privacy notice, fair use and help
 * buttons all go through one click handler. onCreate stores the application object that the lazy
 * view model and repository read. onCreateView inflates the layout, wires the clicks and starts
 * the help link fetch, and onViewCreated stores the fetched result in dynamicHelpLink for the help
 * button. Logout asks for confirmation and deletes the files directory. When offline it then stops
 * with an alert; otherwise it clears the database, the session and the stored token and user type.
 */
package com.zalletor.sga.settings

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zalletor.sga.AlertDialogManager
import com.zalletor.sga.R
import com.zalletor.sga.SGACommon
import com.zalletor.sga.Success
import com.zalletor.sga.UserType
import com.zalletor.sga.changePin.ChangePinDialog
import com.zalletor.sga.databinding.FragmentSettingsBinding
import com.zalletor.sga.login.LoginActivity
import com.zalletor.sga.room.AppDatabase
import com.zalletor.sga.user.UserSettingsRepository
import com.zalletor.sga.validation.PreferencesManager
import java.io.File

/**
 * The Settings view for SGA
 */
class SettingsDialog : DialogFragment(), View.OnClickListener {

    /**
     * Set in onCreate and read with !! by both lazy properties, so neither may be touched before
     * onCreate runs.
     */
    private var sgaInstance: SGACommon? = null
    @JvmField
    var dynamicHelpLink: String? = null
    private lateinit var binding: FragmentSettingsBinding
    private lateinit var toolbar: Toolbar
    /**
     * Used by logout for the no-connection alert; logoutClicked declares its own local alert,
     * which hides this field inside that method.
     */
    private val alert: AlertDialogManager = AlertDialogManager()

    /**
     * Bound to the looper of the thread that constructs the dialog; logoutClicked posts its
     * confirmation dialog through it.
     */
    private val alertHandler = Handler()

    companion object {
        var Tag: String = "settings"
    }

    val settingsViewModel: SettingsViewModel by lazy {
        // Taken from the application's component on first access, which happens in onCreateView.
        sgaInstance!!.component.settingsViewModel
    }

    val userSettingsRepository: UserSettingsRepository by lazy {
        UserSettingsRepository(sgaInstance!!.component.okHttpClient, sgaInstance!!)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so the application object is ready for every later
        // callback; the cast requires the application context to be an SGACommon.
        sgaInstance = activity?.applicationContext as SGACommon
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.AppTheme_Toolbar_Dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Lets the window resize when the keyboard opens instead of being covered by it.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        setHasOptionsMenu(true)

        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        // Reads binding, so it must stay after inflate.
        setClickListeners()

        // The lateinit toolbar is used later in onStart and onViewCreated, so it must be assigned
        // here first.
        toolbar = binding.root.findViewById(R.id.settings_toolbar) as Toolbar
        setupMenu()

        // Starts the help link request; the answer arrives later through the helpLink LiveData
        // observed in onViewCreated.
        settingsViewModel.getDynamicHelpLink()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        requireActivity().invalidateOptionsMenu()
    }

    override fun onStart() {
        super.onStart()

        val dialog: Dialog? = dialog
        toolbar.title = resources.getString(R.string.title_settings)

        // Make dialog full screen
        dialog?.apply {
            // Stretches the dialog window to fill its parent in both directions; the !! expects
            // the dialog to have a window by onStart.
            window!!.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )

            window!!.setWindowAnimations(R.style.AppTheme_Dialog_Animation)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The navigation icon and every menu item both just close the dialog; returning true marks
        // the menu click as handled.
        toolbar.setNavigationOnClickListener {
            dismiss()
        }

        toolbar.setOnMenuItemClickListener {
            dismiss()
            true
        }

        // Only Success updates the link, and the cast expects its value to be a HelpLinkResponse;
        // Pending or other results keep the previous value. Observing with viewLifecycleOwner
        // stops updates once the view is destroyed.
        settingsViewModel.helpLink?.observe(viewLifecycleOwner) { result ->
            if (result is Success<*>) {
                dynamicHelpLink = (result.value as HelpLinkResponse).helpLink
            }
        }
    }

    private fun setClickListeners() {
        binding.logout.setOnClickListener(this)
        binding.changePin.setOnClickListener(this)
        binding.privacyNotice.setOnClickListener(this)
        binding.fairUse.setOnClickListener(this)
        binding.help.setOnClickListener(this)
    }

    /**
     * Sets up the menu items
     */
    private fun setupMenu() {
        setVersionInMenu()
    }

    /**
     * Set up the version display text
     */
    private fun setVersionInMenu() {

        val versionView: TextView = binding.version
        var spanString: SpannableString? = null

        try {
            val settings = getString(R.string.version)
            val version =
                activity?.packageManager?.getPackageInfo(activity?.packageName!!, 0)?.versionName
            // The suffix is added only when this fixed address contains "staging"; with the
            // address shown here it is empty.
            val staging = if ("https://login.service.example/appservice/2.3/".contains("staging")) " (staging)" else ""
            // For example, a version label of "Version" and a versionName of "4.1" give "Version
            // 4.1".
            spanString = SpannableString("$settings $version$staging")
        } catch (ex: PackageManager.NameNotFoundException) {
            ex.printStackTrace()
        }

        // A NameNotFoundException leaves spanString null, and the view is then only made visible
        // with the text it already has.
        if (spanString == null) {
            versionView.visibility = View.VISIBLE
        } else {
            // Scales the whole string to 80% of the view's text size.
            spanString.setSpan(RelativeSizeSpan(0.80f), 0, spanString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            versionView.text = spanString
        }
    }

    override fun onClick(view: View?) {
        val id = view?.id
        // Compares the clicked view's id with each button's id; a null view or an unknown id
        // matches no branch and does nothing.
        when (id) {
            binding.logout.id -> logoutClicked()
            binding.changePin.id -> clickChangePin()
            binding.privacyNotice.id -> privacyPolicyClicked()
            binding.fairUse.id -> fairUseClicked()
            binding.help.id -> helpClicked()
        }
    }

    /**
     * Open up the Change Pin Dialog to allow to change Pin
     */
    private fun clickChangePin() {
        // Shown on the host activity's fragment manager; nothing happens when the dialog has no
        // activity.
        activity?.supportFragmentManager?.let { ChangePinDialog().show(it, ChangePinDialog.Tag) }
    }

    /**
     * Open up the privacy policy webpage
     */
    private fun privacyPolicyClicked() {
        try {
            // Any exception, such as no installed app being able to handle the link, is caught and
            // only logged.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(resources.getString(R.string.privacy_policy_link))))
        } catch (ex: Exception) {
            Log.d("OpenPrivacyPolicy", "Could not open privacy policy url intent.", ex)
        }
    }

    /**
     * Open up the fair use policy webpage
     */
    private fun fairUseClicked() {
        try {
            // Failures to open the link are caught and logged, as for the privacy notice.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(resources.getString(R.string.fair_use_link))))
        } catch (ex: Exception) {
            Log.d("OpenPrivacyPolicy", "Could not open privacy policy url intent.", ex)
        }
    }

    /**
     * Open the help webpage
     */
    private fun helpClicked() {
        // dynamicHelpLink is null until the fetch succeeds; any failure while parsing or starting
        // the intent is caught and logged, so the tap then has no visible effect.
        try {
            //send the dynamic link to the intent:
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(dynamicHelpLink)))
        } catch (ex: Exception) {
            Log.d("OpenHelp", "Could not open help url intent.", ex)
        }
    }

    private fun logoutClicked() {
        // Building and showing the dialog is deferred to the handler's looper instead of running
        // inside the click callback.
        alertHandler.post {
            val builder = MaterialAlertDialogBuilder(requireActivity())
            val alert = builder.create()
            alert.setTitle(getString(R.string.title_logout))
            alert.setMessage(getString(R.string.message_logout))
            alert.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.confirm)
            ) { dialog, which ->
                dialog.dismiss()
                // The files are deleted before logout checks the connection, so they are gone even
                // when logout then stops on the offline path.
                deleteData()
                logout()
            }
            alert.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel)
            ) { dialog, which -> dialog.dismiss() }
            val isFinishing: Boolean? = activity?.isFinishing
            // Skips the dialog when the activity is already finishing, since the posted block can
            // run after the activity has started to close.
            if (!isFinishing!!) {
                alert.show()
            }
        }
    }

    private fun logout() {
        // When offline, only the logged-in flag is reset and an alert is shown; the database,
        // session and stored preferences stay as they are.
        if (!sgaInstance!!.isConnected()) {
            sgaInstance?.hasFinishedLoggingIn = false
            val resources: Resources? = activity?.resources
            if (resources != null) {
                alert.showAlertDialog(
                    activity, resources.getString(R.string.no_connection_title),
                    resources.getString(R.string.no_connection_logout_message)
                )
            }
            return
        }

        val context: Context = requireContext()
        // Runs only when connected, before the session logout and the clearing of preferences
        // below.
        AppDatabase.deleteDatabaseOnLogout(context)  //delete the local database

        sgaInstance?.logout()

        // Go to login screen
        if (sgaInstance?.getUserType() != UserType.SIMS_PARENT) {
            // Skipped for SIMS_PARENT users, who stay on the current activity; the user type is
            // read here, before clearUserType runs below.
            val mIntent = Intent(activity, LoginActivity::class.java)
            // NEW_TASK together with CLEAR_TASK starts login in a fresh task, so Back cannot
            // return to the old screens.
            mIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(mIntent)
            activity?.finish()
        }

        // Runs on every connected logout, whether or not the login screen was started; each call
        // builds its own PreferencesManager.
        PreferencesManager(sgaInstance!!).clearToken()
        PreferencesManager(sgaInstance!!).clearUserType()
    }

    private fun deleteData() {
        Log.i("Common", "Deleting data on disk")

        val internalDataDir: File? = (activity?.filesDir)
        val directory: Boolean? = (internalDataDir?.isDirectory)

        // isDirectory is false when filesDir does not exist, and then nothing is listed or
        // deleted.
        if (directory!!) {
            val files: Array<File>? = (internalDataDir?.listFiles())

            // listFiles also returns subdirectories, but File.delete removes a directory only when
            // it is empty; the boolean result of each delete is ignored.
            for (file: File in files!!)//delete every file in the app's files directory
                file.delete()
        }
    }
}
