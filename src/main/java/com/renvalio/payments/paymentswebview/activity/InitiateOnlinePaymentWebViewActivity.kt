/*
 * Runs an online payment in a Compose web view, reading the PSP URL, polling URL, payment id and
 * an external-browser flag from the intent extras. Setup checks the URLs first, then builds a
 * screen whose two effects listen to the view model: cancellation results arrive through LiveData,
 * and loaded-URL events arrive through a flow. Payment outcomes set an activity result and finish,
 * with the order id on success or a "cancelled" or "failed" extra otherwise. For an external
 * launch, the web view shows the polling URL while the PSP URL opens outside the app.
 */
package com.renvalio.payments.paymentswebview.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalLifecycleOwner
import config.AppInfo
import config.CountryCode
import buttons.ButtonModel
import checkout.R as BravoRio
import com.privomex.pie.components.DialogActions
import com.privomex.pie.components.PieDialog
import components.AppScaffold
import components.ConfirmationDialog
import feedback.FeedbackType
import javax.inject.Inject
import logging.CheckoutLogger
import app.preferences.AppPreferences
import viewfeedback.showViewFeedback
import viewmodel.CancelPaymentState
import viewmodel.PaymentWebViewEvent
import viewmodel.PaymentWebViewViewModel
import webview.PaymentWebView
import webview.cancelPaymentDialogContent

class InitiateOnlinePaymentWebViewActivity : BasePaymentWebViewActivity() {

    /**
     * Used only to record that the payment page was handed to an external app.
     */
    @Inject
    lateinit var renvaLioPreferences: AppPreferences

    @Inject
    lateinit var checkoutLogger: CheckoutLogger

    @Inject
    lateinit var countryCode: CountryCode

    @Inject
    lateinit var appInfo: AppInfo

    /**
     * Scoped to the activity through viewModels, so the same instance outlives configuration
     * changes.
     */
    private val viewModel by viewModels<PaymentWebViewViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // The flag is true only on a fresh start, not after recreation from saved state, which
        // keeps the external page from opening again.
        setupComposeView(savedInstanceState == null)
    }

    private fun setupComposeView(firstLaunch: Boolean) {
        // A missing extra becomes an empty string, which the check below rejects.
        val paymentUrl = intent.extras?.getString("com.renvalio.checkout.EXTRA_ONLINE_PAYMENT_PSP_URL") ?: ""
        val pollingUrl = intent.extras?.getString("com.renvalio.checkout.EXTRA_ONLINE_PAYMENT_POLLING_URL") ?: ""
        val paymentId =
            intent.extras?.getString("com.renvalio.checkout.EXTRA_ONLINE_PAYMENT_ID") ?: ""
        // isExternalBrowserLaunch determines if the payment URL will be loaded in the
        // existing webview (false) or opened via an external browser (true).
        val isExternalBrowserLaunch = intent.extras?.getBoolean(
            "com.renvalio.checkout.EXTRA_ONLINE_PAYMENT_IS_EXTERNAL_BROWSER_LAUNCH",
        ) ?: false

        // For example, an external launch with a PSP URL but no polling URL fails here, while a
        // normal launch never looks at the polling URL.
        if (paymentUrl.isEmpty() || (isExternalBrowserLaunch && pollingUrl.isEmpty())) {
            finishWithError(errorReason = "Tried to open online payment intent with empty string as URL.")
        } else {
            setContent {
                AppScaffold(
                    content = {
                        var isAlertDialogOpened by remember { mutableStateOf(false) }
                        var errorText: String? by remember { mutableStateOf(null) }

                        val lifecycleOwner = LocalLifecycleOwner.current

                        LaunchedEffect(viewModel, lifecycleOwner) {
                            // Each event is read once, and null content falls to the else branch.
                            // Success and Cancelled just finish without setting a result here.
                            viewModel.cancelPaymentLiveData.observe(lifecycleOwner) { event ->
                                when (val state = event.getContentIfNotHandled()) {
                                    is CancelPaymentState.Error -> errorText =
                                        getString(state.errorStringIdRes)

                                    is CancelPaymentState.Success,
                                    CancelPaymentState.Cancelled,
                                    -> finish()

                                    else -> {}
                                }
                            }
                        }

                        LaunchedEffect(viewModel, lifecycleOwner) {
                            // Every loaded-URL event goes to handlePaymentEvent, which ignores
                            // null content and unknown event types.
                            viewModel.loadedUrlState.collect {
                                handlePaymentEvent(it.getContentIfNotHandled())
                            }
                        }

                        // Back press asks for confirmation before cancelling the payment.
                        BackHandler {
                            // Only opens the dialog, so the first back press never leaves the
                            // payment screen.
                            isAlertDialogOpened = true
                        }

                        val onCancelPaymentDialogDismiss: () -> Unit = {
                            isAlertDialogOpened = false
                        }

                        if (isAlertDialogOpened) {
                            // The cancel button asks the view model to cancel this payment id, and
                            // the outcome comes back through cancelPaymentLiveData above. The pay
                            // button's handler is empty, so closing the dialog relies on
                            // onDismissRequest.
                            ConfirmationDialog(
                                isVisible = true,
                                title = null,
                                message = null,
                                primaryButtonText = getString(
                                    BravoRio.string.checkout_payment_cancel_dialog_button_cancel,
                                ),
                                onPrimaryButtonClick = {
                                    viewModel.cancelPayment(paymentId)
                                },
                                secondaryButtonText = getString(
                                    BravoRio.string.checkout_payment_cancel_dialog_button_pay,
                                ),
                                onSecondaryButtonClick = {},
                                content = cancelPaymentDialogContent(),
                                onDismissRequest = onCancelPaymentDialogDismiss,
                            )
                        }

                        val nonNullErrorText = errorText
                        if (!nonNullErrorText.isNullOrEmpty()) {
                            // Shown while errorText is non-empty. The button closes the activity,
                            // and dismissing clears errorText so the dialog goes away on the next
                            // recomposition.
                            val buttonModel = ButtonModel(
                                text = getString(BravoRio.string.customer_details_primary_cta_button),
                                onClick = {
                                    finish()
                                },
                            )

                            PieDialog(
                                actions = DialogActions(
                                    primaryButtonModel = buttonModel,
                                    layout = DialogActions.Layout.SideBySide,
                                ),
                                title = "",
                                body = nonNullErrorText,
                                onDismissRequest = {
                                    errorText = null
                                },
                            )
                        }

                        PaymentWebView(
                            viewModel = viewModel,
                            url = if (isExternalBrowserLaunch) pollingUrl else paymentUrl,
                            appVersion = appInfo.appVersion,
                            iso2CountryCode = countryCode,
                            onBackPressed = { onBackPressedDispatcher.onBackPressed() },
                            onApplePayClick = {
                                // The external payment page is only opened on the first launch, not after recreation.
                                if (isExternalBrowserLaunch && firstLaunch) {
                                    // The PSP URL opens externally only when the launch is
                                    // external and this is the first launch.
                                    openPaymentUrl(paymentUrl)
                                }
                            },
                        )
                    },
                )
            }
        }
    }

    /**
     * Turns a web view event into the activity result the caller receives, then closes the screen
     * for terminal events.
     */
    private fun handlePaymentEvent(
        event: PaymentWebViewEvent?,
    ) {
        when (event) {
            is PaymentWebViewEvent.Success -> {
                val currentRootView = window.decorView.rootView
                // Feedback is shown on the window's root view right before the activity finishes.
                showViewFeedback(
                    rootView = currentRootView,
                    type = FeedbackType.Success,
                    tag = "WebView.PaymentSuccess",
                )

                // The caller gets the order id only on this RESULT_OK path.
                val intent = Intent().apply {
                    putExtra("com.renvalio.checkout.EXTRA_ONLINE_ORDER_ID", event.orderId)
                }
                setResult(Activity.RESULT_OK, intent)

                finish()
            }
            is PaymentWebViewEvent.Cancelled -> {
                // A cancellation is logged through the error logger and returned as
                // RESULT_CANCELED with the "cancelled" marker, so the caller can tell it apart
                // from a "failed" result.
                checkoutLogger.logError("Payment cancelled.")
                val intent = Intent().apply {
                    putExtra("com.renvalio.checkout.EXTRA_ONLINE_PAYMENT_FAILED", "cancelled")
                }
                setResult(Activity.RESULT_CANCELED, intent)
                finish()
            }
            is PaymentWebViewEvent.InvalidUrl, is PaymentWebViewEvent.MalformedUrl -> {
                // Both URL error types take the same failure path as missing extras.
                finishWithError(errorReason = "Tried to open online payment intent with a malformed url.")
            }
            else -> {}
        }
    }

    /**
     * Shared failure exit for empty extras and bad URLs. It shows error feedback, logs the reason,
     * returns RESULT_CANCELED with the "failed" marker and finishes.
     */
    private fun finishWithError(
        errorReason: String,
    ) {
        val currentRootView = window.decorView.rootView
        showViewFeedback(
            rootView = currentRootView,
            type = FeedbackType.Error,
            tag = "WebView.PaymentError",
        )
        checkoutLogger.logError(errorReason)
        val intent = Intent().apply {
            putExtra("com.renvalio.checkout.EXTRA_ONLINE_PAYMENT_FAILED", "failed")
        }
        setResult(Activity.RESULT_CANCELED, intent)
        finish()
    }

    private fun openPaymentUrl(pspUrl: String) {
        // The preference is set before the external activity starts, so it is already recorded
        // when this app loses focus.
        renvaLioPreferences.setExternalPaymentLaunched(true)
        // ACTION_VIEW lets the system pick the app that handles the parsed URI.
        val externalPaymentIntent = Intent(Intent.ACTION_VIEW, Uri.parse(pspUrl))
        startActivity(externalPaymentIntent)
    }
}
