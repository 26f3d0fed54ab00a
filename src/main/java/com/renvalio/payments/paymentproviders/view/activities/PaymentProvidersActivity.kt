/*
 * Hosts the payment-option picker. It reads checkout parameters from the launching Intent into a
 * DisplayPaymentSelection, shows PaymentOptionsScreen in Compose and dispatches that selection to
 * PaymentProvidersViewModel. In onCreate the selection must be built before setContent and the
 * dispatch, since both read the lateinit field. Screen events come back through
 * paymentOptionsScreenUiAction, which closes the picker, returns the chosen payment to the caller
 * as an OK result, or forwards the event to PaymentProviderComposeActions.
 */
package com.renvalio.payments.paymentproviders.view.activities

import actions.PaymentProviderComposeActions
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.Surface
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.ui.Modifier
import com.renvalio.navigation.destinations.checkout.SelectPaymentMethodDestination
import com.renvalio.payments.paymentproviders.model.CashComposition
import com.renvalio.payments.paymentproviders.model.DisplayPaymentSelection
import com.renvalio.payments.paymentproviders.view.events.PaymentProviderUiEvent
import com.renvalio.utilities.text.TextResource
import javax.inject.Inject
import paymentoptions.PaymentOptionsScreen
import paymentoptions.PaymentProvidersInitializer
import theme.JeFaasTheme
import tracking.PaymentsEventTracker
import viewmodel.PaymentProvidersEvent
import viewmodel.PaymentProvidersViewModel
import windowsize.WindowSize
import windowsize.windowSize

class PaymentProvidersActivity : BasePaymentActivity() {

    /**
     * Read in setupComposeView and again when a payment is selected, so it must be injected before
     * onCreate reaches those calls.
     */
    @Inject
    lateinit var paymentsEventTracker: PaymentsEventTracker
    /**
     * The viewModels delegate keeps one instance across configuration changes. The screen, the
     * compose actions and the selection dispatch all share it.
     */
    private val viewModel by viewModels<PaymentProvidersViewModel>()

    /**
     * Set in setupComposeView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var paymentProviderComposeActions: PaymentProviderComposeActions
    /**
     * Rebuilt from the Intent on every onCreate, including recreation after a configuration
     * change.
     */
    private lateinit var displayPaymentSelection: DisplayPaymentSelection

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is switched on before super.onCreate. The Surface below then pads for
        // safeDrawing insets so content stays clear of the system bars.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        initTracker()
        initDisplayPaymentSelection()
        setupComposeView()
        // Runs on every onCreate, so after recreation the view model receives the rebuilt
        // selection again.
        viewModel.dispatchUiEvent(
            PaymentProvidersEvent.DisplaySelection(
                selection = displayPaymentSelection,
            ),
        )
    }

    private fun initTracker() {
        PaymentProvidersInitializer.initialise(applicationContext)
    }

    private fun initDisplayPaymentSelection() {
        intent.apply {
            // The result in paymentOptionsScreenUiAction is returned under this same extra key. A
            // missing extra falls back to a default PaymentSelectionParams, so the screen still
            // opens with default values.
            val paymentsParams =
                getParcelableExtra<SelectPaymentMethodDestination.PaymentSelectionParams>(
                    "com.renvalio.checkout.EXTRA_PAYMENT_PROVIDER_SELECTED_PARAMS",
                ) ?: SelectPaymentMethodDestination.PaymentSelectionParams()

            val restaurantIsOpen = paymentsParams.restaurantIsOpen
            val total = paymentsParams.total
            val croppedTotal = paymentsParams.croppedTotal
            val totalSpend = paymentsParams.totalSpend
            val orderTypeId = paymentsParams.orderTypeId
            val restaurantId = paymentsParams.restaurantId
            val scheduledTime = paymentsParams.scheduledTime
            val is3DSBypassEnabled = paymentsParams.is3DSBypassEnabled
            val restaurantOpeningMessages: List<TextResource> =
                paymentsParams.restaurantOpeningMessages
            val isUsingManagedAccountCredit = paymentsParams.isUsingManagedAccountCredit
            val recurringPaymentContractStatus = paymentsParams.recurringPaymentContractStatus
            val totalSpendThreshold = paymentsParams.totalSpendThreshold
            val showRecurringPaymentSection = paymentsParams.showRecurringPaymentSection
            val csatTriggeredInSession = paymentsParams.csatTriggeredInSession
            // Copies the nested cash details into this module's CashComposition; a null
            // composition stays null.
            val cashComposition = paymentsParams.cashComposition?.let {
                CashComposition(
                    it.amountDue,
                    it.cashAmount,
                    it.changeAmount,
                )
            }

            // Copies every field one to one. A new field in PaymentSelectionParams must also be
            // added here, or it never reaches the screen.
            displayPaymentSelection = DisplayPaymentSelection(
                restaurantIsOpen = restaurantIsOpen,
                total = total,
                totalSpend = totalSpend,
                croppedTotal = croppedTotal,
                orderTypeId = orderTypeId,
                restaurantId = restaurantId,
                scheduledTime = scheduledTime,
                is3DSBypassEnabled = is3DSBypassEnabled,
                restaurantOpeningMessages = restaurantOpeningMessages,
                isUsingManagedAccountCredit = isUsingManagedAccountCredit,
                recurringPaymentContractStatus = recurringPaymentContractStatus,
                totalSpendThreshold = totalSpendThreshold,
                showRecurringPaymentSection = showRecurringPaymentSection,
                csatTriggeredInSession = csatTriggeredInSession,
                cashComposition = cashComposition,
            )
        }
    }

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    private fun setupComposeView() {
        paymentProviderComposeActions = PaymentProviderComposeActions(viewModel, paymentsEventTracker)
        setContent {
            // Both values are recomputed on recomposition. The size class feeds the theme, and
            // isAdaptiveMode is true for any window size other than Compact.
            val windowSizeClass = calculateWindowSizeClass(this@PaymentProvidersActivity)
            val isAdaptiveMode = windowSize(this@PaymentProvidersActivity) != WindowSize.Compact
            JeFaasTheme(windowSizeClass = windowSizeClass) {
                Surface(
                    modifier = Modifier
                        .fillMaxSize()
                        .windowInsetsPadding(WindowInsets.safeDrawing),
                ) {
                    // onAction routes every screen event to paymentOptionsScreenUiAction.
                    PaymentOptionsScreen(
                        isAdaptiveMode = isAdaptiveMode,
                        viewModel = viewModel,
                        displayPaymentSelection = displayPaymentSelection,
                        onAction = {
                            paymentOptionsScreenUiAction(it)
                        },
                    )
                }
            }
        }
    }

    private fun paymentOptionsScreenUiAction(paymentProviderUiEvent: PaymentProviderUiEvent) {
        // Close and PaymentSelected end the activity here; every other event goes to
        // PaymentProviderComposeActions.
        when (paymentProviderUiEvent) {
            is PaymentProviderUiEvent.Close -> finish()
            is PaymentProviderUiEvent.PaymentSelected -> {
                // The chosen method type is tracked before the result is sent back.
                paymentsEventTracker.trackPaymentMethodSelected(
                    paymentProviderUiEvent.paymentSelection.paymentMethodType
                )
                // Returns the selection with RESULT_OK. Close finishes without calling setResult,
                // so in that case the caller receives RESULT_CANCELED.
                Intent().let { intent ->
                    intent.putExtra(
                        "com.renvalio.checkout.EXTRA_PAYMENT_PROVIDER_SELECTED_PARAMS",
                        paymentProviderUiEvent.paymentSelection,
                    )
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }

            else -> paymentProviderComposeActions.onUiEvent(paymentProviderUiEvent)
        }
    }
}
