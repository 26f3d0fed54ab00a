/*
 * Hosts the native payment polling screen. It reads payment identifiers from the launching intent,
 * passes them to a view model built through a Hilt factory, and renders the polling content with
 * Compose. Status updates from that content become navigation events: SUCCESS carries the
 * reference, and any other status is treated as failure. Every navigation goes through the shared
 * helper with the injected navigator. Back presses are sent to the view model instead of closing
 * the screen directly.
 */
package com.renvalio.payments.nativepolling.activity

import android.os.Bundle

import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier

import com.renvalio.payments.nativepolling.domain.model.PaymentNativePollingIntent
import com.renvalio.payments.nativepolling.domain.model.PaymentPollingDispatcherData
import com.renvalio.payments.nativepolling.viewmodel.PaymentsNativePollingViewModel

import dagger.hilt.android.lifecycle.withCreationCallback

import features.PaymentsFeatures
import navigation.PaymentsPollingNavigationEvent
import navigation.PaymentsPollingNavigationHelper
import navigator.PaymentsNavigator
import screen.PaymentsPollingContent
import status.PaymentStatus
import theme.PaymentsTheme
import windowsize.calculateWindowSize

import javax.inject.Inject

class PaymentsNativePollingPageActivity : BaseNativePollingActivity() {

    @Inject
    lateinit var navigator: PaymentsNavigator

    @Inject
    lateinit var paymentsFeatures: PaymentsFeatures

    /**
     * Created lazily on first access, when the creation callback hands the intent data to the
     * factory, so the first access must happen after the intent is available, as it does in
     * onCreate.
     */
    private val viewModel: PaymentsNativePollingViewModel by viewModels(
        extrasProducer = {
            this.defaultViewModelCreationExtras
                .withCreationCallback { factory: PaymentsNativePollingViewModel.Factory ->
                    factory.create(readPollingData())
                }
        }
    )

    /**
     * Each value is null when that extra, or the whole extras bundle, is missing.
     */
    private fun readPollingData(): PaymentPollingDispatcherData {
        return PaymentPollingDispatcherData(
            intent.extras?.getString("paymentId"),
            intent.extras?.getString("orderId"),
            intent.extras?.getString("redirectResult")
        )
    }

    private fun handleNavigationEvent(event: PaymentsPollingNavigationEvent) {
        PaymentsPollingNavigationHelper.navigate(event, this, navigator)
    }

    /**
     * A null state is ignored. SUCCESS navigates with the payment reference, and every other
     * status navigates to failure carrying that same status.
     */
    private fun onPaymentStatusUpdated(paymentStatusValue: PaymentNativePollingIntent.PaymentStatusUiState?) {
        if (paymentStatusValue != null) {
            when (paymentStatusValue.status) {
                PaymentStatus.SUCCESS -> handleNavigationEvent(
                    PaymentsPollingNavigationEvent.Success(
                        paymentStatusValue.reference,
                        PaymentStatus.SUCCESS
                    )
                )
                else -> handleNavigationEvent(PaymentsPollingNavigationEvent.Failure(paymentStatusValue.status))
            }
        }
    }

    private fun registerBackHandler() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.handleIntent(PaymentNativePollingIntent.BackPressed)
                }
            }
        )
    }

    private fun setUpComposeView() {
        setContent {
            // The window size class computed for this activity is passed to the theme, so layout
            // can adapt to the current window.
            PaymentsTheme(windowSizeClass = calculateWindowSize(this@PaymentsNativePollingPageActivity)) {
                Surface(
                    modifier = Modifier
                        .fillMaxSize()
                        .windowInsetsPadding(WindowInsets.safeDrawing)
                ) {
                    PaymentsPollingContent(
                        viewModel = viewModel,
                        paymentsFeatures = paymentsFeatures,
                        onPaymentStatus = ::onPaymentStatusUpdated,
                        onFailure = {
                            handleNavigationEvent(PaymentsPollingNavigationEvent.Failure(PaymentStatus.FAILED))
                        }
                    )
                }
            }
        }
        registerBackHandler()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // Sending Start here also creates the view model from the intent extras, before any
        // content exists.
        viewModel.handleIntent(PaymentNativePollingIntent.Start)
        setUpComposeView()
    }
}
