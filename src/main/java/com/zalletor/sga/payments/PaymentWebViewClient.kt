package com.zalletor.sga.payments

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zalletor.sga.SGACommon

/**
 * Both callbacks match the result on the URL path only, so an address in the query is no result.
 */
class PaymentWebViewClient(
    private val fragment: MakePaymentFragment) : WebViewClient() {

    /**
     * Handles the /paymentsuccess and /paymentfailure URLs.
     */
    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        if (isResultUrl(url, "/paymentsuccess")) {
            // Stops the result page from rendering. The basket is cleared before leaving, and
            // popBackStack runs before the success screen is added.
            view.stopLoading()
            val sgaCommon = fragment.requireActivity().applicationContext as SGACommon
            sgaCommon.basket.clear()
            fragment.popBackStack()
            fragment.showPaymentSuccess()
        } else if (isResultUrl(url, "/paymentfailure")) {
            view.stopLoading()
            fragment.showPaymentFailure()
        }
    }

    /**
     * Handles the /paymentsuccess and /paymentfailure URLs; any other URL is loaded in this web view.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        if (isResultUrl(url, "/paymentsuccess")) {
            val sgaCommon = fragment.requireActivity().applicationContext as SGACommon
            sgaCommon.basket.clear()
            fragment.popBackStack()
            fragment.showPaymentSuccess()
            return true
        }
        if (isResultUrl(url, "/paymentfailure")) {
            fragment.showPaymentFailure()
            return true
        }
        // stick to loading the url if this is any other page
        view.loadUrl(url)
        // Every URL is consumed here, so the WebView never navigates by itself; other pages are
        // loaded explicitly into this same view.
        return true
    }

    private fun isResultUrl(url: String, result: String): Boolean =
        Uri.parse(url).path?.contains(result) == true
}
