/*
 * Shows one school's message conversation, lets the user send a new message and keeps the thread
 * current. onCreateView reads schoolId from the arguments and observes three things: the school
 * list for the branded header, the school's stored messages, and whether the school accepts
 * messages, which decides if the input box or a disabled notice is shown. Sending goes through
 * sendMessage and then sendMessageAsync. Success fetches messages newer than the latest known ids,
 * while a failure raises a return-code dialog and may store a local failed copy. While resumed, a
 * runnable marks messages read every two minutes, and local broadcast receivers registered in
 * onStart and removed in onStop react to keyboard, tab and detail events. conversationMessages is
 * the shared state that fillData renders, grouped by day.
 */
package com.zalletor.sga.messages.messageConversation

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
import android.widget.ListView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.material.dialog.MaterialAlertDialogBuilder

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
import com.zalletor.sga.messages.Cancelled
import com.zalletor.sga.messages.IResult
import com.zalletor.sga.messages.MessageDetailAdapter
import com.zalletor.sga.messages.MessagesContainer
import com.zalletor.sga.messages.MessagingFailure
import com.zalletor.sga.messages.MessagingService
import com.zalletor.sga.messages.MessagingSuccess
import com.zalletor.sga.messages.messageConversation.models.SchoolConversationMessage
import com.zalletor.sga.messages.messageShared.MessagingSharedViewModel
import com.zalletor.sga.room.AppDatabase
import com.zalletor.sga.schools.Branding
import com.zalletor.sga.schools.School
import com.zalletor.sga.schools.SchoolRepository
import com.zalletor.sga.tabnavigation.MainActivity

import java.time.LocalDate
import java.time.LocalDateTime
import java.util.UUID
import com.zalletor.sga.attendance.FragmentResultObserver

/**
 * Lifecycle order matters here. The binding, handler and receivers are made in onCreateView and
 * then used by onStart, onResume and the result callbacks, so those must run only after the view
 * exists.
 */
class ConversationFragment : Fragment()  {

    /**
     * Queues the return-code dialog so that it is built after the current observer callback
     * returns, not inside it.
     */
    private val alertHandler = Handler()
    private val alert = AlertDialogManager()
    /**
     * alertTitle and alertMessage are filled by handleReturnCode and read by showReturnCodeDialog.
     * An empty title means no dialog is shown.
     */
    private var alertTitle: String? = null
    private var alertMessage: String? = null
    /**
     * 2 * 60 * 1000 = 120000 ms. statusChecker reposts itself after this delay for as long as the
     * loop runs.
     */
    private val interval = 2 * 60 * 1000 // 2 minutes in milliseconds
    /**
     * Assigned in onCreateView. startRepeatingTask and stopRepeatingTask use it, so they must not
     * run before the view is created.
     */
    private lateinit var handler: Handler
    /**
     * Null until the school repository gives a final result. The failure branch sets it to an
     * empty list.
     */
    private var schools: List<School>? = null
    lateinit var binding: MessageDetailBinding
    /**
     * A null value means no messages are loaded: fillData shows the empty state and
     * storeFailedMessage stores nothing.
     */
    @JvmField var conversationMessages: List<SchoolConversationMessage>? = null
    private lateinit var sgaInstance: SGACommon
    private var party: SGAConversationParty? = null

    /**
     * Non-null exactly while it is registered. onResume creates and registers it only when it is
     * null, and shutDown unregisters it and clears it, so a pause and resume cycle never registers
     * it twice.
     */
    private var resendBroadcast: FailedMessageReceiver? = null
    /**
     * Set by handleReturnCode for codes 1, 2 and 5. The dialog's OK button and its key-up handling
     * log out only when this is true.
     */
    private var shouldLogout: Boolean = false
    /**
     * The client-made UUID and the trimmed text of the last send. sendMessageAsync reads these
     * fields, so calling it again reuses the same id and text.
     */
    @JvmField var mLastUniqueMessageId: String? = null
    @JvmField var mMessage: String? = null

    /**
     * Created in onCreateView and registered in onStart with !!, so onStart depends on
     * onCreateView having run first.
     */
    private var keyboardShownReceiver: BroadcastReceiver? = null
    private var keyboardHiddenReceiver: BroadcastReceiver? = null

    //reload the messages when the messages tab button is pressed
    private var messageTabPressedReceiver: BroadcastReceiver? = null

    /**
     * RESEND_ACTION is the filter for the failed-message receiver, and MESSAGE_TAB_PRESSED is the
     * filter for messageTabPressedReceiver.
     */
    companion object {
        /**
         * Forwards to the private onSchoolResult, so code outside the class can deliver school
         * results.
         */
        @JvmStatic fun onSchoolResult(fragment: ConversationFragment, result: IRepositoryResult<*>) = fragment.onSchoolResult(result)
        const val RESEND_ACTION = "resend_message_action"
        const val MESSAGE_TAB_PRESSED = "message_tab_pressed"
    }
    /**
     * Read from the arguments in onCreateView. getLong returns 0 when the key is absent, and with
     * 0 the stored messages are never observed.
     */
    private var schoolId: Long = 0

    /**
     * Resolved lazily on first access. The first access is the checkSchoolAcceptsMessages call in
     * onCreateView.
     */
    private val messagingService: MessagingService by lazy(ConversationViewModelProvider(this, 0) as () -> MessagingService)

    private val schoolRepository: SchoolRepository by lazy(ConversationViewModelProvider(this, 1) as () -> SchoolRepository)


    // Inject the SharedMessagingViewModel; the factory returns the injector's instance, so every
    // fragment using it shares one view model.
    internal val sharedMessagingViewModel: MessagingSharedViewModel by lazy(ConversationViewModelProvider(this, 2) as () -> MessagingSharedViewModel)

    /**
     * Does nothing when the fragment is detached and context is null. Otherwise the shared view
     * model stores the whole list.
     */
    @JvmName("addMessagesToDatabase") internal fun addMessagesToDatabase(messages: List<SchoolConversationMessage>) {
        val context = this.context
        if (context != null) {
            sharedMessagingViewModel.addMessagesToDB(context, messages)
        }
    }

    /**
     * Uses the same detached-context guard as addMessagesToDatabase, but for one message.
     * storeFailedMessage is its caller.
     */
    private fun addMessageToDatabase(message: SchoolConversationMessage) {
        val context = this.context
        if (context != null) {
            sharedMessagingViewModel.addMessageToDB(context, message)
        }
    }
    /**
     * Pops the back stack when the detail broadcast arrives. It is registered in onStart and
     * removed in onStop, so it only fires while the fragment is started.
     */
    private val hideMessageDetails = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            fragmentManager!!.popBackStack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreate(savedInstanceState)
        requireActivity().setTitle(getString(R.string.new_message));
        setHasOptionsMenu(true)
        // Arguments must be present, because the !! calls below throw without them.
        val conversationMessageArguments = arguments

        binding = MessageDetailBinding.inflate(inflater, container, false)

        handler = Handler()
        val sga = SGADatabase.getInstance()
        if (sga != null) {
            sga.hasAccountDetails(requireContext())
        }
        // The application context must be an SGACommon, or this cast throws.
        sgaInstance = requireActivity().applicationContext as SGACommon
        val message = conversationMessageArguments!!.getLong("schoolId")
        schoolId = message
        conversationMessageArguments!!.remove("UNREAD")
        // Send starts disabled. newMessageTextWatcher enables it once the box holds non-blank
        // text.
        binding.sendmessage.isEnabled = false
        binding.sendmessage.isClickable = false
        binding.sendmessage.setOnClickListener { sendMessage() }
        binding.newmessagecontent.requestFocus()
        binding.newmessagecontent.addTextChangedListener(newMessageTextWatcher)
        // Progress is turned off later by fillData or when a send result arrives.
        showProgress(true)

        // The observer removes itself after its first value, so the layout is set once, from the
        // first answer only.
        val obs = messagingService.checkSchoolAcceptsMessages(schoolId)
        obs.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(value: Boolean) {
                // Not accepted: the notice is shown, and the list and empty state are anchored
                // below it. The input box and send button are not made visible in this branch.
                if (value == false) {
                    val listParams = binding.detailList.layoutParams as ConstraintLayout.LayoutParams
                    listParams.topToBottom = binding.messagingDisabled.id
                    val itemparams = binding.emptyState.layoutParams as ConstraintLayout.LayoutParams
                    itemparams.topToBottom = binding.messagingDisabled.id
                    binding.messagingDisabled.visibility = View.VISIBLE
                    val messageMessage = getString(R.string.this_school_does_not_allow_direct_messaging) + "\n" + getString(R.string.please_contact_the_school_main_office_for_more_information)
                    binding.messagingDisabled.text = messageMessage
                } else {
                    // Accepted: the input box and send button become visible, and the list and
                    // empty state are anchored below the input.
                    binding.newmessagecontent.visibility = View.VISIBLE
                    binding.sendmessage.visibility = View.VISIBLE
                    val itemParams = binding.emptyState.layoutParams as ConstraintLayout.LayoutParams
                    itemParams.topToBottom = binding.newmessagecontent.id

                    val listParams = binding.detailList.layoutParams as ConstraintLayout.LayoutParams
                    listParams.topToBottom = binding.newmessagecontent.id
                }
                obs.removeObserver(this)
            }
        })
        // Hides the branded header while the keyboard is shown. keyboardHiddenReceiver shows it
        // again.
        keyboardShownReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                binding.brandedMenuSchoolItem.visibility = View.GONE
            }
        }

        keyboardHiddenReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                binding!!.brandedMenuSchoolItem.visibility = View.VISIBLE
            }
        }

        // If fragmentManager is null, the safe calls skip the swap. commit schedules the
        // replacement rather than running it at once.
        messageTabPressedReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // replace this conversation with the messages container
                val containerFragment =
                    MessagesContainer()
                val manager = this@ConversationFragment.fragmentManager
                val transaction = manager?.beginTransaction()
                transaction?.replace(R.id.fragment_station, containerFragment, null)
                transaction?.commit()
            }
        }

        schoolRepository.get().observe(viewLifecycleOwner, FragmentResultObserver(this, 3))

        if (schoolId != 0L) {
            val sact = sharedMessagingViewModel.getMessagesFromDB(requireContext(), schoolId)
            sact.observe(viewLifecycleOwner) { ConversationMessagesCallback(this, 1).invoke(it) }
        }
        return binding.root
    }

    private fun onSchoolResult(result: IRepositoryResult<*>) {
        // A Pending result leaves the header and schools unchanged until a final result arrives.
        if (result is Pending) {
            return
        }
        if (result is Success) {

            // Branding is taken from the school with schoolId; a list without it gives the blank
            // header of a failure.
            val school = (result.value as List<School>).find { it.id == schoolId }
            schools = result.value as List<School>

            val branding = school?.branding
            binding.brandedMenuSchoolItem.setBranding(
                schoolId,
                school?.name ?: " ",
                branding?.bannerImageId,
                branding?.logoImageId,
                branding?.colourHex
            )


        } else if (result is Failure) {

            // Uses an empty list rather than null, so lookups in fillData find nothing and fall
            // back to default Branding.
            schools = listOf()
            binding.brandedMenuSchoolItem.setBranding(schoolId, " ", null, null, null)
        }
    }

    /**
     * Re-checks the whole box on every change, not just the edited part, and clears any error
     * shown on it.
     */
    private val newMessageTextWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            val txt = binding.newmessagecontent
            val inputContent = txt.text.toString()
            // trim { it <= ' ' } strips spaces and control characters at both ends. A box holding
            // only spaces and newlines counts as empty, while "  hi " becomes "hi".
            val trimmedMessage = inputContent.trim { it <= ' ' }
            binding.newmessagecontent.error = null
            if (trimmedMessage.isNotEmpty()) {
                binding.sendmessage.isEnabled = true
                binding.sendmessage.isClickable = true
            } else {
                binding.sendmessage.isEnabled = false
                binding.sendmessage.isClickable = false
            }
        }
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable) {}
    }

    /**
     * Marks messages read at once, then reposts itself, so each run schedules the next.
     * removeCallbacks in stopRepeatingTask ends the chain.
     */
    private val statusChecker: Runnable = object : Runnable {
        override fun run() {
            markMessagesAsRead()
            handler.postDelayed(this, interval.toLong())
        }
    }



    /**
     * Asks for messages newer than the newest known non-failed ones. Directions 1 and 2 are picked
     * separately by latest send time. For example, incoming messages with ids 10 at 09:00 and 12
     * at 10:00 give lastIncomingId 12. A null list or no match sends 0. The view model takes the
     * sent id before the incoming id.
     */
    @JvmName("getLatestMessageDetail") internal fun getLatestMessageDetail() {
        hideEmptyState()
        val lastIncomingId = conversationMessages?.filter { it.messageDirection == 1 && it.failed == false }?.maxByOrNull { it.messageSentDateTime }?.messageId
        val lastSentId = conversationMessages?.filter { it.messageDirection == 2 && it.failed == false }?.maxByOrNull { it.messageSentDateTime }?.messageId
        val result = sharedMessagingViewModel.getLatestConversation(schoolId, lastSentId ?: 0, lastIncomingId ?: 0)
        result.observe(viewLifecycleOwner) { ConversationFetchCallback(this).invoke(it) }
    }

    /**
     * Reports every key event as handled by returning true. Only key-up acts, and only when
     * shouldLogout is set: it then logs out and closes the dialog.
     */
    fun onDialogKey(d: DialogInterface, k: Int, e: KeyEvent?): Boolean {
        if (e?.action != KeyEvent.ACTION_UP)
            return true
        if (shouldLogout) {
            logout()
            d.dismiss()
        }
        return true;
    }

    /**
     * Handles the OK button. For codes that do not log out it does nothing beyond the button
     * closing the dialog.
     */
    private fun onLogoutConfirmed(d: DialogInterface, b: Int) {
        if(shouldLogout) {
            logout()
        }
    }

    /**
     * When offline, it shows an alert and returns, keeping both the session and the database. When
     * online, it deletes the local database before the session logout, then finishes the activity
     * with result 1.
     */
    private fun logout() {
        if (!sgaInstance.isConnected()) {
            val resources = resources
            alert.showAlertDialog(activity, resources.getString(2131820594), resources.getString(2131820593))
            return
        }
        AppDatabase.deleteDatabaseOnLogout(requireContext())
        sgaInstance.logout()
        requireActivity().setResult(1)
        requireActivity().finish()
    }

    /**
     * Unregisters the resend receiver if present and stops the read-marking loop. A second call
     * does nothing further, because of the null check and because removeCallbacks has nothing left
     * to remove.
     */
    private fun shutDown()
    {
        if (resendBroadcast != null) {
            val lm = androidx.localbroadcastmanager.content.LocalBroadcastManager
                .getInstance(requireActivity())
            lm.unregisterReceiver(resendBroadcast!!)
            resendBroadcast = null
        }

        stopRepeatingTask()
    }

    /**
     * Each pause sets RESULT_CANCELED on the host activity and stops the receiver and the loop.
     * onResume restarts both.
     */
    override fun onPause() {
        requireActivity().setResult(AppCompatActivity.RESULT_CANCELED)
        shutDown()
        super.onPause()
    }


    override fun onResume() {
        super.onResume()

        sgaInstance.setMessageBundle(null)
        if (resendBroadcast == null) {
            resendBroadcast = FailedMessageReceiver(this)
            val lm = androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(
                requireActivity()
            )
            lm.registerReceiver(resendBroadcast!!, IntentFilter(RESEND_ACTION))
        }

        // Runs markMessagesAsRead at once on every resume, then every 120000 ms after that.
        startRepeatingTask()
    }

    override fun onStart() {
        super.onStart()
        // pop this fragment when new message details are shown
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(hideMessageDetails, IntentFilter("show_new_message_details"))

        // These three are registered on every start and unregistered in onStop.
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(keyboardHiddenReceiver!!, IntentFilter(MainActivity.KEYBOARD_HIDDEN))
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(keyboardShownReceiver!!, IntentFilter(MainActivity.KEYBOARD_SHOWN))
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(messageTabPressedReceiver!!, IntentFilter(MESSAGE_TAB_PRESSED))
    }

    override fun onStop() {
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(hideMessageDetails)
        // setResult and shutDown both need the activity, so they run only while added. The
        // unregister calls below still use requireActivity unguarded.
        if (isAdded) {
            requireActivity().setResult(AppCompatActivity.RESULT_CANCELED)
            shutDown()
        }
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(keyboardHiddenReceiver!!)
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(keyboardShownReceiver!!)
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(messageTabPressedReceiver!!)

        super.onStop()
    }

    private fun startRepeatingTask() {
        statusChecker.run()
    }

    private fun stopRepeatingTask() {
        handler.removeCallbacks(statusChecker)
    }

    /**
     * Each call adds a new observer on the returned LiveData, one per timer tick, and every one is
     * tied to the view lifecycle.
     */
    internal fun markMessagesAsRead() {

        val schoolMessages = sharedMessagingViewModel.markMessagesAsRead(schoolId)
        schoolMessages.observe(this.viewLifecycleOwner) { ConversationMessagesCallback(this, 0).invoke(it) }
    }

    private fun hideEmptyState() {
        binding.emptyState.visibility = View.GONE
    }
    /**
     * bringToFront makes it draw above sibling views such as the list.
     */
    @JvmName("showEmptyState") internal fun showEmptyState() {
        binding!!.emptyState.visibility = View.VISIBLE
        binding!!.emptyState.bringToFront()
    }

    /**
     * Requires the host to be MainActivity. The !! throws when there is no activity.
     */
    @JvmName("updateBadgeCount") internal fun updateBadgeCount() {
        (activity as MainActivity?)!!.getLatestBadgeCount()
    }

    /**
     * The title and message are whatever handleReturnCode last set. The OK button routes to
     * onLogoutConfirmed.
     */
    private fun showReturnCodeDialog() {
        val builder = MaterialAlertDialogBuilder(requireActivity())
        builder.setTitle(alertTitle)
        builder.setMessage(alertMessage)
        builder.setPositiveButton(getString(R.string.ok)) { d, b -> onLogoutConfirmed(d, b) }
        builder.setOnKeyListener(DialogKeyListener(0, this))
        builder.create().show()
    }

    /**
     * Resets the state on every call, so one code's logout flag never carries over to the next.
     * Codes 1, 2 and 5 set logout; codes 3 and 7 only inform. Any other code leaves the title
     * empty, so no dialog appears. The dialog is posted, not shown directly, and it is skipped if
     * the activity is finishing.
     */
    @JvmName("handleReturnCode\$app_liveRelease") internal fun handleReturnCode(returnCode: Int) {
        alertTitle = ""
        alertMessage = ""
        shouldLogout = false
        val resources = resources
        when (returnCode) {
            1 -> {
                alertTitle = resources.getString(R.string.connectivity_problem)
                alertMessage =
                    resources.getString(R.string.we_are_unable_to_connect_to_the_sga_servre)
                shouldLogout = true
            }
            2 -> {
                alertTitle = resources.getString(R.string.password_needs_resetting)
                alertMessage = resources.getString(R.string.unble_to_get_messages_password_expired)
                shouldLogout = true
            }
            3 -> {
                alertTitle = resources.getString(R.string.security_billing_status_problem)
                alertMessage = resources.getString(
                    R.string.unable_to_obtain_messages_attempts_
                )
            }
            5 -> {
                alertTitle = resources.getString(R.string.error_connecting_to_sga)
                alertMessage = resources.getString(R.string.credentials_expired)
                shouldLogout = true
            }
            7 -> {
                alertTitle = resources.getString(R.string.invalid_credentials)
                alertMessage = resources.getString(R.string.credentials_invalid_in_net)
            }
        }
        if (alertTitle!!.length > 0 && !requireActivity().isFinishing) alertHandler.post {
            showReturnCodeDialog()
        }
    }

    /**
     * Example: failed ids -1 and -3 give -4, and no failed messages give -1. minOf with 0 keeps
     * the new id negative even if a failed message has a positive id. The copy uses the current
     * time, the failed flag and the client UUID of the send.
     */
    internal fun storeFailedMessage(messageText: String, schoolId: Long, messageId: String?) {

        val failedMessagesCount = conversationMessages?.filter { it.failed == true }?.count()
        if (failedMessagesCount != null) {
            // Failed copies get negative ids counting down from -1. The next id is one below the
            // lowest failed id present. Nothing is stored while conversationMessages is
            // still null.
            val lowestFailedId = conversationMessages?.filter { it.failed == true }?.minOfOrNull { it.messageId } ?: 0L
            val messageNegativeMessageID = minOf(lowestFailedId, 0L) - 1
            val sentDateTime = LocalDateTime.now()
            val failedMessage = SchoolConversationMessage(
                messageNegativeMessageID,
                1,
                sentDateTime,
                messageText,
                schoolId,
                true,
                messageId
            )
            addMessageToDatabase(failedMessage)
        }
    }

    /**
     * Disables send first, so a second tap cannot start another send. Clearing the box after the
     * result fires the watcher, which keeps send disabled. A fresh UUID is made on each tap.
     */
    fun sendMessage() {
        binding.sendmessage.isEnabled = false
        binding.sendmessage.isClickable = false
        val txt = binding.newmessagecontent
        val inputContent = txt.text.toString()
        val trimmedMessage = inputContent.trim { it <= ' ' }
        mLastUniqueMessageId = UUID.randomUUID().toString()
        mMessage = trimmedMessage
        sendMessageAsync()
    }

    /**
     * Returns without sending if either stored field is null. Otherwise it shows progress and
     * observes a single send result.
     */
    @JvmName("sendMessageAsync\$app_liveRelease") internal fun sendMessageAsync() =
        if (mLastUniqueMessageId == null || mMessage == null)  {
        } else {
            showProgress(true)
            val messageId = mLastUniqueMessageId!!
            val message = mMessage!!
            val resultData = messagingService.sendMessage(messageId, schoolId, message)
            resultData.observe(viewLifecycleOwner, object : Observer<IResult> {
                override fun onChanged(value: IResult) {
                    // Success only fetches newer messages through updateDetails; it does not call
                    // fillData directly.
                    if (value is MessagingSuccess) {
                        updateDetails()
                    } else if (value is MessagingFailure) {
                        handleReturnCode(value.failureCode)
                        // Codes 7 and 14 store no failed copy. Any other failure code keeps one,
                        // and the conversation is then re-rendered.
                        if (value.failureCode != 7
                            && value.failureCode != 14
                        ) {
                            storeFailedMessage(message, schoolId, messageId)
                        }
                        this@ConversationFragment.fillData()
                    } else if (value is Cancelled) {
                        // A cancel keeps a failed copy unless its result code is 7.
                        if (value.resultCode != 7) {
                            storeFailedMessage(message, schoolId, messageId)
                        }
                        this@ConversationFragment.fillData()
                    }
                    // Every outcome clears the box, hides the keyboard and ends progress. The
                    // observer then removes itself, so one send handles exactly one result.
                    binding!!.newmessagecontent.text.clear()
                    val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(
                        binding!!.newmessagecontent.windowToken,
                        0
                    )
                    showProgress(false)
                    resultData.removeObserver(this)
                }
            })
          }

    /**
     * Uses the same detached-context guard as addMessagesToDatabase.
     */
    @JvmName("removeDeletedMessage\$app_liveRelease") internal fun removeDeletedMessage(message: SchoolConversationMessage) {
        val context = this.context
        if (context != null) {
            sharedMessagingViewModel.deleteMessage(context, message)
        }
    }

    /**
     * Only forwards to getLatestMessageDetail. sendMessageAsync calls it after a successful send.
     */
    internal fun updateDetails() {
        getLatestMessageDetail()
    }

    /**
     * Requires MainActivity as the host. The !! throws when the fragment is detached.
     */
    @JvmName("showProgress\$app_liveRelease") internal fun showProgress(loading: Boolean) {
        (activity as MainActivity?)!!.loading(loading)
    }

    /**
     * Branding comes from the matching school, or from a default Branding when the schools list is
     * null or has no match.
     */
    @JvmName("fillData\$app_liveRelease") internal fun fillData() {
        val branding =
            schools?.find { it.id == schoolId }?.branding ?: Branding()

        if (conversationMessages != null) {
            hideEmptyState()
            // Sorts by send time, oldest first, with ties ordered higher id first. The map from
            // mutableMapOf keeps insertion order, so days come out oldest first and each day's
            // list stays sorted. For example, two messages on one day and one the next give two
            // keys holding 2 and 1 entries.
            val sortedMessages = conversationMessages!!.sortedWith(compareBy<SchoolConversationMessage> { it.messageSentDateTime }.thenByDescending { it.messageId })
            val groupedConversation: MutableMap<LocalDate, MutableList<SchoolConversationMessage>> = mutableMapOf()

            sortedMessages.forEach { schoolconversationobject ->
                val conversationDateOnly = schoolconversationobject.messageSentDateTime.toLocalDate()
                val existingConversation : MutableList<SchoolConversationMessage> = groupedConversation.getOrPut(conversationDateOnly) { mutableListOf() }
                existingConversation.add(schoolconversationobject)
            }
            val listView = binding.detailList
            // The adapter receives the unsorted list alongside the grouped map.
            val messageAdapter = MessageDetailAdapter(requireActivity(), conversationMessages!!, groupedConversation, branding)
            // Always-scroll transcript mode and selecting the last row keep the newest message in
            // view.
            listView.transcriptMode = ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL

            binding.detailList.adapter = messageAdapter
            binding.detailList.setSelection(messageAdapter.count - 1)
            showProgress(false)
        } else {
            showEmptyState()
        }
    }
}
