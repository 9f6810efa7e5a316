/*
 * Shows the meal booking web page in a WebView and turns its confirm navigation into a native
 * result. CypadWebViewClient catches any URL containing "/confirm", reads its key query parameter
 * and passes it to cypadService along with two broadcast action names. The receivers registered
 * for those actions in onResume then send the user to a confirmation screen, the basket, payments
 * or an error dialog. The member identifier from the arguments is kept for the insufficient
 * balance case. File uploads requested by the page go through a system chooser and come back
 * through onActivityResult.
 */
package com.zalletor.sga.cypad

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.zalletor.sga.R
import com.zalletor.sga.SGACommon
import com.zalletor.sga.basket.BasketFragment
import com.zalletor.sga.basket.BasketItem
import com.zalletor.sga.cypad.models.CypadConfirmOutputModel
import com.zalletor.sga.cypad.models.CypadTransactionResult
import com.zalletor.sga.cypad.services.CypadService
import com.zalletor.sga.dependencyInjection.getInjector
import com.zalletor.sga.payments.PaymentsFragment
import dialogs.AlertDialogBuilder
import dialogimpl.AlertDialogParams
import localbroadcast.LocalBroadcastManager

open class CypadMealChoicesFragment : Fragment() {

    /**
     * These action names appear in two places, the receiver filters in onResume and the
     * getConfirmResult call in handleUri, and both must use the same string.
     */
    companion object {
        private const val CYPAD_CONFIRM_FAILURE_RECEIVED = "CYPAD_CONFIRM_FAILURE_RECEIVED"
        private const val CYPAD_CONFIRM_SUCCESS_RECEIVED = "CYPAD_CONFIRM_SUCCESS_RECEIVED"
    }

    /**
     * Assigned only when the arguments carry an identifier. The success receiver reads it for
     * InsufficientBalance, so it must be set before that broadcast can arrive.
     */
    private lateinit var memberIdentifier: String

    /**
     * Holds the page's file chooser callback from onShowFileChooser until onActivityResult. It is
     * cleared after it is answered, so it is not answered twice.
     */
    private var uploadMessage: ValueCallback<Array<Uri>>? = null

    /**
     * Resolved from the injector on first access rather than when the fragment is built.
     */
    val cypadService: CypadService by lazy { getInjector().cypadService }

    private val cypadSuccessReceiver = object: BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A missing dataObject extra shows the error dialog. Because run is inline, the return
            // inside it leaves onReceive, so the cast below is never reached.
            val data = (intent.getSerializableExtra("dataObject") ?: run {
                handleError("Cypad data intent received, no data included", getString(R.string.error_transaction_title), getString(R.string.error_transaction_body))
                return
            }) as CypadConfirmOutputModel

            // SufficientBalance and FreeBooking swap this fragment for a confirmation screen.
            // InsufficientBalance goes to the basket or payments. The other two results show an
            // error dialog, each with different text.
            when(data.result) {
                CypadTransactionResult.SufficientBalance -> {
                    redirectToCypadConfirmationSufficientBalance()
                }
                CypadTransactionResult.InsufficientBalance -> {
                    redirectToPayments(memberIdentifier, data.basketItem)
                }
                CypadTransactionResult.FreeBooking -> {
                    redirectToCypadConfirmationFree()
                }
                CypadTransactionResult.NoValidPaymentItem -> {
                    handleError("Unknown Cypad Result", getString(R.string.cypad_unknown_error_title), getString(R.string.cypad_unknown_error_body));
                }
                CypadTransactionResult.Unknown -> {
                    handleError("Unknown Cypad Result", getString(R.string.error_transaction_title), getString(R.string.error_transaction_body));
                }
            }
        }
    }

    private val cypadFailureReceiver = object: BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            handleError("cypadFailureReceiver was called", getString(R.string.error_transaction_title), getString(R.string.error_transaction_body))
        }
    }

    /**
     * Logs warning, then shows a dialog whose body is message1, a blank line and message2. Back or
     * an outside tap cannot close it, so the only way out is the button, which pops the top back
     * stack entry before dismissing.
     */
    internal fun handleError(warning: String, message1: String, message2: String) {
        Log.e("Cypad", warning)
        val builder = AlertDialogBuilder(requireContext())
        val params = builder.params as AlertDialogParams
        params.title = getString(R.string.dialog_error_title)
        params.message = message1 + "\n\n" + message2
        params.cancelable = false
        builder.setPositiveButton(getString(R.string.got_it)) { dialog, _ ->
            requireFragmentManager().popBackStack()
            dialog.dismiss()
        }
        builder.create().show()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.cypad_meal_choices_fragment, container, false)

        val data = arguments
        // Without arguments or an identifier, the error dialog shows and the empty layout is
        // returned. Nothing below runs, so memberIdentifier stays unset.
        if (data == null || !data.containsKey("identifier")) {
            handleError("Cannot enter Cypad flow without a bundle and member identifier", getString(R.string.error_transaction_title), getString(R.string.error_transaction_body))
        } else {
            requireActivity().setTitle(getString(R.string.cypad_dialog_title))
            memberIdentifier = data.getString("identifier")!!
            setHasOptionsMenu(true)
            val webView = rootView.findViewById<WebView>(R.id.cypad_meal_webview)
            webView.settings.javaScriptEnabled = true

            webView.settings.useWideViewPort = true
            webView.requestFocus(View.FOCUS_DOWN)
            // The arguments must also contain cypadBookingUrl, because the !! throws if it is
            // missing.
            webView.loadUrl(data.getString("cypadBookingUrl")!!)

            webView.webChromeClient = object : WebChromeClient() {
                // Logs page console output between separator lines. Returning true marks the
                // message as handled.
                override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                    Log.e("WebView", "-----------------------------------------------------------------------------")
                    Log.e("WebView", consoleMessage.message())
                    Log.e("WebView", "-----------------------------------------------------------------------------")
                    return true
                }
                override fun onShowFileChooser(webView: WebView?, callback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
                    // A chooser request that is still waiting is answered with null first, so the
                    // page is not left waiting on a callback that is about to be replaced.
                    uploadMessage?.onReceiveValue(null)
                    uploadMessage = null
                    uploadMessage = callback
                    try {
                        // Request code 100 is matched in onActivityResult. If no app can handle
                        // the chooser intent, the callback is dropped and false reports that no
                        // chooser was shown.
                        startActivityForResult(fileChooserParams!!.createIntent(), 100)
                    } catch (e: ActivityNotFoundException) {
                        uploadMessage = null
                        return false
                    }
                    return true
                }
            }

            webView.webViewClient = CypadWebViewClient()
        }
        return rootView
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Handles only request 100, and only when a callback is waiting. parseResult turns the
        // result code and intent into the chosen Uris, or null when the user cancels. The callback
        // is then cleared so it is answered only once.
        if (requestCode == 100 && uploadMessage != null) {
            val result = WebChromeClient.FileChooserParams.parseResult(resultCode, intent)
            uploadMessage?.onReceiveValue(result)
            uploadMessage = null
        }
    }

    override fun onPause() {
        super.onPause()
        // Receivers work only while the fragment is resumed, so a result broadcast sent while it
        // is paused is not received here.
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(cypadSuccessReceiver)
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(cypadFailureReceiver)
    }

    override fun onResume() {
        super.onResume()
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(cypadSuccessReceiver, IntentFilter(CYPAD_CONFIRM_SUCCESS_RECEIVED))
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(cypadFailureReceiver, IntentFilter(CYPAD_CONFIRM_FAILURE_RECEIVED))
    }

    /**
     * Replaces this fragment without adding a back stack entry. The confirmation screen's back
     * button then clears the whole back stack.
     */
    internal fun redirectToCypadConfirmationFree() {
        requireFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, CypadFreeFragment(), null)
                .commit()
    }

    internal fun redirectToCypadConfirmationSufficientBalance() {
        requireFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, CypadSufficientBalanceFragment(), null)
                .commit()
    }

    /**
     * A non-null item goes into the basket. A null item opens payments for memberId.
     */
    internal fun redirectToPayments(memberId: String, item: BasketItem?) {
        item?.let {
            val act = requireActivity().applicationContext as SGACommon
            val basket = act.basket
            // The basket only holds items from one school. For example, if it holds an item for
            // school 7 and the new item is for school 9, it is cleared so only the new item stays.
            // An empty basket, or one with the same school, just gets the item added. The options
            // menu is rebuilt either way.
            if (basket.hasItems() && !basket.basketContainsItemForSchool(item.schoolId)) {
                basket.clear()
                basket.add(item)
                requireActivity().invalidateOptionsMenu()
            } else {
                basket.add(item)
                requireActivity().invalidateOptionsMenu()
            }
            basket.setCypadMessageMessageStatus(true)
            // Pops the top back stack entry, then shows the basket as a new entry named Basket.
            requireFragmentManager().popBackStack()
            requireFragmentManager().beginTransaction().replace(R.id.fragment_container, BasketFragment(), null).addToBackStack("Basket").commit()
            return
        }

        val paymentsFragment = PaymentsFragment()
        val paymentsFragmentIntent = Bundle()
        // The member id goes under the key identifier, stored as a Serializable, and the screen is
        // recorded on the back stack as PaymentRequests.
        paymentsFragmentIntent.putSerializable("identifier", memberId)
        paymentsFragment.arguments = paymentsFragmentIntent

        requireFragmentManager().popBackStack()
        requireFragmentManager().beginTransaction().replace(R.id.fragment_container, paymentsFragment, null).addToBackStack("PaymentRequests").commit()
    }

    /**
     * Both overloads go through handleUri. Older platform versions call the String one and newer
     * ones call the WebResourceRequest one.
     */
    inner class CypadWebViewClient : WebViewClient() {
        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return handleUri(view, Uri.parse(url)!!)
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            return handleUri(view, request.url)
        }

        private fun handleUri(view: WebView, uri: Uri): Boolean {
            val url = uri.toString()
            // Matches /confirm anywhere in the URL, so a path containing /confirmation is caught
            // too. Stopping the load and returning true keeps the WebView from going there. Any
            // other URL returns false and loads as normal.
            if (url.contains("/confirm")) {
                view.stopLoading()

                if (!uri.queryParameterNames.contains("key")) {
                    // Request will fail if we do not capture User's cypad key, so display error
                    handleError("Request with no cypad user key is guaranteed to fail.", getString(R.string.error_transaction_title), getString(R.string.error_transaction_body))
                } else {
                    // For example, a confirm URL with the query key=abc passes abc. The two action
                    // names passed with it match the receivers registered in onResume.
                    val cypadMemberKey = uri.getQueryParameter("key")!!

                    cypadService.getConfirmResult(cypadMemberKey, CYPAD_CONFIRM_SUCCESS_RECEIVED, CYPAD_CONFIRM_FAILURE_RECEIVED)
                }
                return true

            }
            return false
        }
    }
}
