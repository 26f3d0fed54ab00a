/*
 * Shows an order-tracking web page inside a list row, with shimmering skeleton placeholders while
 * it loads and an error view with a retry button. bind configures the views and starts the first
 * load, but only once per holder. loadUrl starts a load, arms a timeout and switches to LOADING.
 * After that, the WebViewClient callbacks and the timeout runnable move the shared webViewState to
 * SUCCESS or FAILURE, and each state change drives the skeleton animations. Retry from the error
 * view calls loadUrl again.
 */
package com.telvinor.android.orderdetails.presentation.viewholder

import android.animation.Animator
import android.graphics.Shader
import android.net.http.SslError
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.orderdetails.databinding.ItemOrderDetailsFoodtrackerBinding
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel
import com.telvinor.android.ui.util.TileDrawable

class FoodTrackerViewHolder(
    private val binding: ItemOrderDetailsFoodtrackerBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * NONE until the first load starts; after that only LOADING, SUCCESS or FAILURE are assigned,
     * so it never returns to NONE.
     */
    private var webViewState = WebViewState.NONE

    /**
     * Runs when the timeout expires; a page that already reached progress 100 is left alone,
     * otherwise the load is stopped and treated as failed.
     */
    private val loadTimeoutRunnable = Runnable {
        if (binding.foodTrackerWebView.progress < COMPLETE_PROGRESS) {
            binding.foodTrackerWebView.stopLoading()
            onFoodTrackerLoadingError()
        }
    }

    fun bind(item: ListItemUiModel.FoodTracker) {

        // Once a load has started, later binds do nothing, so the page is not reloaded when the
        // row is bound again; the first item's url and listeners stay in place.
        if (webViewState != WebViewState.NONE) return

        binding.shareFoodTrackerButton.setOnClickListener {
            item.shareButtonListener.invoke()
        }

        with(binding.foodTrackerSkeletonTop) {
            ContextCompat.getDrawable(
                context,
                com.telvinor.android.orderdetails.R.drawable.history_order_foodtracker_background
            )?.let {
                background = TileDrawable(it, Shader.TileMode.REPEAT)
            }
        }

        with(binding.foodTrackerEmptyState) {
            setTitle(item.errorStateTitle)
            setMessage(item.errorStateMessage)
            setButtonText(item.errorStateActionTitle)
            // Retry reloads the same url with the same timeout.
            setOnButtonClickListener {
                loadUrl(url = item.url, timeout = item.webViewTimeout)
            }
        }

        with(binding.foodTrackerWebView) {
            isHapticFeedbackEnabled = false
            isLongClickable = false
            // Returning true consumes long presses, so the WebView's own long-press handling does
            // not run.
            setOnLongClickListener { true }
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(webView: WebView, url: String) {
                    // onPageFinished can still arrive after a timeout or error has set FAILURE;
                    // this check keeps that failure from being switched to success.
                    if (webViewState == WebViewState.LOADING) {
                        onFoodTrackerLoadingSuccess()
                    }
                }

                override fun onReceivedError(
                    webView: WebView,
                    request: WebResourceRequest,
                    error: WebResourceError
                ) {
                    // Only failures of the main page count; errors for sub-resources such as
                    // images are ignored.
                    if (request.isForMainFrame) onFoodTrackerLoadingError()
                }

                override fun onReceivedHttpError(
                    webView: WebView,
                    request: WebResourceRequest,
                    errorResponse: WebResourceResponse
                ) {
                    if (request.isForMainFrame) onFoodTrackerLoadingError()
                }

                override fun onReceivedSslError(
                    webView: WebView,
                    handler: SslErrorHandler,
                    error: SslError
                ) {
                    // The load is cancelled rather than continued past the certificate error.
                    handler.cancel()
                    onFoodTrackerLoadingError()
                }
            }
        }

        loadUrl(url = item.url, timeout = item.webViewTimeout)
    }

    private fun loadUrl(url: String, timeout: Long) {
        binding.foodTrackerWebView.loadUrl(url)
        // Clearing any pending timeout first means a retry restarts the full window; with a
        // timeout of 10000, the page again gets 10 s from this call.
        binding.foodTrackerWebView.removeCallbacks(loadTimeoutRunnable)
        binding.foodTrackerWebView.postDelayed(loadTimeoutRunnable, timeout)
        onFoodTrackerLoading()
    }

    private fun onFoodTrackerLoadingError() {
        // Only a LOADING state can fail, so a second error callback, or the timeout firing after
        // an error, does nothing.
        if (webViewState != WebViewState.LOADING) return
        webViewState = WebViewState.FAILURE

        binding.foodTrackerTitleSkeleton
            .animate()
            .alpha(0f)
            .setDuration(SKELETON_ANIMATION_DURATION)
            .start()

        binding.foodTrackerStatusSkeleton
            .animate()
            .alpha(0f)
            .setDuration(SKELETON_ANIMATION_DURATION)
            .start()

        binding.foodTrackerSkeletonTop.stopShimmer()

        binding.foodTrackerEmptyState.visibility = View.VISIBLE
    }

    private fun onFoodTrackerLoading() {
        // A repeated call during a load changes nothing.
        if (webViewState == WebViewState.LOADING) return

        webViewState = WebViewState.LOADING

        // At full alpha the remaining steps are skipped, including starting the shimmers and
        // hiding the error view. After a failure the skeletons have been faded to 0, so a retry
        // fades them back in, restarts the shimmers and hides the error view.
        if (binding.foodTrackerTitleSkeleton.alpha == 1f) return

        binding.foodTrackerTitleSkeleton.animate().alpha(1f)
            .setDuration(SKELETON_ANIMATION_DURATION)
            .start()

        binding.foodTrackerStatusSkeleton.animate().alpha(1f)
            .setDuration(SKELETON_ANIMATION_DURATION)
            .start()

        binding.foodTrackerSkeletonTop.startShimmer()
        binding.foodTrackerTitleSkeleton.startShimmer()
        binding.foodTrackerStatusSkeleton.startShimmer()
        binding.foodTrackerEmptyState.visibility = View.GONE
    }

    private fun onFoodTrackerLoadingSuccess() {
        // There is no state check here; the only caller checks for LOADING first.
        webViewState = WebViewState.SUCCESS

        binding.foodTrackerSkeletonTop.stopShimmer()
        binding.foodTrackerTitleSkeleton.stopShimmer()
        binding.foodTrackerStatusSkeleton.stopShimmer()
        // The whole skeleton layout fades out over one second, and it is set to GONE only when the
        // fade ends.
        binding.foodTrackerSkeletonLayout
            .animate()
            .alpha(0f)
            .setDuration(WEB_VIEW_ANIMATION_DURATION)
            .setInterpolator(FastOutSlowInInterpolator())
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // noop
                }

                override fun onAnimationEnd(animation: Animator) {
                    binding.foodTrackerSkeletonLayout.visibility = View.GONE
                }

                override fun onAnimationCancel(animation: Animator) {
                    // noop
                }

                override fun onAnimationRepeat(animation: Animator) {
                    // noop
                }
            })
            .start()
    }

    /**
     * Durations are in milliseconds; 100 is the WebView progress value for a finished load.
     */
    companion object {
        private const val COMPLETE_PROGRESS = 100
        private const val SKELETON_ANIMATION_DURATION = 250L
        private const val WEB_VIEW_ANIMATION_DURATION = 1000L
    }

    private enum class WebViewState {
        SUCCESS, FAILURE, LOADING, NONE
    }
}
