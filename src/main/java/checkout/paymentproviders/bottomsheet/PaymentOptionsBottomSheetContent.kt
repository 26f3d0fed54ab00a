/*
 * Shows the payment-options bottom sheet by collecting the view model's uiState and choosing what
 * to draw from its type. It sends Load once on entry. Content draws the provider list with the
 * caller's selection, modifier and sheet state. Loading draws the same list flagged as loading,
 * filled from the first preview provider. Error draws ErrorScreen, and any other state draws
 * nothing. Actions from the list go back out through onUiAction.
 */
package checkout.paymentproviders.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import app.checkout.payment.PaymentPartnersViewModel
import checkout.customerdetails.ui.ErrorScreen
import com.renvalio.checkout.customerdetails.model.DisplayPaymentSelection
import com.renvalio.checkout.customerdetails.model.PaymentPartnerUiModel
import preview.PaymentPreviewDataProvider
import checkout.paymentproviders.events.PaymentProvidersAction
import app.checkout.payment.state.PaymentProvidersState
import androidx.compose.material.ModalBottomSheetState

@Composable
fun PaymentOptionsBottomSheetContent(
    viewModelPaymentPartners: PaymentPartnersViewModel,
    displayPaymentSelection: DisplayPaymentSelection,
    onUiAction: (PaymentProvidersAction) -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    suspendAction: ModalBottomSheetState? = null
) {
    val uiState = viewModelPaymentPartners.uiState.collectAsState()

    // Keyed on Unit, so Load fires once when this composable enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        onUiAction(PaymentProvidersAction.Load)
    }

    when (val value = uiState.value) {
        is PaymentProvidersState.Content -> {
            PaymentProvidersListBottomSheet(
                displayPaymentSelection = displayPaymentSelection,
                enabled = enabled,
                content = value,
                onUiAction = onUiAction,
                modifier = modifier,
                suspendAction = suspendAction
            )
            // This effect sits inside the Content branch, so Refresh fires each time the state
            // becomes Content after another state, not on every new Content value.
            LaunchedEffect(Unit) {
                onUiAction(PaymentProvidersAction.Refresh)
            }
        }

        is PaymentProvidersState.Loading -> PaymentProvidersListBottomSheet(
            content = PaymentProvidersState.Content(
                PaymentPartnerUiModel(
                    PaymentPreviewDataProvider().get().first()
                )
            ),
            displayPaymentSelection = DisplayPaymentSelection(),
            onUiAction = onUiAction,
            enabled = enabled,
            isLoading = true
        )

        is PaymentProvidersState.Error -> ErrorScreen()

        else -> Unit
    }
}
