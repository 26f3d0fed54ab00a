/*
 * Hosts the payment-provider selection screen. onCreate injects dependencies from a Dagger
 * checkout component, reads selection params from the launching intent, sets Compose content
 * around PaymentOptionsScreen and asks the view model to load partners for the restaurant and
 * service type. UI actions come back through handleUiEvent. It finishes on close or back, returns
 * the chosen DisplayPaymentSelection with RESULT_OK under the same extra key used for input, and
 * passes every other action to PaymentProviderComposeActions.
 */
package com.renvalio.checkout.paymentproviders.view.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import app.checkout.payment.PaymentPartnersViewModel
import app.checkout.payment.PaymentPartnersViewModelFactory
import app.checkout3.CheckoutComponent
import app.checkout3.DaggerCheckoutComponent
import app.di3.AppComponent
import app.di3.unwrapValue
import app.elevation.JetTheme
import app.ui.compose.WindowSizeClass
import checkout.features.CheckoutFeatures
import checkout.paymentproviders.actions.PaymentProviderComposeActions
import checkout.paymentproviders.events.PaymentProvidersAction
import checkout.paymentproviders.ui.PaymentOptionsScreen
import checkout.tracking.CheckoutTracker
import com.renvalio.checkout.customerdetails.model.DisplayPaymentSelection
import com.renvalio.di.managedComponent
import com.renvalio.navigation.destinations.checkout.SelectPaymentMethodDestination
import javax.inject.Inject
import windowsize.rememberWindowSizeClass

class PaymentProvidersActivity : AppCompatActivity() {

    @Inject
    lateinit var paymentPartnerViewModelFactory: PaymentPartnersViewModelFactory

    @Inject
    lateinit var paymentNavigator: CheckoutFeatures

    @Inject
    lateinit var checkoutEventTracker: CheckoutTracker

    private lateinit var restaurantId: String

    private lateinit var serviceType: String

    private lateinit var displayPaymentSelection: DisplayPaymentSelection

    private lateinit var paymentProviderComposeActions: PaymentProviderComposeActions

    /**
     * Created lazily on first access using the injected factory, so nothing may read viewModel
     * before component.inject has run.
     */
    private val viewModel by viewModels<PaymentPartnersViewModel> { paymentPartnerViewModelFactory }

    private val component: CheckoutComponent by managedComponent {
        DaggerCheckoutComponent.builder()
            .activity(this)
            .appComponent(application.unwrapValue<AppComponent>())
            .build()
    }

    // Falls back to default params when the launching intent carries none
    @Suppress("DEPRECATION")
    private fun readIntentParams() {
        // Because the fallback keeps params non-null, the three lateinit fields below are assigned
        // whether or not the extra is present.
        val params = intent.getParcelableExtra<SelectPaymentMethodDestination.PaymentSelectionParams>(
            "com.renvalio.checkout.EXTRA_PAYMENT_PROVIDER_SELECTED_PARAMS"
        ) ?: SelectPaymentMethodDestination.PaymentSelectionParams()

        restaurantId = params.restaurantId
        serviceType = params.serviceType
        // partnerId is filled from restaurantId, so the selection carries both the partner and the
        // service type it was made for.
        displayPaymentSelection = DisplayPaymentSelection(
            selectedPaymentType = params.paymentSelected,
            paymentChoiceId = params.paymentChoiceId,
            paymentChoiceName = params.paymentChoiceName,
            fee = params.paymentFee,
            useOneClickPayment = params.useOneClickPayment,
            purchaseNumber = params.purchaseNumber,
            isOnlinePayment = params.isOnlinePayment,
            deductionsUnavailableTextResourceList = params.deductionsUnavailableTextResourceList,
            hasPaymentMethodOfflineRestriction = params.hasPaymentMethodOfflineRestriction,
            partnerId = params.restaurantId,
            serviceType = params.serviceType
        )
    }

    private fun handleUiEvent(paymentProviderUiEvent: PaymentProvidersAction) {
        // Close is matched by type and BackClick by equality. Both finish without calling
        // setResult, so the caller gets the default RESULT_CANCELED unless a result was set
        // earlier.
        when (paymentProviderUiEvent) {
            is PaymentProvidersAction.Close, PaymentProvidersAction.BackClick -> finish()
            is PaymentProvidersAction.PaymentSelected -> {
                val selection = paymentProviderUiEvent.displayPaymentSelection
                // The confirm event is tracked with the chosen payment type before the result is
                // set and the activity finishes.
                checkoutEventTracker.trackPaymentConfirm(selection.selectedPaymentType)
                val resultIntent = Intent()
                // The key that carried the input params is reused to send the chosen selection
                // back to the caller.
                resultIntent.putExtra("com.renvalio.checkout.EXTRA_PAYMENT_PROVIDER_SELECTED_PARAMS", selection)
                setResult(RESULT_OK, resultIntent)
                finish()
            }
            else -> paymentProviderComposeActions.handle(paymentProviderUiEvent)
        }
    }

    private fun setupComposeView() {
        // Built before setContent so that handleUiEvent's else branch has an instance once the
        // screen starts emitting actions.
        paymentProviderComposeActions = PaymentProviderComposeActions(viewModel, checkoutEventTracker)

        setContent {
            JetTheme {
                // enabled is false only when the window size class is Compact.
                val isNotCompactWindow =
                    rememberWindowSizeClass(this@PaymentProvidersActivity) != WindowSizeClass.Compact
                PaymentOptionsScreen(
                    viewModelPaymentPartners = viewModel,
                    displayPaymentSelection = displayPaymentSelection,
                    enabled = isNotCompactWindow,
                    onUiAction = ::handleUiEvent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection precedes super.onCreate, so the factory behind viewModel and the other
        // injected fields are set before anything else in the activity uses them.
        component.inject(this)
        super.onCreate(savedInstanceState)
        readIntentParams()
        setupComposeView()
        // restaurantId and serviceType come from readIntentParams, so this call must stay after
        // it.
        viewModel.loadPaymentPartners(restaurantId, serviceType)
    }
}
