/*
 * Shows the message history with one party, lets the user send messages to it and refreshes the
 * history on a timer. onCreateView reads the WITH_ID and PARTY_TYPE arguments, loads the party
 * from SGADatabase, asks messagingService whether the school accepts messages and observes
 * schoolRepository for branding. onResume draws the list from the local database and starts a
 * timed fetch, repeating every two minutes, that stores new messages and redraws the list. Sends
 * and resends share the mLastUniqueMessageId/mMessage pair and then go through sendMessageAsync,
 * and any failure code goes to handleReturnCode, which may show a dialog and log out. onPause and
 * onStop stop the timer and unregister the receivers that onResume and onStart registered.
 */
package com.zalletor.sga.messages

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AbsListView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zalletor.sga.AlertDialogManager
import com.zalletor.sga.Failure
import com.zalletor.sga.IRepositoryResult
import com.zalletor.sga.Pending
import com.zalletor.sga.R
import com.zalletor.sga.SGACommon
import com.zalletor.sga.SGAConversationParty
import com.zalletor.sga.SGADatabase
import com.zalletor.sga.Success
import com.zalletor.sga.databinding.MessageDetailBinding
import com.zalletor.sga.dependencyInjection.getInjector
import com.zalletor.sga.schools.Branding
import com.zalletor.sga.schools.School
import com.zalletor.sga.schools.SchoolRepository
import com.zalletor.sga.tabnavigation.MainActivity
import java.util.UUID

class ConversationFragment : Fragment() {

    lateinit var binding: MessageDetailBinding

    private var alertTitle: String? = null
    private var alertMessage: String? = null

    /**
     * Read from the fragment arguments in onCreateView; together they key the party and message
     * lookups in SGADatabase, and mWithId is also matched against School.id for branding and
     * passed to every messagingService call.
     */
    private var mWithId: Long = 0
    private var mPartyType: Int = 0

    /**
     * The pending send: sendMessage or ResendReceiver sets both fields right before calling
     * sendMessageAsync, which sends only when both are non-null; neither is cleared after a send.
     */
    private var mLastUniqueMessageId: String? = null
    private var mMessage: String? = null

    private val messagingService: MessagingService by lazy {
        getInjector(this).messagingService
    }

    private val schoolRepository: SchoolRepository by lazy {
        getInjector(this).schoolRepository
    }

    /**
     * Stays null until schoolRepository first delivers Success or Failure; until then fillData
     * uses a default Branding.
     */
    private var schools: List<School>? = null

    /**
     * Created in onCreateView; statusChecker reposts itself on it and stopRepeatingTask removes it
     * from it.
     */
    private lateinit var handler: Handler

    private var party: SGAConversationParty? = null

    /**
     * Dialogs from handleReturnCode are posted here, so the dialog is built after the current
     * observer callback returns.
     */
    private val alertHandler = Handler()
    private var shouldLogout: Boolean = false
    private lateinit var sgaInstance: SGACommon

    /**
     * Used only by logout to show the connection-error dialog; the local val alert inside
     * handleReturnCode is a separate dialog.
     */
    private val alert = AlertDialogManager()

    /**
     * Rebuilds the list from scratch each call: it reads every stored message for this party from
     * the database and uses the branding of the first school whose id equals mWithId, falling back
     * to Branding() when schools is null or none match.
     */
    private fun fillData() {
        val messagesList = SGADatabase.getInstance().getMessages(mWithId, mPartyType)
        val branding = schools?.firstOrNull { it.id == mWithId }?.branding ?: Branding()

        val detailsAdapter = MessageDetailAdapter(
            requireActivity(),
            messagesList,
            branding
        )

        binding.detailList.transcriptMode = AbsListView.TRANSCRIPT_MODE_ALWAYS_SCROLL
        // ALWAYS_SCROLL keeps the list pinned to the bottom when data changes, and the selection
        // below jumps to the newest row, e.g. position 4 when there are five messages.
        binding.detailList.adapter = detailsAdapter
        //scroll to last message:
        binding.detailList.setSelection(detailsAdapter.count - 1)
        showProgress(false)
    }

    /**
     * Fetches new messages for the party, which must not be null here. The response is not shown
     * directly: it is written to the database, the tab badge is told to refresh through a local
     * broadcast, and fillData redraws from the database.
     */
    private fun getLatestMessageDetail() {
        val obs = messagingService.getLatestMessageDetail(party!!, mWithId)
        obs.observe(viewLifecycleOwner, object : Observer<IResult> {
            override fun onChanged(it: IResult) {
                if (it is MessagingSuccess) {
                    SGADatabase.getInstance().processNewMessages(it.resultJson, party)

                    val badgeIntent = Intent(MainActivity.UPDATE_BADGE)
                    LocalBroadcastManager.getInstance(requireContext())
                        .sendBroadcast(badgeIntent)

                    fillData()

                } else if (it is MessagingFailure) {
                    handleReturnCode(it.failureCode)
                } else if (it is Cancelled) {

                    // cancelled - do nothing
                }

                // Runs for every result type, so a failed or cancelled fetch still hides the
                // loading indicator.
                showProgress(false)
                // Each call registers its own observer, so removing it after the first value stops
                // it from handling later emissions of the same LiveData.
                obs.removeObserver(this)
            }
        })
    }

    /**
     * The three receivers below are built in onCreateView and registered in onStart, so the !!
     * there depend on onCreateView having run first.
     */
    private var messageTabPressedReceiver: BroadcastReceiver? = null

    private var keyboardShownReceiver: BroadcastReceiver? = null

    private var keyboardHiddenReceiver: BroadcastReceiver? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreate(savedInstanceState)

        val activity = requireActivity()
        activity.title = getString(R.string.messages)
        setHasOptionsMenu(true)

        // Missing keys read as 0 from the Bundle; the UNREAD key is dropped so it is not carried
        // in the saved arguments.
        mWithId = arguments!!.getLong("WITH_ID")
        mPartyType = arguments!!.getInt("PARTY_TYPE")
        arguments!!.remove("UNREAD")

        binding = MessageDetailBinding.inflate(inflater, container, false)

        handler = Handler()

        SGADatabase.getInstance()
            .hasAccountDetails(activity)
        // The application object must be an SGACommon; it supplies connectivity checks, logout and
        // the message bundle.
        sgaInstance = requireActivity().applicationContext as SGACommon
        // The party may be null, for example when no stored party matches; the toolbar then keeps
        // its default title and sendMessage sends nothing.
        party = SGADatabase.getInstance().getParty(mWithId, mPartyType)
        if (party != null) {
            binding.conversationToolbar.title = party!!.withName
        }

        binding.sendmessage.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                sendMessage()
            }
        })

        binding.newmessagecontent.requestFocus()

        //disable send button if no message content is entered
        binding.sendmessage.isEnabled = false
        binding.sendmessage.isClickable = false
        binding.newmessagecontent.addTextChangedListener(newMessageTextWatcher)

        // The indicator is turned off again by fillData or by a fetch or send result.
        showProgress(true)
        // A null answer changes nothing. With false, the list and empty state are anchored below
        // the visible disabled notice; with true, the input and send button are shown and the list
        // is anchored below the input. The observer is removed after the first answer.
        val obs = messagingService
            .checkSchoolAcceptsMessages(mWithId)

        obs.observe(viewLifecycleOwner, object : Observer<Boolean?> {
            override fun onChanged(it: Boolean?) {
                when (it) {
                    false -> {

                        //anchor list and empty state below the messaging disabled notice and show it
                        (binding.detailList.layoutParams as ConstraintLayout.LayoutParams).topToBottom =
                            binding.messagingDisabled.id
                        (binding.emptyState.layoutParams as ConstraintLayout.LayoutParams).topToBottom =
                            binding.messagingDisabled.id
                        binding.messagingDisabled.visibility = View.VISIBLE
                        // The two strings are joined with a newline so the notice shows on two
                        // lines.
                        val disabledText: String = getString(R.string.messaging_disabled) + "\n" +
                                getString(
                                    R.string.messaging_disabled_please_contact
                                )
                        binding.messagingDisabled.text = disabledText
                    }

                    true -> {
                        binding.newmessagecontent.visibility = View.VISIBLE
                        binding.sendmessage.visibility = View.VISIBLE

                        (binding.emptyState.layoutParams as ConstraintLayout.LayoutParams).topToBottom =
                            binding.newmessagecontent.id
                        (binding.detailList.layoutParams as ConstraintLayout.LayoutParams).topToBottom =
                            binding.newmessagecontent.id
                    }

                    //else do nothing
                }
                obs.removeObserver(this)
            }
        })

        //hide logo when keyboard is shown
        keyboardShownReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                binding.brandedMenuSchoolItem.visibility = View.GONE
            }
        }

        //show logo when keyboard is hidden
        keyboardHiddenReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                binding.brandedMenuSchoolItem.visibility = View.VISIBLE
            }
        }

        // Replaces whatever fills container_framelayout with a new MessagesContainer; if
        // fragmentManager is null, the safe calls do nothing.
        messageTabPressedReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                val transaction = fragmentManager?.beginTransaction()

                val messageList = MessagesContainer()
                transaction?.replace(R.id.container_framelayout, messageList)
                transaction?.commit()
            }
        }

        // This observer stays attached for the view's lifetime. Every Success replaces schools and
        // sets the header branding, with null banner, logo and colour when no school matches
        // mWithId. Failure uses an empty list so fillData falls back to the default Branding. Both
        // branches need a non-null party.
        schoolRepository.get().observe(viewLifecycleOwner, object : Observer<IRepositoryResult<List<School>>> {
            override fun onChanged(result: IRepositoryResult<List<School>>) {
                when (result) {
                    is Pending -> {

                    }
                    is Success -> {
                        schools = result.value

                        val school = result.value.find { it.id == mWithId }
                        val branding = school?.branding

                        binding.brandedMenuSchoolItem.setBranding(
                            mWithId,
                            party!!.withName,
                            branding?.bannerImageId,
                            branding?.logoImageId,
                            branding?.colourHex
                        )
                    }
                    is Failure -> {
                        schools = emptyList<School>()
                        binding.brandedMenuSchoolItem.setBranding(mWithId, party!!.withName, null, null, null)
                    }
                }
            }
        })

        //add onLayoutChange listener to handle showing/hiding empty state
        binding.detailList.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            // Runs on every layout pass of the list, so setting a new adapter in fillData, which
            // relayouts the list, also updates the empty state.
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {

                if (binding.detailList.count > 0) {
                    hideEmptyState()
                } else {
                    showEmptyState()
                }

            }
        })

        return binding.root
    }

    private fun hideEmptyState() {
        binding.emptyState.visibility = View.GONE
    }

    private fun showEmptyState() {
        binding.emptyState.visibility = View.VISIBLE
        // Brought to the front so it draws above the list that shares its anchor.
        binding.emptyState.bringToFront()
    }

    //handle any errors from API calls
    private fun handleReturnCode(returnCode: Int) {

        // These fields are shared with the posted runnable, which reads them when it runs, not
        // when it is posted, so they are reset on each call.
        alertTitle = ""
        alertMessage = ""
        shouldLogout = false

        val resources = this.resources

        // Unlisted codes leave the title empty and show no dialog. Code 4 only resets the batch
        // id, also with no dialog. Codes 1, 2 and 5 also set shouldLogout.
        when (returnCode) {

            1 -> { //invalid credentials
                alertTitle = resources.getString(R.string.alertCredentialsInvalidTitle)
                alertMessage = resources.getString(R.string.alertCredentialsInvalidMessage)
                shouldLogout = true
            }

            2 -> { //account locked
                alertTitle = resources.getString(R.string.alertAccountLockedTitle)
                alertMessage = resources.getString(R.string.alertAccountLockedMessage)
                shouldLogout = true
            }

            3 -> { //service maintenance
                alertTitle =
                    resources.getString(R.string.alertServiceMaintenanceTitle)
                alertMessage = resources.getString(R.string.alertServiceMaintenanceMessage)
            }

            4 -> { //reset device batch id
                resetBatchId()
            }

            5 -> { //new device registered
                alertTitle =
                    resources.getString(R.string.alertNewDeviceRegisteredTitle)
                alertMessage = resources.getString(R.string.alertNewDeviceRegisteredMessage)
                shouldLogout = true
            }

            7 -> { //message already sent
                alertTitle =
                    resources.getString(R.string.alertAlreadySentTitle)
                alertMessage = resources.getString(R.string.alertAlreadySentMessage)
            }
        }

        //show alert dialog if necessary
        if (alertTitle!!.isNotEmpty() && !requireActivity().isFinishing) {

            alertHandler.post(object : Runnable {
                override fun run() {
                    //show alert
                    val alertBuilder = AlertDialog.Builder(requireActivity())
                    alertBuilder.setTitle(alertTitle)
                    alertBuilder.setMessage(alertMessage)
                    alertBuilder.setPositiveButton(
                        getString(R.string.ok),
                        object : DialogInterface.OnClickListener {
                            override fun onClick(dialog: DialogInterface, which: Int) {
                                if (shouldLogout) {
                                    logout()
                                }
                            }
                        })

                    //handle keypresses
                    alertBuilder.setOnKeyListener(object : DialogInterface.OnKeyListener {
                        // Every key is consumed by returning true, so Back never closes the dialog
                        // by itself. Only a released Back key with shouldLogout set logs out and
                        // dismisses; otherwise the user must press OK.
                        override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
                            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && shouldLogout) {
                                logout()
                                dialog.dismiss()
                            }
                            return true
                        }

                    })

                    val alert = alertBuilder.create()
                    alert.show()

                }
            })
        }
    }

    /**
     * With no connection the user stays logged in and sees a connection-error dialog. Otherwise
     * the session is cleared and the host activity finishes with RESULT_FIRST_USER.
     */
    private fun logout() {
        if (!sgaInstance.isConnected()) {
            //no internet connection
            val resources = this.resources
            alert.showAlertDialog(
                this.activity,
                resources.getString(R.string.alertConnectionErrorTitle),
                resources.getString(R.string.alertConnectionErrorMessage)
            )
        } else {
            sgaInstance.logout()

            requireActivity().setResult(Activity.RESULT_FIRST_USER)
            requireActivity().finish()
        }
    }

    /**
     * Sets the in-memory party's batch id to 0 and saves the reset to the database through
     * resetBatchIdForParty.
     */
    private fun resetBatchId() {
        //reset latest batch id
        party!!.latestBatchId = 0
        val helper = SGADatabase.getInstance()
        helper.resetBatchIdForParty(party)
    }

    /**
     * The button is re-enabled only by the text watcher. Trimming drops leading and trailing
     * characters up to and including the space, which covers spaces and control characters. Each
     * tap gets a fresh UUID, while the resend path reuses the id of the failed row.
     */
    private fun sendMessage() {
        //disable button while message is being sent
        binding.sendmessage.isEnabled = false
        binding.sendmessage.isClickable = false

        val messageText = binding.newmessagecontent.text.toString().trim { it <= ' ' }
        if (party != null) {
            mLastUniqueMessageId = UUID.randomUUID().toString()
            mMessage = messageText
            sendMessageAsync()
        }
    }

    /**
     * Takes local copies of the id and text so the observer saves the values from this send even
     * if a resend changes the fields first. Success fetches the latest details. A failure or
     * cancellation stores a failed-message row, except for failure code 7 or 14 or a cancellation
     * with result code 7, and then redraws the list so the failed row appears.
     */
    private fun sendMessageAsync() {

        if (mLastUniqueMessageId != null && mMessage != null) {

            showProgress(true)

            val messageId = mLastUniqueMessageId
            val message = mMessage
            val obs = messagingService.sendMessage(messageId!!, mWithId, message!!)
            obs.observe(viewLifecycleOwner, object : Observer<IResult> {
                override fun onChanged(it: IResult) {
                    when {
                        it is MessagingSuccess -> {
                            updateDetails()
                        }
                        it is MessagingFailure -> {
                            handleReturnCode(it.failureCode)

                            if (it.failureCode == 7 || it.failureCode == 14) {
                                //do nothing
                            } else {
                                SGADatabase.getInstance().saveFailedMessage(party, message, messageId)
                            }
                            fillData()

                        }
                        it is Cancelled -> {
                            if (it.resultCode != 7) { //don't save failed message if previously sent
                                SGADatabase.getInstance().saveFailedMessage(party, message, messageId)
                            }
                            fillData()
                        }
                    }

                    //clear message text box and keyboard
                    binding.newmessagecontent.setText("")
                    val inputManager =
                        requireActivity()
                            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.hideSoftInputFromWindow(binding.newmessagecontent.windowToken, 0)

                    showProgress(false)
                    obs.removeObserver(this)
                }
            })
        }
    }

    /**
     * Registered here and unregistered in onStop; the "show_new_message_details" broadcast makes
     * hideMessageDetails leave this screen.
     */
    override fun onStart() {
        super.onStart()
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
            hideMessageDetails,
            IntentFilter("show_new_message_details")
        )
        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(keyboardHiddenReceiver!!, IntentFilter(MainActivity.KEYBOARD_HIDDEN))
        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(keyboardShownReceiver!!, IntentFilter(MainActivity.KEYBOARD_SHOWN))
        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(messageTabPressedReceiver!!, IntentFilter(MESSAGE_TAB_PRESSED))
    }

    /**
     * shutDown also runs in onPause; by then resendBroadcast is null, so a second call only
     * removes timer callbacks that are already gone.
     */
    override fun onStop() {
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(hideMessageDetails)
        if (isAdded) {
            requireActivity().setResult(Activity.RESULT_CANCELED)
            shutDown()
        }
        LocalBroadcastManager.getInstance(requireActivity())
            .unregisterReceiver(keyboardHiddenReceiver!!)
        LocalBroadcastManager.getInstance(requireActivity())
            .unregisterReceiver(keyboardShownReceiver!!)
        LocalBroadcastManager.getInstance(requireActivity())
            .unregisterReceiver(messageTabPressedReceiver!!)
        super.onStop()
    }

    /**
     * Pops the back stack, which closes this conversation.
     */
    private val hideMessageDetails: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            fragmentManager!!.popBackStack()
        }
    }

    /**
     * Stops the timer and the resend receiver while the fragment is not in the foreground, and
     * sets RESULT_CANCELED as the activity result.
     */
    override fun onPause() {
        requireActivity().setResult(Activity.RESULT_CANCELED)
        shutDown()
        super.onPause()
    }

    private fun shutDown() {
        if (resendBroadcast != null) {
            LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(resendBroadcast!!)
            resendBroadcast = null
        }
        stopRepeatingTask()
    }

    /**
     * Redraws from the database at once, then registers the resend receiver only if none is
     * registered. Because onPause removed the timer callback, starting the task here leaves a
     * single timer running.
     */
    override fun onResume() {
        super.onResume()
        fillData()

        //reset message bundle
        sgaInstance.setMessageBundle(null)

        if (resendBroadcast == null) {
            resendBroadcast = ResendReceiver()
            LocalBroadcastManager.getInstance(requireActivity())
                .registerReceiver(resendBroadcast!!, IntentFilter(RESEND_ACTION))
        }

        //start periodically refreshing messages on screen
        startRepeatingTask()
    }

    private var resendBroadcast: ResendReceiver? = null

    /**
     * Takes the id from the FAILED_ID extra, loads that failed row's text, deletes the row and
     * sends again with the same id. If the resend fails, sendMessageAsync stores a new failed row.
     * Both the extra and the stored row must exist.
     */
    private inner class ResendReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            mLastUniqueMessageId = intent.extras!!.getString("FAILED_ID")
            mMessage =
                SGADatabase.getInstance().getMessageForFailedId(mLastUniqueMessageId)!!.messageText
            //remove failed message row from database
            SGADatabase.getInstance().deleteMessageForFailedId(mLastUniqueMessageId)
            sendMessageAsync()
        }
    }

    //periodically update details
    private val statusChecker: Runnable = object : Runnable {
        override fun run() {
            updateDetails()
            handler.postDelayed(this, interval.toLong())
        }
    }

    /**
     * Calls run directly, so the first fetch starts at once instead of after one interval.
     */
    private fun startRepeatingTask() {
        statusChecker.run()
    }

    private fun stopRepeatingTask() {
        handler.removeCallbacks(statusChecker)
    }

    private fun updateDetails() {
        getLatestMessageDetail()
    }

    // show or hide the loading indicator
    private fun showProgress(show: Boolean) {
        (activity as MainActivity).loading(show)
    }

    /**
     * 2*60*1000 = 120000 ms, converted to Long when posted.
     */
    private val interval = 2 * 60 * 1000 // every 2 minutes

    // enable/disable send button if message body has/no content
    private val newMessageTextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            // not used
        }

        // enable the send button only when the text is not blank after trimming
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Reads the whole field instead of using s, then trims it by hand from both ends. For
            // "  hi " (length 5), st moves past the two spaces to 2, then et moves from 4 to 3,
            // and subSequence(2, 4) is "hi", so the button is enabled. For "   ", st reaches 3
            // while et is 2, the result is empty and the button stays disabled.
            val message = binding.newmessagecontent.text.toString()

            var st = 0
            var et = message.length - 1
            var start = true
            while (st <= et) {
                val index = if (start) st else et
                val spaceChar = message[index] <= ' '
                if (start) {
                    if (!spaceChar) start = false else st++
                } else {
                    if (!spaceChar) break
                    et--
                }
            }
            val isValid = message.subSequence(st, et + 1).toString().isNotEmpty()
            // Any error shown on the field is cleared whenever the text changes.
            binding.newmessagecontent.error = null // clear prior error

            if (isValid) {
                binding.sendmessage.isEnabled = true
                binding.sendmessage.isClickable = true
            } else {
                binding.sendmessage.isEnabled = false
                binding.sendmessage.isClickable = false
            }
        }
    }

    companion object {
        /**
         * Action strings matched by the IntentFilters for ResendReceiver (registered in onResume)
         * and the tab-pressed receiver (registered in onStart).
         */
        const val RESEND_ACTION = "resend_message_action"
        const val MESSAGE_TAB_PRESSED = "message_tab_pressed"
    }
}
