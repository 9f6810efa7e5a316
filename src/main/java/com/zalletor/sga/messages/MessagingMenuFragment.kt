package com.zalletor.sga.messages.messageSummary

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalletor.sga.AlertDialogManager
import com.zalletor.sga.CommonUtilities
import com.zalletor.sga.Failure
import com.zalletor.sga.HttpClientFactory
import com.zalletor.sga.IRepositoryResult
import com.zalletor.sga.Pending
import com.zalletor.sga.R
import com.zalletor.sga.SGACommon
import com.zalletor.sga.SGADatabase
import com.zalletor.sga.Success
import com.zalletor.sga.databinding.FragmentListOfSchoolsBinding
import com.zalletor.sga.messages.SchoolsListAdapter
import com.zalletor.sga.messages.messageShared.MessagingSharedViewModel
import com.zalletor.sga.messages.messageShared.SchoolMessageSummary
import com.zalletor.sga.schools.School
import com.zalletor.sga.schools.SchoolRepository
import com.zalletor.sga.tabnavigation.MainActivity
import org.apache.http.client.methods.HttpPost
import org.apache.http.entity.StringEntity
import org.apache.http.message.BasicHeader
import org.json.JSONObject

class MessagingMenuFragment : androidx.fragment.app.Fragment() {

    private lateinit var binding: FragmentListOfSchoolsBinding
    private var updateMessagesTask: android.os.AsyncTask<Void, Void, Boolean>? = null
    private var newMessageBroadcastReceiver: android.content.BroadcastReceiver? = null
    private val schoolRepository by lazy(MessagingMenuDependencyProvider(this, 1) as () -> SchoolRepository)
    private val sharedMessagingViewModel by lazy(MessagingMenuDependencyProvider(this, 2) as () -> MessagingSharedViewModel)
    private lateinit var sgaInstance: SGACommon
    private var schoolItems: List<SchoolItem> = listOf()
    private lateinit var updateTaskHandler: android.os.Handler
    private val messagesUpdateInterval: Long = 120000 // Every two minutes
    private val alert = AlertDialogManager()

    private val statusChecker: Runnable = object : Runnable {
        override fun run() {
            updateMessages()
            sharedMessagingViewModel.latestSchoolMessageSummary.observe(viewLifecycleOwner, MessagingMenuObserver(this@MessagingMenuFragment, 1))
            updateTaskHandler?.postDelayed(this, messagesUpdateInterval)
        }
    }

    private var schools: List<School>? = null

    private fun handleReturnCode(returnCode: Int) {
        var title = ""
        var message = ""
        // Called from a background thread, so post the dialog to the main looper.
        val uiHandler = android.os.Handler(Looper.getMainLooper())
        var exit = false
        val resources = resources
        when (returnCode) {
            1 -> {
                exit = true
                title = resources.getString(R.string.alertCredentialsInvalidTitle)
                message = resources.getString(R.string.alertCredentialsInvalidMessage)
            }
            2 -> {
                exit = true
                title = resources.getString(R.string.alertAccountLockedTitle)
                message = resources.getString(R.string.alertAccountLockedMessage)
            }
            3 -> {
                title = resources.getString(R.string.alertServiceMaintenanceTitle)
                message = resources.getString(R.string.alertServiceMaintenanceMessage)
            }
            4 -> {
            }
            5 -> {
                exit = true
                title = resources.getString(R.string.alertNewDeviceRegisteredTitle)
                message = resources.getString(R.string.alertNewDeviceRegisteredMessage)
            }
            7 -> {
                title = resources.getString(R.string.alertAlreadySentTitle)
                message = resources.getString(R.string.alertAlreadySentMessage)
            }
            9 -> {
                exit = true
                title = resources.getString(R.string.alertNoLinkedSchoolsTitle)
                message = resources.getString(R.string.alertNoLinkedSchoolsMessage)
            }
            else -> {
                title = "Failed"
                message = "There was a problem processing your request, please try again later. (Code" + returnCode + ")"
            }
        }
        if (title.length > 0) {
            if (!requireActivity().isFinishing) {
                uiHandler.post(Runnable {
                    val builder = androidx.appcompat.app.AlertDialog.Builder(requireActivity())
                    builder.setTitle(title)
                    builder.setMessage(message)
                    builder.setPositiveButton(getString(R.string.ok)) { _, _ -> if (exit) { logout() } }

                    builder.setOnKeyListener { dialog, keyCode, event ->
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            if (exit) { logout() }
                        }
                        if (exit) {
                            logout()
                            dialog.dismiss()
                        }
                        true
                    }

                    builder.create().show()
                })
            }
        }
    }

    fun logout() {

        if (!sgaInstance.isConnected()) {
            val resources = resources
            alert.showAlertDialog(activity, resources.getString(R.string.alertConnectionErrorTitle), resources.getString(R.string.alertConnectionErrorMessage))
            return
        }

        sgaInstance.logout()
        requireActivity().setResult(1)
        requireActivity().finish()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        sgaInstance = (activity?.applicationContext as SGACommon)

        val db = SGADatabase.getInstance()
        db!!.hasAccountDetails(requireActivity())
        updateTaskHandler = Handler()

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list_of_schools, container, false)

        // Setup list view.
        val context = context
        val fragmentManager = fragmentManager
        val adapter = if (context != null && fragmentManager != null) {
            SchoolsListAdapter(
                context,
                schoolItems,
                fragmentManager
            )
        } else null
        val listView = binding.schoolsList
        listView.adapter = adapter

        // New message receiver, so any incoming messages can be identified easily and let the user know there is new stuff.
        newMessageBroadcastReceiver = NewMessageReceiver()

        schoolRepository.get().observe(viewLifecycleOwner, MessagingMenuObserver(this, 0))

        return binding.getRoot()
    }

    fun onRepositoryResult(result: IRepositoryResult<*>) {
            // The container showed the spinner while it fetched the summary that led here.
            if (result !is Pending) (activity as MainActivity?)?.loading(false)
            when (result) {
                is Pending -> { }
                is Success -> {
                    schools = result.value as List<School>?
                    refreshData()
                }
                is Failure -> {
                    schools = emptyList()
                    refreshData()
                }
            }
    }

    /** The server's count of unread messages in all schools titles the screen, as a new-message push does. */
    fun onStatusResult(result: IRepositoryResult<*>) {
        if (result !is Success<*>) return
        sgaInstance.setTotalCount((result.value as List<SchoolMessageSummary>).sumOf { it.unreadMessageCount }.toInt())
        activity?.setTitle(getString(R.string.messages) + if (sgaInstance.getTotalCount() > 0) " (${sgaInstance.getTotalCount()})" else "")
    }

    override fun onPause() {
        super.onPause()
        updateTaskHandler.removeCallbacks(statusChecker)
        val broadcastManager = LocalBroadcastManager.getInstance(requireActivity())
        broadcastManager.unregisterReceiver(newMessageBroadcastReceiver!!)
    }

    override fun onResume() {
        super.onResume()
        statusChecker.run()
        val broadcastManager = LocalBroadcastManager.getInstance(requireActivity())
        broadcastManager.registerReceiver(newMessageBroadcastReceiver!!, IntentFilter(MainActivity.NEWMESSAGEACTION))

        if (sgaInstance.getTotalCount() > 0) {
            activity?.let { it.setTitle("${getString(R.string.messages)} (${sgaInstance.getTotalCount()})") }
        } else {
            activity?.let { it.setTitle(getString(R.string.messages)) }
        }
    }

    fun refreshData() {

        if (schools == null) return

        val db = SGADatabase.getInstance()
        val parties = db!!.getParties()
        schoolItems = parties.map { partySummary ->
            val school = schools?.firstOrNull { s -> partySummary.withId == s.id }
            SchoolItem(
                partySummary.withId,
                partySummary.withName,
                partySummary.hasUnreadMessages,
                school?.branding?.bannerImageId,
                school?.branding?.colourHex,
                school?.branding?.logoImageId, 0
            )
        }

        val context = context
        val fragmentManager = fragmentManager
        val adapter = if (context != null && fragmentManager != null) {
            SchoolsListAdapter(
                context,
                schoolItems,
                fragmentManager
            )
        } else null
        val listView = binding.schoolsList
        listView.adapter = adapter
        adapter?.notifyDataSetChanged()
    }

    fun updateMessages() {
        if (updateMessagesTask == null) {
            updateMessagesTask = object : AsyncTask<Void, Void, Boolean>() {
                override fun onCancelled() {
                    updateMessagesTask = null
                    refreshData()
                }

                override fun doInBackground(vararg params: Void): Boolean? {

                    var ret = false

                    val client = HttpClientFactory.Create()
                    val json = JSONObject()
                    try {
                        val db = SGADatabase.getInstance()
                        val lastHeaderBatchId = db!!.lastBatchId()
                        val url = SGACommon.getServiceUrl(true) + "DownloadMessageHeadersSinceLastRequest"
                        val httpPost = HttpPost(url)
                        MainActivity.appendAuthenticationToken(httpPost, sgaInstance)
                        MainActivity.appendDeviceMetadata(httpPost, sgaInstance)
                        json.put("DeviceType", 3)
                        json.put("LastHeaderBatchId", lastHeaderBatchId)
                        json.put("DeviceToken", sgaInstance.deviceToken)
                        val se = StringEntity(json.toString())
                        se.setContentType(BasicHeader("Content-Type", "application/json"))
                        httpPost.setEntity(se)
                        val httpResponse = client.execute(httpPost)
                        if (httpResponse != null) {
                            val entity = httpResponse.entity
                            val serverResponse = StringBuilder(CommonUtilities.inputStreamToString(entity.content))
                            val jsonResponse = JSONObject(serverResponse.toString())
                            val returnCode = jsonResponse.getInt("Result")
                            if (returnCode == 0) {
                                db!!.saveHeaders(jsonResponse)
                                ret = true
                            } else // The server reported an error code.
                                handleReturnCode(returnCode)
                        }
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        e.printStackTrace()
                    }

                    return ret
                }

                override fun onPostExecute(result: Boolean?) {
                    updateMessagesTask = null
                    try {
                        refreshData()
                    } catch (e: Exception) {
                        Log.w("MessageSummaryFragment", e)
                    }
                }
            }
        }

        if(updateMessagesTask?.status != AsyncTask.Status.RUNNING) { updateMessagesTask!!.execute() }
    }

    inner class NewMessageReceiver : android.content.BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            activity?.let {
                it.setTitle("${getString(R.string.messages)} (${Integer.parseInt(intent.getStringExtra("NEW_MESSAGES_COUNT") ?: "0")})")
            }

            schoolItems.firstOrNull { it.schoolId == intent.getLongExtra("WITH_ID", 0) }?.let { schoolItem ->
                schoolItem.numberOfNewMessages = Integer.parseInt(intent.getStringExtra("NEW_MESSAGES_COUNT") ?: "0")
            }

            // Update our schools list to mark the given school as having new messages
            schoolItems.firstOrNull { it.schoolId == intent.getLongExtra("WITH_ID", 0) }?.let { schoolItem ->
                schoolItem.hasNewMessages = true
            }

            // Force a refresh of the list, so the new message indicator appears for the school.
            (binding.schoolsList.adapter as BaseAdapter).notifyDataSetChanged()
        }
    }
}
