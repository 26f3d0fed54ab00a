/*
 * Shows the payment options screen: a Scaffold whose app bar up button sends BackClick, and whose
 * body switches on the view model's current state. A Content state draws the provider list padded
 * by the scaffold insets and sends Continue once for that state. Loading draws the same list
 * filled from preview data, with the combined error shown. Error shows ErrorScreen, whose retry
 * sends a PaymentSelection again. Every user action leaves through onUiAction, and any other state
 * draws an empty body.
 */
package checkout.paymentproviders.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import jet.ui.compose.JetAppBar
import jet.ui.compose.defaultUpButton
import com.renvalio.checkout.customerdetails.model.DisplayPaymentSelection
import com.renvalio.checkout.customerdetails.model.PaymentPartnerUiModel
import checkout.customerdetails.ui.ErrorScreen
import checkout.paymentproviders.events.PaymentProvidersAction
import app.checkout.payment.state.PaymentProvidersState
import preview.PaymentPreviewDataProvider
import app.resources7.StringIds
import app.elevation.JetTheme
import app.checkout.payment.PaymentPartnersViewModel

/**
 * Where no provider supplies a value, readers get false. Because it is a static local, changing
 * the provided value recomposes the whole provided subtree, not just the composables that read it.
 */
val paymentOptionsEnabled = staticCompositionLocalOf { false }

@Composable
fun PaymentOptionsScreen(
    viewModelPaymentPartners : PaymentPartnersViewModel,
    displayPaymentSelection: DisplayPaymentSelection,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    onUiAction: (PaymentProvidersAction) -> Unit,
) {
    // Keeping the value in a local val lets the when below smart-cast it, and the screen
    // recomposes each time the view model emits a new state.
    val uiState = viewModelPaymentPartners.uiState.collectAsState().value

    Scaffold(
        topBar = {
            JetAppBar(
                title = stringResource(StringIds.checkout_details_payment_screen_label),
                navigationIcon = defaultUpButton(
                    onClick = { onUiAction(PaymentProvidersAction.BackClick) },
                    contentDescription = stringResource(StringIds.checkout_details_content_description_back_icon)
                )
            )
        },
        backgroundColor = JetTheme.colors.surface,
        content = { paddingValues ->

            when (uiState) {
                is PaymentProvidersState.Content -> {

                    // The scaffold padding is applied to the caller's modifier only in this
                    // branch, so only real content is kept clear of the app bar.
                    PaymentProvidersList(displayPaymentSelection, enabled, modifier = modifier.padding(paddingValues), onUiAction = onUiAction, state = uiState)
                    // This runs once for each new Content state, not on every recomposition.
                    LaunchedEffect(uiState) {
                        // The effect restarts only when its key changes by equals, so a new state
                        // equal to the previous one does not send Continue again.
                        onUiAction(PaymentProvidersAction.Continue)
                    }
                }
                is PaymentProvidersState.Loading -> {
                    // While loading, the list is drawn from the first preview data set with
                    // its placeholders shown, giving placeholder rows of realistic shape; no padding is
                    // applied here.
                    PaymentProvidersList(displayPaymentSelection = DisplayPaymentSelection(), isEnabled = enabled, showCombinedError = true, onUiAction = onUiAction, state = PaymentProvidersState.Content(
                        PaymentPartnerUiModel(radioButtonItemsMap= PaymentPreviewDataProvider().get().first())))
                }
                is PaymentProvidersState.Error -> {
                    // Retry rebuilds the action from the partnerId and serviceType of the
                    // displayPaymentSelection passed in, not from anything held in the failed
                    // state.
                    ErrorScreen(
                        onRetry = { onUiAction(PaymentProvidersAction.PaymentSelection(displayPaymentSelection.partnerId,displayPaymentSelection.serviceType)) },
                        showRetry = true
                    )
                }
                else ->{}
            }
        }
    )

}
