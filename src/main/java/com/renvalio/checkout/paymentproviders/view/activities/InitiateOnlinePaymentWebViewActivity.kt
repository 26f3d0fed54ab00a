/*
 * Hosts an online payment in a Compose web view and reports the outcome to the calling screen as
 * an activity result. onCreate injects dependencies through the checkout component.
 * setupComposeView then reads the PSP and polling URLs from the intent extras, rejects unusable
 * combinations and builds the screen. Two view model streams drive the exit: the uiState LiveData
 * closes the screen or shows a cancel error, and uiStateFlow feeds handleEvent, which sets
 * RESULT_OK with an order id or RESULT_CANCELED with a failure reason. A back press opens a
 * confirmation dialog whose cancel button asks the view model to cancel the payment.
 */
package com.renvalio.checkout.paymentproviders.view.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalLifecycleOwner
import app.checkout3.DaggerCheckoutComponent
import config.AppInfo
import config.CountryCode
import app.di3.AppComponent
import app.di3.unwrapValue
import com.renvalio.di.managedComponent
import jet.ui.compose.JetDialog
import jet.ui.compose.JetDialogWithStackedButtons
import javax.inject.Inject
import checkout.logging.CheckoutLogger
import app.checkout.payment.OnlinePaymentEvent
import app.checkout.payment.OnlinePaymentUiState
import app.checkout.payment.OnlinePaymentViewModel
import app.checkout.payment.OnlinePaymentViewModelFactory
import app.checkout.paymentwebview.PaymentWebView
import app.checkout.paymentwebview.paymentCancelCustomView
import app.preferences.AppPreferences
import app.resources7.StringIds
import app.elevation.AppTheme

class InitiateOnlinePaymentWebViewActivity : AppCompatActivity() {

    @Inject
    lateinit var onlinePaymentViewModelFactory: OnlinePaymentViewModelFactory

    @Inject
    lateinit var checkoutLogger: CheckoutLogger

    @Inject
    lateinit var renvaLioPreferences: AppPreferences

    @Inject
    lateinit var countryCode: CountryCode

    @Inject
    lateinit var appInfo: AppInfo

    /**
     * The factory is only read when the view model is first accessed, so the view model must not
     * be touched before inject runs in onCreate.
     */
    private val onlinePaymentViewModel by viewModels<OnlinePaymentViewModel> {
        onlinePaymentViewModelFactory
    }

    /**
     * Built lazily from this activity and the application's AppComponent; managedComponent decides
     * how long the built component is kept.
     */
    private val component by managedComponent {
        DaggerCheckoutComponent.builder()
            .activity(this)
            .appComponent(application.unwrapValue<AppComponent>())
            .build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the lateinit fields and the view model factory
        // are set before the rest of the lifecycle reads them.
        component.inject(this)
        super.onCreate(savedInstanceState)
        // A null bundle means a fresh start rather than a recreation. This flag later stops the
        // external browser from being reopened when the activity is recreated.
        val isFirstLaunch = savedInstanceState == null
        setupComposeView(isFirstLaunch = isFirstLaunch)
    }

    /**
     * Null and Initial are ignored. Each of the other branches sets a result and finishes the
     * activity.
     */
    private fun handleEvent(event: OnlinePaymentUiState?) {
        when (event) {
            is OnlinePaymentUiState.Initial -> Unit
            is OnlinePaymentUiState.OrderSuccess -> {
                val resultIntent = Intent()
                resultIntent.putExtra("com.renvalio.checkout.EXTRA_ONLINE_ORDER_ID", event.orderId)
                setResult(RESULT_OK, resultIntent)
                finish()
            }
            is OnlinePaymentUiState.Cancelled -> {
                checkoutLogger.logMessage("Payment cancelled.")
                val resultIntent = Intent()
                // Cancelled and failed both return RESULT_CANCELED. The caller can tell them apart
                // only by the "cancelled" or "failed" value of this extra.
                resultIntent.putExtra("com.renvalio.checkout.EXTRA_ONLINE_PAYMENT_FAILED", "cancelled")
                setResult(RESULT_CANCELED, resultIntent)
                finish()
            }
            is OnlinePaymentUiState.SuccessWithoutOrderId,
            is OnlinePaymentUiState.Other,
            -> finishWithFailure("Online payment returned without an order id or with an unknown status.")
            null -> Unit
        }
    }

    private fun finishWithFailure(errorReason: String) {
        checkoutLogger.logMessage(errorReason)
        val resultIntent = Intent()
        resultIntent.putExtra("com.renvalio.checkout.EXTRA_ONLINE_PAYMENT_FAILED", "failed")
        setResult(RESULT_CANCELED, resultIntent)
        finish()
    }

    private fun openPspUrl(pspUrl: String) {
        // The external-browser flag is stored before the browser is launched.
        renvaLioPreferences.setCheckoutPaymentFlowExternalBrowserUsed(true)
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(pspUrl)))
    }

    @Suppress("DEPRECATION")
    private fun setupComposeView(isFirstLaunch: Boolean) {
        // Missing extras become empty strings through orEmpty, and a missing boolean becomes
        // false.
        val pspUrlExtra = intent.extras?.getString("com.renvalio.checkout.EXTRA_ONLINE_PAYMENT_PSP_URL").orEmpty()
        val pollingUrl = intent.extras?.getString("com.renvalio.checkout.EXTRA_ONLINE_PAYMENT_POLLING_URL").orEmpty()
        val gaPaymentId = intent.extras?.getString("com.renvalio.checkout.EXTRA_ONLINE_PAYMENT_ID").orEmpty()
        val isExternalBrowser =
            intent.extras?.getBoolean("com.renvalio.checkout.EXTRA_ONLINE_PAYMENT_IS_EXTERNAL_BROWSER_LAUNCH") ?: false
        val isPspEmbedded = pspUrlExtra.isEmpty().not()

        // If the PSP URL is empty, the screen always fails. With a PSP URL present, the external
        // flow also fails when the polling URL is empty. The embedded flow accepts an empty
        // polling URL because it loads only the PSP URL.
        if (!isPspEmbedded || (isExternalBrowser && pollingUrl.isEmpty())) {
            finishWithFailure("Tried to open online payment intent with empty string as URL.")
            return
        }

        setContent {
            AppTheme {
                val showCancelDialog = remember { mutableStateOf(false) }
                var errorText by remember { mutableStateOf<String?>(null) }
                val lifecycleOwner = LocalLifecycleOwner.current

                // Keyed on the view model and the lifecycle owner, so the observer is registered
                // again only when one of them changes. getContentIfNotHandled returns each event's
                // content once.
                LaunchedEffect(onlinePaymentViewModel, lifecycleOwner) {
                    onlinePaymentViewModel.uiState.observe(lifecycleOwner) { uiEvent ->
                        when (val contentIfNotHandled = uiEvent.getContentIfNotHandled()) {
                            is OnlinePaymentEvent.PaymentFailed,
                            OnlinePaymentEvent.NavigateBack,
                            -> finish()
                            is OnlinePaymentEvent.CancelPaymentError -> errorText = getString(contentIfNotHandled.resId)
                            else -> return@observe
                        }
                    }
                }

                LaunchedEffect(onlinePaymentViewModel, lifecycleOwner) {
                    // collect suspends for as long as this effect stays in the composition,
                    // passing each unhandled event to handleEvent.
                    onlinePaymentViewModel.uiStateFlow.collect { uiEvent ->
                        handleEvent(uiEvent.getContentIfNotHandled())
                    }
                }

                // Back presses are intercepted here. The web view's onBackClick goes through the
                // dispatcher, so it also opens this dialog.
                BackHandler { showCancelDialog.value = true }

                if (showCancelDialog.value) {
                    // Only the cancel button acts; it asks the view model to cancel this payment
                    // id. The trailing lambda resets the flag to hide the dialog.
                    JetDialogWithStackedButtons(
                        dismissible = true,
                        title = null,
                        body = null,
                        primaryText = getString(StringIds.checkout_payment_cancel_dialog_button_cancel),
                        onPrimaryButtonClick = { onlinePaymentViewModel.cancelPayment(gaPaymentId) },
                        secondaryText = getString(StringIds.checkout_payment_cancel_dialog_button_pay),
                        onSecondaryButtonClick = {},
                        customContent = paymentCancelCustomView(),
                    ) { showCancelDialog.value = false }
                }

                // Shown when a CancelPaymentError has set errorText. Its button finishes the
                // activity, and dismissing the dialog clears the text.
                if (!errorText.isNullOrEmpty()) {
                    JetDialog(
                        dismissible = true,
                        title = null,
                        body = errorText,
                        primaryText = getString(StringIds.customer_details_primary_cta_button),
                        onPrimaryButtonClick = { finish() },
                        secondaryText = null,
                        onSecondaryButtonClick = {},
                        customContent = {},
                    ) { errorText = null }
                }

                // In the external flow, the web view loads the polling URL. Once loading finishes,
                // the PSP page opens in the browser, but only on a fresh start. In the embedded
                // flow, the web view loads the PSP URL directly.
                PaymentWebView(
                    onlinePaymentViewModel = onlinePaymentViewModel,
                    initialUrl = if (isExternalBrowser) pollingUrl else pspUrlExtra,
                    userAgent = appInfo.userAgent,
                    countryCode = countryCode,
                    onBackClick = { onBackPressedDispatcher.onBackPressed() },
                    onLoadFinished = {
                        if (isExternalBrowser && isFirstLaunch) {
                            openPspUrl(pspUrlExtra)
                        }
                    },
                )
            }
        }
    }
}
