/*
 * Runs the signed-in screen, choosing one of three paths in onCreate. A sign-in redirect carrying
 * a code is exchanged for a bearer token, a stored SIMS parent goes straight to the Compose
 * navigation, and any other user gets the tab host. Only the tab path registers the local
 * broadcast receiver, which turns app-wide events into dialogs, badge counts and basket updates,
 * and a non-null tabHost marks that path for the later callbacks and the menu. The options menu,
 * Back and the basket icon all act on the container fragment of the current tab, and logout clears
 * local data and finishes with result code 1.
 */
package com.zalletor.sga.tabnavigation

import I6.y_2
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TabWidget
import android.widget.TextView
import androidx.activity.compose.setContent
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.currentComposer
import androidx.fragment.app.FragmentTabHost
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zalletor.sga.R
import com.zalletor.sga.SGACommon
import com.zalletor.sga.Success
import com.zalletor.sga.UserType
import com.zalletor.sga.basket.BasketFragment
import com.zalletor.sga.dependencyInjection.getInjector
import com.zalletor.sga.dependencyInjection.getViewModel
import com.zalletor.sga.home.HomeContainer
import com.zalletor.sga.messages.MessagesContainer
import com.zalletor.sga.messages.messageShared.SchoolMessageSummary
import com.zalletor.sga.personaldetails.AboutMeContainer
import com.zalletor.sga.room.AppDatabase
import com.zalletor.sga.schooldetails.SchoolDetailsContainer
import com.zalletor.sga.settings.SettingsDialog
import com.zalletor.sga.simsParent.conduct.ConductViewModel
import com.zalletor.sga.simsParent.data.BearerService
import com.zalletor.sga.simsParent.home.HomeViewModel
import com.zalletor.sga.simsParent.logging.Logger
import com.zalletor.sga.simsParent.navigation.NavigationKt
import com.zalletor.sga.simsParent.report.ReportSummaryViewModel
import com.zalletor.sga.simsParent.timetable.TimetableViewModel
import org.apache.http.client.methods.HttpPost

/**
 * The signed-in shell. SGA users get four tabs (home, messages, about me, school details), each a
 * BaseContainerFragment with its own back stack, under a toolbar with the basket and the options
 * menu. SIMS parents get the Compose navigation instead.
 */
class MainActivity : AppCompatActivity() {
    /**
     * Lateinit, so reading either before it is set throws; onCreate calls
     * getInjector().inject(this) before httpClient is used.
     */
    lateinit var logger: Logger
    lateinit var httpClient: y_2

    /**
     * Each view model is created on first read, through getViewModel with the injector's instance.
     */
    val identitiesViewModel: HomeViewModel by lazy { getViewModel { getInjector().homeViewModel } }
    val conductViewModel: ConductViewModel by lazy { getViewModel { getInjector().conductViewModel } }
    val timetableViewModel: TimetableViewModel by lazy { getViewModel { getInjector().timetableViewModel } }
    val reportSummaryViewModel: ReportSummaryViewModel by lazy { getViewModel { getInjector().reportViewModel } }

    private lateinit var sgaInstance: SGACommon
    /**
     * Non-null only after setupTabs, so onNewIntent, onResume, onCreateOptionsMenu and
     * updateMessagesBadge use it to tell the tab path from the others.
     */
    private var tabHost: FragmentTabHost? = null
    private var progressView: View? = null
    private var errorView: TextView? = null
    private var basketCountView: TextView? = null
    /**
     * While false, onBackPressed ignores Back completely; it changes only through
     * setBackButtonEnabled.
     */
    private var backButtonEnabled = true
    /**
     * The keyboard state last broadcast, so the layout listener sends a broadcast only when the
     * state changes.
     */
    private var keyboardShown = false
    /**
     * Set by whichever access dialog opens first and never cleared here, so at most one of the two
     * ever shows for this activity.
     */
    private var logoutDialogShown = false

    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Every other registered action is one of the three basket actions, which only redraw
            // the basket count.
            when (intent.action) {
                UNREGISTERED_DEVICE_TOKEN -> showLogoutDialog()
                UNAUTHORIZED -> showUnauthorizedDialog()
                UPDATE_BADGE -> getLatestBadgeCount()
                // The new total comes as a string extra; a missing or non-numeric value keeps the
                // stored count and only redraws the badge.
                NEWMESSAGEACTION -> {
                    intent.getStringExtra("NEW_MESSAGES_COUNT")?.toIntOrNull()?.let { sgaInstance.setTotalCount(it) }
                    updateMessagesBadge()
                }
                else -> updateBasketCount()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        getInjector().inject(this)
        super.onCreate(savedInstanceState)
        sgaInstance = applicationContext as SGACommon

        // The school-account sign-in comes back here with the authorisation code.
        val code = intent.data?.getQueryParameter("code")
        // The code is present only when the identity server redirects back here, and that path
        // returns early, so it sets up neither tabs nor receiver.
        if (code != null) {
            loading(true)
            // The callback runs on an OkHttp thread, hence runOnUiThread; a null token, from a
            // failed call, a bad response or a state mismatch, shows the generic error.
            BearerService(httpClient).getToken(code, intent.data?.getQueryParameter("state")) { result ->
                runOnUiThread {
                    val token = result.data
                    if (token != null) {
                        // The user type stored here is what the check below reads when the
                        // activity is created again.
                        sgaInstance.setBearerToken(token)
                        sgaInstance.setUserType(UserType.SIMS_PARENT)
                        showNavigation()
                    } else {
                        loading(false)
                        showGenericErrorMessage()
                    }
                }
            }
            return
        }
        if (sgaInstance.getUserType() == UserType.SIMS_PARENT) {
            showNavigation()
            return
        }
        setupTabs()
        val filter = IntentFilter()
        // The three basket actions have no constant and reach the receiver's else branch.
        for (action in listOf(UNREGISTERED_DEVICE_TOKEN, UNAUTHORIZED, UPDATE_BADGE, NEWMESSAGEACTION,
                "BasketItemAdded", "BasketItemRemoved", "BasketCleared")) filter.addAction(action)
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, filter)
        // A notification that launched the activity is handled here; one arriving while it runs
        // goes through onNewIntent.
        openMessageFromNotification(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (tabHost != null) openMessageFromNotification(intent)
    }

    override fun onResume() {
        super.onResume()
        // Redraws both badges from the stored counts each time the activity comes back to the
        // front, but only on the tab path.
        if (tabHost != null) {
            updateMessagesBadge()
            updateBasketCount()
        }
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
        super.onDestroy()
    }

    /** Hosts the Compose navigation that SIMS parents use in place of the tabs. */
    private fun showNavigation() {
        loading(false)
        // The identities are requested before the navigation content is set.
        identitiesViewModel.getIdentities()
        setContent { NavigationKt.Navigation(currentComposer as O.l_2, 0) }
    }

    private fun setupTabs() {
        setContentView(R.layout.activity_main)
        val column = findViewById<LinearLayout>(R.id.main_layout)
        // When the layout brings no action bar, a toolbar is put at the top of the column and used
        // as one, so the options menu has somewhere to show.
        if (supportActionBar == null) {
            val toolbar = Toolbar(this)
            column.addView(toolbar, 0)
            setSupportActionBar(toolbar)
        }
        val error = TextView(this)
        error.setText(R.string.unexpected_error_try_again)
        error.gravity = Gravity.CENTER
        error.visibility = View.GONE
        val host = findViewById<FragmentTabHost>(android.R.id.tabhost)
        // The error banner goes just above the tab host in the column and stays hidden until
        // showErrorMessage(true).
        column.addView(error, column.indexOfChild(host))
        errorView = error
        progressView = findViewById(R.id.main_loading)
        val tabs = findViewById<TabWidget>(android.R.id.tabs)
        // Tabs are added in this order, so index 0 is home and 1 is messages; the notification
        // handler and the message badge rely on these indexes.
        host.setup(this, supportFragmentManager, R.id.realtabcontent)
        host.addTab(host.newTabSpec(HomeContainer.TAB_TAG).setIndicator(HomeContainer.TAB_TEXT), HomeContainer::class.java, null)
        host.addTab(host.newTabSpec(MessagesContainer.TAB_TAG).setIndicator(getString(R.string.messages)), MessagesContainer::class.java, null)
        host.addTab(host.newTabSpec(AboutMeContainer.TAB_TAG).setIndicator(getString(R.string.app_student_menu_personal_details)), AboutMeContainer::class.java, null)
        host.addTab(host.newTabSpec(SchoolDetailsContainer.TAB_TAG).setIndicator(SchoolDetailsContainer.TAB_TEXT), SchoolDetailsContainer::class.java, null)
        // Tapping the home tab while it is shown takes it back to its first screen.
        tabs.getChildTabViewAt(0)?.setOnClickListener {
            // Only a tap on the home tab while it is already current sends
            // HOME_TAB_PRESSED_MESSAGE; either way tab 0 is then selected, because this listener
            // takes the place of the tab's own click handling.
            if (host.currentTab == 0) {
                LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(HomeContainer.HOME_TAB_PRESSED_MESSAGE))
            }
            host.currentTab = 0
        }
        // Every tab switch closes the keyboard and rebuilds the options menu, so
        // onPrepareOptionsMenu resets the items for the new tab.
        host.setOnTabChangedListener { hideKeyboard(); invalidateOptionsMenu() }
        tabHost = host
        sgaInstance.storeTabHost(host)

        // The keyboard is taken as shown when it covers more than a quarter of the screen.
        column.viewTreeObserver.addOnGlobalLayoutListener {
            val visible = Rect()
            column.getWindowVisibleDisplayFrame(visible)
            // For example, with a root height of 2000 the visible frame must end above 1500, so
            // more than 500 pixels are hidden, before the keyboard counts as shown.
            val shown = column.rootView.height - visible.bottom > column.rootView.height / 4
            if (shown != keyboardShown) {
                keyboardShown = shown
                LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(if (shown) KEYBOARD_SHOWN else KEYBOARD_HIDDEN))
            }
        }
    }

    /** A tapped message notification opens its conversation in the messages tab. */
    private fun openMessageFromNotification(intent: Intent) {
        if (intent.action == "OPEN_MESSAGE_TAB") {
            val bundle = Bundle()
            // The same WITH_ID extra fills both WITH_ID and schoolId, and a missing extra gives 0.
            bundle.putInt("WITH_ID", intent.getIntExtra("WITH_ID", 0))
            bundle.putInt("PARTY_TYPE", intent.getIntExtra("PARTY_TYPE", 0))
            bundle.putLong("schoolId", intent.getIntExtra("WITH_ID", 0).toLong())
            sgaInstance.messageBundle = bundle
            tabHost?.currentTab = 1
        }
    }

    /**
     * The tab host adds each container under its tab tag, so the current tab's tag finds it; the
     * result is null with no tabs or when that fragment is not a BaseContainerFragment.
     */
    private fun currentContainer(): BaseContainerFragment? =
        supportFragmentManager.findFragmentByTag(tabHost?.currentTabTag) as? BaseContainerFragment

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // On the SIMS parent and sign-in paths no menu is inflated.
        if (tabHost == null) return super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.main_menu, menu)
        // This has to follow the inflate, because the basket item exists only after it.
        setupBasketIcon(menu.findItem(R.id.basket))
        return true
    }

    /**
     * Only the basket, settings and log out show by default, with change member while a member
     * is chosen; each screen shows or hides the items it uses after this.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        for (id in listOf(R.id.select_person_menu_item, R.id.change_person_context, R.id.selectChild,
                R.id.actionRefresh, R.id.menu_mail, R.id.action_pay, R.id.updatePayments)) {
            menu.findItem(id)?.isVisible = false
        }
        menu.findItem(R.id.action_change_member)?.isVisible = sgaInstance.currentMemberId != null
        return super.onPrepareOptionsMenu(menu)
    }

    private fun setupBasketIcon(menuItem: MenuItem) {
        val count = TextView(this)
        count.setPadding(24, 0, 24, 0)
        count.gravity = Gravity.CENTER
        menuItem.actionView = count
        // The custom action view takes the item's taps, so its click hands the same MenuItem to
        // onOptionsItemSelected.
        count.setOnClickListener { onBasketIconClicked(this, menuItem, it) }
        basketCountView = count
        updateBasketCount()
    }

    private fun updateBasketCount() {
        val count = sgaInstance.basket.getAll().size
        // With 3 items the label is the basket string plus " (3)"; an empty basket shows the bare
        // string.
        basketCountView?.text = getString(R.string.payments_view_basket_button) + if (count > 0) " ($count)" else ""
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The basket opens inside the current tab, on its back stack under "Basket", so Back
            // returns to that tab's previous screen.
            R.id.basket -> currentContainer()?.replaceFragment(BasketFragment(), true, "Basket")
            R.id.action_change_member, R.id.select_person_menu_item, R.id.change_person_context, R.id.selectChild -> {
                // Back to the list of members on the first screen of the home tab.
                sgaInstance.currentMemberId = null
                // Popping with a null name and POP_BACK_STACK_INCLUSIVE empties the home tab's
                // whole child back stack, leaving its first screen.
                tabHost?.currentTab = 0
                (supportFragmentManager.findFragmentByTag(HomeContainer.TAB_TAG) as? BaseContainerFragment)
                    ?.childFragmentManager?.popBackStack(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
            R.id.settings -> SettingsDialog().show(supportFragmentManager, SettingsDialog.Tag)
            R.id.action_staff_logout -> showLogoutConfirmation()
            else -> return super.onOptionsItemSelected(item)
        }
        // Each handled item returns true, and unhandled ones return the superclass result from the
        // else branch.
        return true
    }

    override fun onBackPressed() {
        // While Back is disabled it does nothing at all, not even leave the activity.
        if (!backButtonEnabled) return
        // A tab with screens on its back stack pops one, and Back reaches the activity only when
        // the tab is on its first screen.
        if (currentContainer()?.popFragment() == true) return
        super.onBackPressed()
    }

    fun setBackButtonEnabled(enabled: Boolean) {
        backButtonEnabled = enabled
    }

    /** Shows or hides the spinner that covers the screen while something loads. */
    fun loading(shouldShow: Boolean) {
        progressView?.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }

    /** Shows or hides the banner telling that the content could not be loaded. */
    fun showErrorMessage(show: Boolean) {
        errorView?.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showGenericErrorMessage() {
        // No dialog is built once the activity is finishing.
        if (isFinishing) return
        AlertDialog.Builder(this)
            .setTitle(R.string.unexpected_error_title)
            .setMessage(R.string.unexpected_error_try_again)
            .setPositiveButton(R.string.ok, null)
            .show()
    }

    fun hideKeyboard() {
        // With nothing focused the decor view's window token is used, so the keyboard still
        // closes.
        val view = currentFocus ?: window.decorView
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Asks the server for the unread messages and shows their number on the messages tab. */
    fun getLatestBadgeCount() {
        // The observer removes itself after the first Success, so each call counts once; Pending
        // and Failure results are passed over while it keeps waiting.
        val summary = getInjector().sharedMessagingViewModel.latestSchoolMessageSummary
        summary.observe(this) { result ->
            if (result is Success<*>) {
                summary.removeObservers(this)
                // A null list counts as no unread messages.
                @Suppress("UNCHECKED_CAST")
                val summaries = result.value as List<SchoolMessageSummary>? ?: listOf()
                // For example, unread counts of 2, 0 and 5 give a badge of 7.
                sgaInstance.setTotalCount(summaries.sumOf { it.unreadMessageCount }.toInt())
                updateMessagesBadge()
            }
        }
    }

    private fun updateMessagesBadge() {
        // Tab 1 is the messages tab; with no tabs the method returns before reading the count.
        val title = tabHost?.tabWidget?.getChildTabViewAt(1)?.findViewById<TextView>(android.R.id.title) ?: return
        val count = sgaInstance.getTotalCount()
        title.text = getString(R.string.messages) + if (count > 0) " ($count)" else ""
    }

    private fun showLogoutConfirmation() {
        AlertDialog.Builder(this)
            .setTitle(R.string.title_logout)
            .setMessage(R.string.message_logout)
            .setPositiveButton(R.string.confirm) { _, _ -> logout() }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /** The device is no longer registered (409): the user must sign in again. */
    private fun showLogoutDialog() {
        if (logoutDialogShown || isFinishing) return
        logoutDialogShown = true
        AlertDialog.Builder(this)
            .setTitle(R.string.access_denied_unregistered_device_title)
            .setMessage(R.string.access_denied_unregistered_device_message)
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { _, _ -> logout() }
            .setOnKeyListener { dialog, keyCode, event -> `MainActivity$4`.onLogoutDialogKey(this, dialog, keyCode, event) }
            .show()
    }

    /** The credentials were refused (401): once the alert is closed the user is signed out. */
    private fun showUnauthorizedDialog() {
        if (logoutDialogShown || isFinishing) return
        logoutDialogShown = true
        val dialog = AlertDialog.Builder(this)
            .setTitle(R.string.access_denied_invalid_credentials_title)
            .setMessage(R.string.access_denied_invalid_credentials_message)
            .setPositiveButton(R.string.ok, null)
            .create()
        // OK, Back and a tap outside all dismiss this dialog, and every dismissal signs the user
        // out through this listener.
        dialog.setOnDismissListener { `MainActivity$5`.onUnauthorizedDialogDismissed(this, it) }
        dialog.show()
    }

    /** Clears the user's data, signs out and returns to the login screen. */
    fun logout() {
        // The database is deleted first, then the session and the token are cleared, and result
        // code 1 goes to whatever started this activity for a result.
        AppDatabase.deleteDatabaseOnLogout(this)
        sgaInstance.logout()
        sgaInstance.authenticationToken = null
        setResult(1)
        finish()
    }

    companion object {
        const val UNREGISTERED_DEVICE_TOKEN = "UNREGISTERED_DEVICE_TOKEN"
        val UNAUTHORIZED = "UNAUTHORIZED"
        val UPDATE_BADGE = "UPDATE_BADGE"
        const val NEWMESSAGEACTION = "com.zalletor.sga.NEWMESSAGE"
        const val KEYBOARD_SHOWN = "KEYBOARD_SHOWN"
        const val KEYBOARD_HIDDEN = "KEYBOARD_HIDDEN"

        /** Handler of the basket icon in the toolbar: it acts as the basket menu item. */
        @JvmStatic
        @JvmName("lambda\$setupBasketIcon\$4")
        fun onBasketIconClicked(activity: MainActivity, menuItem: MenuItem, view: View) {
            // menuItem is the basket item, so this takes the R.id.basket branch.
            activity.onOptionsItemSelected(menuItem)
        }

        /** Adds the SGA token headers, as CredentialsInterceptor does for OkHttp calls. */
        fun appendAuthenticationToken(httpPost: HttpPost, sgaInstance: SGACommon) {
            // Without a token no header is added, not even the version header.
            val token = sgaInstance.authenticationToken ?: return
            httpPost.addHeader("Authentication-Version", "2")
            httpPost.addHeader("Authentication-Token", token)
        }

        /** Adds the device headers, as DeviceMetaDataInterceptor does for OkHttp calls. */
        fun appendDeviceMetadata(httpPost: HttpPost, sgaInstance: SGACommon) {
            httpPost.addHeader("Device-AppVersion", sgaInstance.getVersion())
            httpPost.addHeader("Device-Description", "${Build.MANUFACTURER} - ${Build.MODEL}")
            httpPost.addHeader("Device-OSVersion", Build.VERSION.RELEASE)
            httpPost.addHeader("Device-TypeId", "3")
            httpPost.addHeader("Device-Language", sgaInstance.getLanguage())
        }
    }
}
