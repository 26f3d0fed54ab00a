package checkout.paymentproviders.bottomsheet

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.checkout.payment.state.PaymentProvidersState
import checkout.paymentproviders.events.PaymentProvidersAction
import checkout.paymentproviders.ui.PaymentProvidersList
import com.renvalio.checkout.customerdetails.model.DisplayPaymentSelection
import kotlinx.coroutines.launch

/**
 * The payment options list inside the customer details' bottom sheet: a chosen method closes the
 * sheet (suspendAction) as it is handed on; while loading the rows show as placeholders.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PaymentProvidersListBottomSheet(
    displayPaymentSelection: DisplayPaymentSelection,
    enabled: Boolean,
    content: PaymentProvidersState.Content,
    onUiAction: (PaymentProvidersAction) -> Unit,
    modifier: Modifier = Modifier,
    suspendAction: ModalBottomSheetState? = null,
    isLoading: Boolean = false,
) {
    val coroutineScope = rememberCoroutineScope()
    PaymentProvidersList(
        displayPaymentSelection = displayPaymentSelection,
        isEnabled = enabled,
        modifier = modifier,
        showCombinedError = isLoading,
        onUiAction = { action ->
            if (action is PaymentProvidersAction.PaymentSelected) {
                coroutineScope.launch { suspendAction?.hide() }
            }
            onUiAction(action)
        },
        state = content,
    )
}
