/*
 * Opens a payment provider URL from the launch intent in a Chrome custom tab, then waits for the
 * provider to return through a new intent. The callback extras go to
 * PaymentViewModel.handleUrlLoading, and its loadedUrlState, collected while the activity is
 * started, becomes an activity result followed by finish. A started flag is saved across
 * recreation, so the tab opens only once, and resuming without a callback counts as an unknown
 * failure.
 */
package com.renvalio.payments.paymentswebview.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import chrometab.ChromeTabHelper
import checkout.logging.CheckoutLogger
import javax.inject.Inject
import kotlinx.coroutines.launch
import paymentflow.PaymentState
import paymentflow.PaymentViewModel
import snackbar.SnackbarHelper
import snackbarstyle.SnackbarType

class InitiateOnlinePaymentChromeTabActivity : BaseOnlinePaymentActivity() {

    @Inject
    lateinit var checkoutLogger: CheckoutLogger

    private val viewModel: PaymentViewModel by viewModels()

    /**
     * Saved in onSaveInstanceState and restored in onCreate, so a recreated activity does not open
     * the tab a second time.
     */
    private var paymentFlowStarted = false

    /**
     * Not saved in the bundle; only onNewIntent sets it, and only after the flow has started.
     */
    private var paymentCallbackReceived = false

    private fun openPaymentUrl() {

        if (!paymentFlowStarted) {
            // Set before the URL is checked, so the empty-URL path also never retries on a later
            // resume.
            paymentFlowStarted = true
            val pspUrl = intent.extras?.getString("com.renvalio.checkout.EXTRA_ONLINE_PAYMENT_PSP_URL")

            if (pspUrl.isNullOrEmpty()) {
                checkoutLogger.logMessage("Tried to open online payment intent with empty string as URL.")
                finish()
            } else {
                ChromeTabHelper.openChromeTab(this, pspUrl, ::logMessage)
            }
        }
    }

    private fun logMessage(message: String) {
        checkoutLogger.logMessage(message)
    }

    private fun observeLoadedUrlResult() {

        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emission passes through getContentIfNotHandled, and a null content falls to
                // the no-op branch at the end of the when.
                viewModel.loadedUrlState.collect { result ->
                    when (val state = result.getContentIfNotHandled()) {
                        is PaymentState.Loading -> {
                            // no-op
                        }
                        is PaymentState.Success -> {
                            SnackbarHelper.show(window.decorView.rootView, SnackbarType.Success, "ChromeTab.PaymentSuccess")
                            val resultIntent = Intent()
                                .apply { putExtra("com.renvalio.checkout.EXTRA_ONLINE_ORDER_ID", state.orderId) }
                            setResult(RESULT_OK, resultIntent)
                            finish()
                        }
                        is PaymentState.Cancelled -> {
                            val resultIntent = Intent()
                                .apply { putExtra("com.renvalio.checkout.EXTRA_ONLINE_PAYMENT_FAILED", "cancelled") }
                            setResult(RESULT_CANCELED, resultIntent)
                            finish()
                        }
                        is PaymentState.Failed, is PaymentState.Error -> {
                            SnackbarHelper.show(window.decorView.rootView, SnackbarType.Error, "ChromeTab.PaymentError")
                            val resultIntent = Intent()
                                .apply { putExtra("com.renvalio.checkout.EXTRA_ONLINE_PAYMENT_FAILED", "failed") }
                            setResult(RESULT_CANCELED, resultIntent)
                            finish()
                        }
                        null -> Unit
                    }
                }
            }
        }
    }

    private fun handleNewIntent(intent: Intent) {
        var pspUrl: String? = null
        var pspOrderId: String? = null
        var pspPaymentStatus: String? = null
        intent.run {
            pspUrl = extras?.getString("com.renvalio.checkout.EXTRA_ONLINE_PAYMENT_PSP_URL")
            pspOrderId = extras?.getString("com.renvalio.checkout.EXTRA_ONLINE_ORDER_ID")
            pspPaymentStatus = extras?.getString("com.renvalio.checkout.EXTRA_ONLINE_PAYMENT_STATUS")
        }
        // With no URL extra, the scheme, authority and path all reach the view model as null.
        val uri = pspUrl?.let { Uri.parse(it) }
        viewModel.handleUrlLoading(pspUrl, uri?.scheme, uri?.authority, uri?.path, pspPaymentStatus, pspOrderId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        savedInstanceState?.run {
            paymentFlowStarted = getBoolean("hasPaymentFlowStarted")
        }

        observeLoadedUrlResult()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Intents that arrive before the tab has been opened are dropped.
        if (paymentFlowStarted) {
            paymentCallbackReceived = true
            handleNewIntent(intent)
        }
    }

    override fun onResume() {
        super.onResume()

        when {
            // On the first resume the flag is false, so openPaymentUrl sets it and opens the tab.
            // If the user closes the tab with no callback, the next resume finds started true and
            // callback false and finishes with "unknown". When a callback arrives, Android calls
            // onNewIntent before onResume, so the else branch runs instead and the view model
            // result finishes the activity.
            paymentFlowStarted && !paymentCallbackReceived -> {
                // No callback received, we don't know what type of failure this is
                SnackbarHelper.show(window.decorView.rootView, SnackbarType.Error, "ChromeTab.PaymentError")
                val resultIntent = Intent()
                    .apply { putExtra("com.renvalio.checkout.EXTRA_ONLINE_PAYMENT_FAILED", "unknown") }
                setResult(RESULT_CANCELED, resultIntent)
                finish()
            }
            else -> {
                // Once the flow has started, openPaymentUrl does nothing, so this only opens the
                // tab on the first pass.
                openPaymentUrl()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("hasPaymentFlowStarted", paymentFlowStarted)
    }
}
