/*
 * Hosts the messaging tab. On each resume it either opens a conversation from its arguments or
 * from a message bundle stored in the application, or it refreshes the contact list from the
 * server and then navigates from the latest school message summary. The background contact request
 * passes server result codes to handleReturnCode, which posts an alert on the main thread and may
 * end the session through logout. Arguments are cleared in onPause, so only the resume right after
 * they are supplied acts on them. When the contact task finishes, the menu fragment held in
 * fragment, if any, reloads its data.
 */
package com.zalletor.sga.messages

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.res.Resources
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import androidx.lifecycle.Z_2
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zalletor.sga.AlertDialogManager
import com.zalletor.sga.Pending
import com.zalletor.sga.R
import com.zalletor.sga.SGACommon
import com.zalletor.sga.SGADatabase
import com.zalletor.sga.messages.messageConversation.ConversationFragment
import com.zalletor.sga.messages.messageShared.MessagingSharedViewModel
import com.zalletor.sga.messages.messageSummary.MessagingMenuFragment
import com.zalletor.sga.room.AppDatabase
import com.zalletor.sga.tabnavigation.BaseContainerFragment
import g6.q_2
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.util.UUID

class MessagesContainer : BaseContainerFragment() {
    companion object {
        const val SHOW_NEW_MESSAGE_DETAILS = "show_new_message_details"
        const val REPLACE_MESSAGES = "replace_messages"

        const val TAB_TAG = "tab_messages"

        @JvmStatic
        fun onLogoutConfirmClick(shouldLogout: q_2, container: MessagesContainer, dialog: DialogInterface, which: Int) {
            if (shouldLogout.q) container.logout()
        }
    }

    private var sgaInstance: SGACommon? = null
    // The app's client, which carries the sign-in token the contacts call needs.
    internal val okHttpClient by lazy(MessagesContainerLazy(this, 0) as () -> OkHttpClient)

    override fun initView() {}

    override fun onPause() {
        super.onPause()
        // Clearing the arguments means a later resume without new arguments takes the summary path
        // instead of reopening the same conversation.
        arguments = null
    }

    override fun onResume() {
        super.onResume()
        sgaInstance = requireActivity().applicationContext as SGACommon
        if (sgaInstance!!.getMessageBundle() == null && arguments == null) {
            if (sgaInstance!!.getMessageBundle() == null && arguments == null) {
                // Reads the name of the topmost child back stack entry, or null when the stack is
                // empty.
                val backstackNamePressed: String? = if (childFragmentManager.backStackEntryCount > 0)
                    childFragmentManager.getBackStackEntryAt(
                        childFragmentManager
                            .backStackEntryCount - 1
                    ).name
                else
                    null

                // A conversation is already on top, so this resume neither refreshes contacts nor
                // navigates again.
                if (backstackNamePressed != null && backstackNamePressed == "messages_frag") return

                //make sure their account is still good
                updateContactsInBackground()

                val singleLiveEvent = sharedMessagingViewModel.latestSchoolMessageSummary
                // The observer removes itself on the first summary, so one resume navigates at
                // most once even if the summary changes later. One school opens its conversation
                // (under the tag the back stack check above looks for), several the list of schools.
                singleLiveEvent.observe(viewLifecycleOwner) { latestMessageSummary ->
                    if (latestMessageSummary !is Pending<*>) singleLiveEvent.removeObservers(viewLifecycleOwner) // avoid multiple navigation
                    Z_2(9, this).invoke(latestMessageSummary)
                }
            }
        } else {
            val fragment: Fragment = ConversationFragment()
            // Fragment arguments take precedence over the bundle kept by the application. Either
            // way the conversation opens under "messages_frag", the tag the back stack check looks
            // for.
            val bundle = arguments ?: sgaInstance!!.getMessageBundle()
            fragment.setArguments(bundle)
            replaceFragment(fragment, false, "messages_frag")
        }
    }

    /**
     * Called from the contact task's background thread, so the dialog is built inside handler.post
     * on the main looper. Codes 1, 2, 5 and 9 log the user out, 3 and 7 only inform, and 4 shows
     * nothing. Any other code, for example 6, gives a generic "Failed" alert ending in "(Code6)".
     */
    internal fun handleReturnCode(returnCode: Int) {
        var alertTitle = ""
        var alertMessage = ""
        val handler = Handler(Looper.getMainLooper())
        var shouldLogout = false
        val res = resources

        when (returnCode) {
            1 -> {
                // custom alert message (return code with alert message)
                alertTitle = res.getString(R.string.invalidAccountTitle)
                alertMessage = res.getString(R.string.invalidAccount)
                shouldLogout = true
            }
            2 -> {
                // custom alert message (return code with alert message)
                alertTitle = res.getString(R.string.noMoreDevicesTitle)
                alertMessage = res.getString(R.string.noMoreDevices)
                shouldLogout = true
            }
            3 -> {
                // custom alert message (return code with alert message)
                alertTitle = res.getString(R.string.maxMessageLengthTitle)
                alertMessage = res.getString(R.string.maxMessageLength)
            }
            4 ->                 // this isn't needed because it's a no op.
                return
            5 -> {
                // custom alert message (return code with alert message)
                alertTitle = res.getString(R.string.masterSetDeletedTitle)
                alertMessage = res.getString(R.string.masterSetDeleted)
                shouldLogout = true
            }
            7 -> {
                // custom alert message (return code with alert message)
                alertTitle = res.getString(R.string.notAuthorizedTitle)
                alertMessage = res.getString(R.string.notAuthorized)
            }
            9 -> {
                // custom alert message (return code with alert message)
                alertTitle = res.getString(R.string.noContactsAssignedTitle)
                alertMessage = res.getString(R.string.noContactsAssigned)
                shouldLogout = true
            }
            else -> {
                alertTitle = "Failed"
                alertMessage = "There was a problem processing your request, please try again later. (Code$returnCode)"
            }
        }

        if (alertTitle.isNotEmpty() && !requireActivity().isFinishing) {
            handler.post {
                MaterialAlertDialogBuilder(requireActivity())
                    .setTitle(alertTitle)
                    .setMessage(alertMessage)
                    .setPositiveButton(getString(R.string.ok), DialogClickListener(0, q_2().also { it.q = shouldLogout }, this))
                    .setOnKeyListener { dialog, _, event ->
                        if (event.action == KeyEvent.ACTION_UP && shouldLogout) {
                            logout()
                            dialog.dismiss()
                        }
                        true
                    }
                    .show()
            }
        }
    }

    /**
     * Logging out needs a connection. When connected, the local database is deleted, the session
     * is ended and the activity finishes with result 1. When offline, the user only sees an alert
     * and stays signed in.
     */
    private fun logout() {
        if (sgaInstance?.isConnected()!!) {
            AppDatabase.deleteDatabaseOnLogout(requireContext())
            sgaInstance?.logout()

            requireActivity().setResult(1)
            requireActivity().finish()
        } else {
            val resources: Resources = resources
            alert.showAlertDialog(
                activity,
                resources.getString(R.string.noLogoutTitle),
                resources.getString(
                    R.string.noLogoutBody
                )
            )
        }
    }

    private fun updateContactsInBackground() {
        @SuppressLint("StaticFieldLeak")
        class UpdateContactsTask : AsyncTask<Void?, Void?, Boolean>() {
            override fun doInBackground(vararg params: Void?): Boolean {
                var success = true

                try {
                    val okHttpClient = this@MessagesContainer.okHttpClient
                    val url: String =
                        SGACommon.getServiceUrl(true) + "GetListOfContactsUserCanContact"

                    val bundle2 = JSONObject()
                    // Each request carries a fresh random UUID as its Identifier.
                    bundle2.put("Identifier", UUID.randomUUID().toString())

                    val body =
                        bundle2.toString().toRequestBody(SGACommon.MEDIA_TYPE)
                    val request: Request = Request.Builder()
                        .url(url)
                        .post(body)
                        .build()

                    // use closes the response even when parsing throws, and the catch below then
                    // logs the exception.
                    okHttpClient.newCall(request).execute().use { response ->
                        if (!response.isSuccessful) success =
                            false //TODO: should we just retry on failure?
                        else {
                            val json: JSONObject? = response.body?.string()?.let {
                                JSONObject(it)
                            }
                            val returnCode: Int? = json?.getInt("Result")

                            val count = json?.getJSONArray("ConversationParties")?.length()
                            // An empty ConversationParties array triggers code 9 (no contacts,
                            // logout) whatever Result says. For example, Result 0 with zero
                            // parties still saves the parties and then shows the logout alert.
                            if (count == 0) {
                                handleReturnCode(9)
                            }

                            // Parties are saved only when Result is exactly 0 and a database
                            // instance exists.
                            if (returnCode == 0) SGADatabase.getInstance()
                                ?.let { json?.let { it1 -> it.saveParties(it1) } }

                            // Non-zero codes are reported only when the party list is non-empty or
                            // absent, so code 9 from the count check is never shown twice. For
                            // example, Result 3 with 5 parties shows the message length alert
                            // without logging out.
                            if (count != 0 && returnCode != 0 && returnCode != null) handleReturnCode(
                                returnCode
                            )
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    return true
                }
                return success
            }

            /**
             * Runs on the main thread whatever the outcome, so the menu refreshes even after a
             * failed request.
             */
            override fun onPostExecute(result: Boolean) {
                val messagingMenuFragment = fragment
                messagingMenuFragment?.refreshData()
            }
        }

        val updateContactsTask = UpdateContactsTask()
        updateContactsTask.execute()
    }

    /**
     * Assigned outside this class; while it is null, the refresh after the contact task is
     * skipped.
     */
    var fragment: MessagingMenuFragment? = null

    private val alert = AlertDialogManager()

    /**
     * The factory returns the injector's shared view model, scoped to the activity.
     */
    private val sharedMessagingViewModel by lazy(MessagesContainerLazy(this, 1) as () -> MessagingSharedViewModel)
}
