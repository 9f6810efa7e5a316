/*
 * Loads a payment page in a WebView and, once PaymentWebViewClient sees the success or failure
 * path, swaps itself for a result screen and unwinds the back stack. Arguments are read once in
 * onCreateView: "nextUrl" is loaded, "memberIdentifier" picks the exit route, and the stored
 * bundle later supplies "redirectedFromDinners" to the success screen. On success the web client
 * calls popBackStack before showPaymentSuccess, so the queued pops run first and the success
 * screen is then added over what remains.
 */
package com.zalletor.sga.payments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.zalletor.sga.R
import com.zalletor.sga.SGACommon
import com.zalletor.sga.helpers.FragmentManagerHelper

/**
 * Form to submit payment
 *
 */
@SuppressLint("JavascriptInterface")
class MakePaymentFragment : Fragment() {

    /**
     * Arguments saved in onCreateView; showPaymentSuccess dereferences this with !!, so it must be
     * set before any result arrives.
     */
    private var bundle: Bundle? = null
    /**
     * Null or empty keeps popBackStack from returning to the club overview, even when that entry
     * is on the stack.
     */
    private var memberIdentifier: String? = null

    @SuppressLint("SetJavaScriptEnabled","ClickableViewAccessibility")
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        requireActivity().setTitle(getString(R.string.payment))

        // Needed so that onPrepareOptionsMenu can hide the update payments item on the toolbar.
        setHasOptionsMenu(true)

        val v =  inflater.inflate(R.layout.fragment_make_payment, container, false)
        bundle = arguments

        // With no arguments payUrl keeps this initial value; with arguments that lack "nextUrl" it
        // becomes null, and the !! at loadUrl then throws.
        var payUrl: String? = ""
        if (bundle != null) {
            payUrl = bundle!!.getString("nextUrl")
            memberIdentifier = bundle!!.getString("memberIdentifier")
        }

        val webView = v.findViewById<WebView>(R.id.paymentWebview)
        // The client calls back into this fragment and uses requireActivity, so results must
        // arrive while the fragment is attached.
        webView.webViewClient = PaymentWebViewClient(this)

        //Enable javascript
        webView.settings.javaScriptEnabled = true
        webView.settings.useWideViewPort = true
        webView.requestFocus(View.FOCUS_DOWN)
        webView.loadUrl(payUrl!!)

        // Touch events are not consumed here, they are passed on to the web view
        webView.setOnTouchListener(MakePaymentTouchListener())

        return v
    }

    /**
     * Checks three exits in order and runs only the first that matches. For example, a
     * ClubOverview entry with member "42" goes to the club overview even if "PaymentRequests" is
     * also on the stack.
     */
    internal fun popBackStack() {
        val fm = parentFragmentManager
        // this should only be the case if we got here from club overviews
        if(hasComeFromClubs(fm) && memberIdentifier?.isNotEmpty() == true) {
            popBackStackToClubOverview(fm)
            return
        }
        // go back past the payment if the payments list is on the back stack
        if (FragmentManagerHelper.backStackEntryExists(fm, "PaymentRequests")) {
            // Throws ClassCastException unless the application class is SGACommon.
            val c = requireActivity().applicationContext as SGACommon
            FragmentManagerHelper.goBackAfterPayment(fm, c, false)
            return
        }
        // otherwise just pop the back stack
        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    fun popBackStackToClubOverview(fm: FragmentManager) {
        // Flags 0 pops down to the named entry but leaves that entry on the stack, so the club
        // overview stays beneath the new payments list.
        val inclusivePopBackStackFlag = 0
        // pop back to the club overview entry
        fm.popBackStack("ClubOverview", inclusivePopBackStackFlag)
        // add back a paymentsFragment for the member
        val f = PaymentsFragment()
        val args = Bundle()
        args.putSerializable("identifier", memberIdentifier)
        f.arguments = args
        fm.beginTransaction()
                .replace(R.id.settingsFragmentContent, f, null)
                .addToBackStack("PaymentRequests")
                .commit()
    }

    internal fun showPaymentFailure() {
        val fm = parentFragmentManager
        fm.popBackStack("PaymentRequest", 0)
        fm.beginTransaction()
                .replace(
                    R.id.settingsFragmentContent,
                    PaymentFailureFragment(), null)
                .addToBackStack(null)
                .commit()
    }

    internal fun showPaymentSuccess() {
        val bundle = Bundle()
        val successFragment = PaymentSuccessFragment()
        val sgaCommon = requireActivity().applicationContext as SGACommon
        val email = sgaCommon.email
        // A bundle without "redirectedFromDinners" passes false.
        bundle.putBoolean("redirectedFromDinners", this.bundle!!.getBoolean("redirectedFromDinners"))
        bundle.putString("Email", email)
        successFragment.arguments = bundle
        val fm = parentFragmentManager
        fm.beginTransaction()
            .replace(
                R.id.settingsFragmentContent,
                successFragment, null)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Whether the back stack contains the ClubOverview entry.
     */
    fun hasComeFromClubs(fm: FragmentManager): Boolean {
        // Scans every entry from the bottom up, so ClubOverview at any depth counts.
        for (i in 0 until fm.backStackEntryCount) {
            val op = fm.getBackStackEntryAt(i)
            if (op.name == "ClubOverview") return true
        }
        return false
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // findItem gives null when the menu lacks updatePayments, and setting isVisible on it then
        // throws.
        menu.findItem(R.id.updatePayments).isVisible = false
    }

    companion object {
        /**
         * Returns false for every view and event, so it never consumes a touch.
         */
        @JvmStatic
        fun consumeTouch(view: View, event: MotionEvent) = false
    }

    override fun onResume() {
        super.onResume()
        // Makes the activity rebuild its menu, so onPrepareOptionsMenu hides updatePayments each
        // time this fragment resumes.
        requireActivity().invalidateOptionsMenu()
    }
}
