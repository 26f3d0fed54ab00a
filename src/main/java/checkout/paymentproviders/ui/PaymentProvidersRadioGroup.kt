package checkout.paymentproviders.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.checkout.payment.state.PaymentProvidersState
import checkout.R
import checkout.paymentproviders.events.PaymentProvidersAction
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.privomex.ui.compose.DropdownData
import com.renvalio.checkout.customerdetails.model.DisplayPaymentMethod
import com.renvalio.checkout.customerdetails.model.DisplayPaymentSelection
import jet.ui.compose.JetCheckbox
import jet.ui.compose.JetDropdown
import jet.ui.compose.JetRadioButton
import kotlinx.collections.immutable.toImmutableList

/**
 * One radio row per payment method, the current selection first taken from displayPaymentSelection.
 * The selected method shows its choice list (a bank, for instance), whose pick is reported with its
 * position, and, where the method can keep the card for next time, the remember-details checkbox.
 */
@Composable
fun PaymentProvidersRadioGroup(
    radioButtonItemsMap: Map<String, DisplayPaymentMethod>,
    displayPaymentSelection: DisplayPaymentSelection,
    state: PaymentProvidersState.Content,
    onPaymentLabelSelected: (String) -> Unit,
    onDropdownChoiceSelected: (DropdownData, Int) -> Unit,
    onOneClickPaymentCheckedChanged: (Boolean) -> Unit,
    onUiAction: (PaymentProvidersAction) -> Unit,
    showPlaceholder: Boolean,
) {
    var selectedLabel by rememberSaveable { mutableStateOf(displayPaymentSelection.selectedPaymentType) }
    var oneClickChecked by rememberSaveable { mutableStateOf(state.paymentPartnersUiModel.isRecurringPaymentChecked) }
    val rowModifier = Modifier
        .fillMaxWidth()
        .padding(vertical = 4.dp)
        .placeholder(visible = showPlaceholder, highlight = PlaceholderHighlight.shimmer())

    Column(modifier = Modifier.fillMaxWidth()) {
        radioButtonItemsMap.forEach { (label, method) ->
            JetRadioButton(
                selected = label == selectedLabel,
                onClick = {
                    selectedLabel = label
                    onPaymentLabelSelected(label)
                },
                modifier = rowModifier,
                text = method.displayName,
            )
            if (label == selectedLabel) {
                method.displayChoice?.takeIf { it.items.isNotEmpty() }?.let { choice ->
                    val choices = choice.items.map { DropdownData(it.id, it.displayName) }
                    JetDropdown(
                        modifier = rowModifier,
                        label = choice.displayName,
                        list = choices.toImmutableList(),
                        onSelectionChanged = { picked -> onDropdownChoiceSelected(picked, choices.indexOf(picked)) },
                    )
                }
                if (method.supportsOneClickPayment) {
                    JetCheckbox(
                        checked = oneClickChecked,
                        onCheckedChange = {
                            oneClickChecked = it
                            onOneClickPaymentCheckedChanged(it)
                        },
                        modifier = rowModifier,
                        text = stringResource(id = R.string.payment_creditcard_remember_details),
                    )
                }
            }
        }
    }
}
