package com.zalletor.sga.payments

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zalletor.sga.SGACommon

/**
 * Both callbacks use a substring test on the full URL, so the result path may appear anywhere in
 * it.
 */
class PaymentWebViewClient(
    private val fragment: MakePaymentFragment) : WebViewClient() {

    /**
     * Handles the /paymentsuccess and /paymentfailure URLs.
     */
    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        if (url.contains("/paymentsuccess")) {
            // Stops the result page from rendering. The basket is cleared before leaving, and
            // popBackStack runs before the success screen is added.
            view.stopLoading()
            val sgaCommon = fragment.requireActivity().applicationContext as SGACommon
            sgaCommon.basket.clear()
            fragment.popBackStack()
            fragment.showPaymentSuccess()
        } else if (url.contains("/paymentfailure")) {
            view.stopLoading()
            fragment.showPaymentFailure()
        }
    }

    /**
     * Handles the /paymentsuccess and /paymentfailure URLs; any other URL is loaded in this web view.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        if (url.contains("/paymentsuccess")) {
            val sgaCommon = fragment.requireActivity().applicationContext as SGACommon
            sgaCommon.basket.clear()
            fragment.popBackStack()
            fragment.showPaymentSuccess()
            return true
        }
        if (url.contains("/paymentfailure")) {
            fragment.showPaymentFailure()
            return true
        }
        // stick to loading the url if this is any other page
        view.loadUrl(url)
        // Every URL is consumed here, so the WebView never navigates by itself; other pages are
        // loaded explicitly into this same view.
        return true
    }
}
