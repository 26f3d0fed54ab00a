/*
 * Loads each URL it observes into the food tracker WebView and reports the outcome to the
 * activity. Success is accepted only while activity.webViewState is LOADING. It switches the state
 * to SUCCESS, clears the error and fades in the web view and the share button. Any resource, HTTP
 * or SSL error turns the error state on, and so does the page still loading after 10 seconds.
 * Every onChanged posts a fresh timeout and replaces the WebViewClient, so several URLs leave
 * several pending timeout checks.
 */
package com.telvinor.android.orderdetails

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.Observer

import com.telvinor.android.ui.widget.TakeawayImageView

import java.util.concurrent.TimeUnit

internal class FoodTrackerObserver(private val activity: OrderDetailsActivity) : Observer<String> {

    override fun onChanged(url: String) {
        activity.findViewById<WebView>(R.id.orderDetailsFoodTrackerWebView).apply {
            // Give up and show the error state if the page is still loading after the timeout
            postDelayed({
                // WebView progress runs from 0 to 100. Anything below 100 when the 10-second check
                // runs counts as unfinished, so loading is stopped and the error state is shown.
                if (activity.findViewById<WebView>(R.id.orderDetailsFoodTrackerWebView).progress < 100) {
                    activity.findViewById<WebView>(R.id.orderDetailsFoodTrackerWebView).stopLoading()
                    activity.setFoodTrackerErrorEnabled(true)
                }
            }, TimeUnit.SECONDS.toMillis(10))

            isHapticFeedbackEnabled = false
            isLongClickable = false
            // The listener returns true, which consumes every long press. Together with the two
            // lines above, this means a long press triggers no haptic feedback or default
            // long-click handling.
            setOnLongClickListener {
                true
            }

            val webViewSettings = settings
            // This is set before loadUrl at the end, so the setting applies to this page load.
            webViewSettings.javaScriptEnabled = true

            webViewClient = object : WebViewClient() {

                override fun onPageFinished(view: WebView?, url: String?) {
                    // The guard makes the success path run at most once per LOADING phase. A later
                    // onPageFinished, for example after a redirect, sees SUCCESS and does nothing.
                    if (activity.webViewState == OrderDetailsActivity.WebViewState.LOADING) {
                        activity.webViewState = OrderDetailsActivity.WebViewState.SUCCESS
                        activity.setFoodTrackerErrorEnabled(false)
                        // Both animations raise alpha to 1 over 1000 ms after a 350 ms delay with
                        // the same interpolator, so the page and the share button appear together.
                        animate()
                            .alpha(1f)
                            .setDuration(1000L)
                            .setStartDelay(350L)
                            .setInterpolator(FastOutSlowInInterpolator())
                            .start()
                        activity.findViewById<TakeawayImageView>(R.id.orderDetailsShareFoodTrackerButton)
                            .animate()
                            .alpha(1f)
                            .setDuration(1000L)
                            .setStartDelay(350L)
                            .setInterpolator(FastOutSlowInInterpolator())
                            .start()
                    }
                }

                // With this overload, WebView reports errors for any resource, not only the main
                // page. A single failed subresource therefore also shows the error state.
                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    activity.setFoodTrackerErrorEnabled(true)
                }

                override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                    activity.setFoodTrackerErrorEnabled(true)
                }

                override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                    // Cancelling refuses the connection with the invalid certificate instead of
                    // proceeding.
                    handler?.cancel()
                    activity.setFoodTrackerErrorEnabled(true)
                }
            }

            // The URL is loaded last, so the timeout, settings and client above are already in
            // place.
            loadUrl(url)
        }
    }
}
