/*
 * Renders a payment-method picker with a title, a scrollable radio group of methods taken from
 * state.paymentPartnersUiModel.radioButtonItemsMap, and a sticky confirm button. The composable
 * keeps the picked label, the dropdown choice, the one-click checkbox and the button's enabled
 * flag in saveable state, and the radio group's callbacks update them. Confirming looks the label
 * up in the same map and passes the pieces to submitPaymentSelection, which emits PaymentSelected
 * through onUiAction. An offline method under an offline restriction first opens a confirmation
 * dialog, and confirming that dialog submits in the same way.
 */
package checkout.paymentproviders.ui

import checkout.customerdetails.ui.LocalShowPlaceholder
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import checkout.R
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.privomex.ui.compose.DropdownData
import com.renvalio.checkout.customerdetails.model.DisplayPaymentMethod
import com.renvalio.checkout.customerdetails.model.DisplayPaymentSelection
import com.renvalio.checkout.customerdetails.model.PaymentPartnerUiModel
import com.renvalio.utilities.text.asString
import components.ConfirmationDialog
import jet.ui.compose.PrimaryButton
import dimens.LayoutDimensions
import footer.StickyFooter
import checkout.paymentproviders.events.PaymentProvidersAction
import app.checkout.payment.state.PaymentProvidersState
import ui.compose.dropdown.ComponentSize
import app.elevation.AppTheme

/**
 * isEnabled narrows the content to LayoutDimensions.maxContentWidthFraction of the width.
 * showCombinedError is provided as LocalShowPlaceholder, so it switches on the shimmer
 * placeholders on the title, the radio group and the button. state defaults to a Content holding a
 * PaymentPartnerUiModel built with no arguments.
 */
@Composable
fun PaymentProvidersList(
    displayPaymentSelection: DisplayPaymentSelection,
    isEnabled: Boolean,
    modifier: Modifier = Modifier,
    showCombinedError: Boolean = false,
    onUiAction: (PaymentProvidersAction) -> Unit = {},
    state: PaymentProvidersState.Content = PaymentProvidersState.Content(PaymentPartnerUiModel()),
) {
    val scrollState = rememberScrollState()
    // The initializer runs only on first composition, so a later change to
    // displayPaymentSelection.selectedPaymentType does not reset the label. The saved value also
    // survives activity recreation.
    var selectedPaymentLabel by rememberSaveable { mutableStateOf(displayPaymentSelection.selectedPaymentType) }
    // This empty DropdownData stands for "no choice picked yet". It is also what gets submitted
    // for methods that have no choice list.
    var selectedPaymentChoice by rememberSaveable { mutableStateOf(DropdownData("", "")) }
    var isOneClickPaymentChecked by rememberSaveable { mutableStateOf(false) }
    // The button starts enabled only when a preselected type exists, so a non-blank preselected
    // type must already be a key of radioButtonItemsMap, or the click's getValue throws.
    var confirmButtonEnabled by rememberSaveable {
        mutableStateOf(displayPaymentSelection.selectedPaymentType.isNotBlank())
    }
    // Whether the combined error dialog is shown
    val (isPaymentChoiceError, onShowErrorChanged) = rememberSaveable { mutableStateOf(false) }

    // The map is keyed by payment label. Every getValue below depends on selectedPaymentLabel
    // being one of its keys.
    val radioButtonItemsMap = state.paymentPartnersUiModel.radioButtonItemsMap
    val deductionsUnavailableList = displayPaymentSelection.deductionsUnavailableTextResourceList.map { it.asString() }
    // Joins the resolved texts for the dialog body; for example, the texts "A" and "B" become "A,
    // B".
    val deductionsUnavailableMessage = deductionsUnavailableList.joinToString(", ")

    // Every placeholder below reads LocalShowPlaceholder.current, so this single flag drives all
    // of them together.
    CompositionLocalProvider(LocalShowPlaceholder provides showCombinedError) {
        Column(
            modifier = modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A disabled list takes the full width, while an enabled one is capped at the layout
            // fraction.
            Column(
                modifier = Modifier
                    .fillMaxWidth(if (isEnabled) LayoutDimensions.maxContentWidthFraction else 1f)
                    .fillMaxHeight()
                    .padding(16.dp),
            ) {
                Text(
                    text = stringResource(id = R.string.checkout_details_payment_screen_payments_title),
                    style = AppTheme.typography.title,
                    modifier = Modifier
                        .padding(bottom = 16.dp)
                        .fillMaxWidth()
                        .placeholder(
                            visible = LocalShowPlaceholder.current,
                            highlight = PlaceholderHighlight.shimmer(),
                        ),
                )

                // weight(1f) gives this box all the height left over after the title and footer,
                // so a long list scrolls inside it while the footer stays visible.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(scrollState),
                ) {
                    // Picking a label resets the dropdown choice, so a choice left from another
                    // method is never submitted with the new label. Picking a label also reports
                    // PaymentLabelChanged. Picking a dropdown entry searches the list held under
                    // the current label and enables the button. The callback's second argument is
                    // ignored.
                    PaymentProvidersRadioGroup(
                        radioButtonItemsMap = radioButtonItemsMap,
                        displayPaymentSelection = displayPaymentSelection,
                        state = state,
                        onPaymentLabelSelected = { paymentLabel ->
                            // Methods with a choice list stay unconfirmable until a choice is picked
                            confirmButtonEnabled = radioButtonItemsMap[paymentLabel]?.displayChoice == null
                            selectedPaymentLabel = paymentLabel
                            selectedPaymentChoice = DropdownData("", "")
                            onUiAction(PaymentProvidersAction.PaymentLabelChanged(selectedPaymentLabel))
                        },
                        onDropdownChoiceSelected = { dropdownData, _ ->
                            val items = radioButtonItemsMap[selectedPaymentLabel]?.displayChoice?.items
                            val selectedItem = items?.first {
                                // first throws NoSuchElementException when no item's id equals the
                                // dropdown id, so a picked entry must come from the same list
                                // held under selectedPaymentLabel; on success indexOf is never -1
                                // and the button is enabled.
                                it.id == dropdownData.id
                            }
                            val indexOfSelectedItem = items?.indexOf(
                                selectedItem
                            )
                            confirmButtonEnabled =
                                items == null ||
                                    selectedItem == null ||
                                    indexOfSelectedItem == null ||
                                    indexOfSelectedItem != -1
                            selectedPaymentChoice = dropdownData
                        },
                        onOneClickPaymentCheckedChanged = { isOneClickPaymentChecked = it },
                        onUiAction = onUiAction,
                        showPlaceholder = LocalShowPlaceholder.current,
                    )
                }

                StickyFooter(modifier = Modifier) {
                    // The button stays disabled while confirmButtonEnabled is false, so a click
                    // implies that either a label without a choice list or a matching dropdown
                    // entry has been picked.
                    PrimaryButton(
                        text = stringResource(id = R.string.checkout_details_payment_screen_confirm_button),
                        modifier = Modifier
                            .fillMaxWidth()
                            .placeholder(
                                visible = LocalShowPlaceholder.current,
                                shape = RoundedCornerShape(32.dp),
                                highlight = PlaceholderHighlight.shimmer(),
                            )
                            .testTag("button_confirm_payment_select_tag"),
                        size = ComponentSize.LARGE,
                        enabled = confirmButtonEnabled,
                        onClick = {
                            if (!radioButtonItemsMap.getValue(selectedPaymentLabel).isOnlinePayment &&
                                displayPaymentSelection.hasPaymentMethodOfflineRestriction
                            ) {
                                // An offline method under the restriction opens the dialog instead
                                // of submitting; for example, isOnlinePayment false with the
                                // restriction true leads here. An online method, or no
                                // restriction, goes straight to submitPaymentSelection.
                                onShowErrorChanged(true)
                            } else {
                                submitPaymentSelection(
                                    radioButtonItemsMap = radioButtonItemsMap,
                                    selectedPayment = selectedPaymentLabel,
                                    selectedPaymentChoice = selectedPaymentChoice,
                                    isOneClickPaymentChecked = isOneClickPaymentChecked,
                                    onUiAction = onUiAction
                                )
                            }
                        },
                    )
                }

                // isPaymentChoiceError is saved, so an open dialog reappears after recreation.
                // Confirm submits the same selection despite the restriction, and cancel only
                // hides the dialog. onDismissRequest does nothing, so back presses and outside
                // taps leave it open.
                if (isPaymentChoiceError) {
                    ConfirmationDialog(
                        show = true,
                        title = stringResource(id = R.string.checkout_details_payment_details_combined_error_dialog_title),
                        message = stringResource(
                            id = R.string.checkout_details_payment_details_combined_error_dialog_body,
                            deductionsUnavailableMessage,
                        ),
                        confirmText = stringResource(id = R.string.customer_details_tertiary_cta_button),
                        onConfirm = {
                            submitPaymentSelection(
                                radioButtonItemsMap = radioButtonItemsMap,
                                selectedPayment = selectedPaymentLabel,
                                selectedPaymentChoice = selectedPaymentChoice,
                                isOneClickPaymentChecked = isOneClickPaymentChecked,
                                onUiAction = onUiAction
                            )
                        },
                        cancelText = stringResource(id = R.string.customer_details_secondary_cta_button),
                        onCancel = { onShowErrorChanged(false) },
                        content = {},
                        onDismissRequest = {},
                    )
                }
            }
        }
    }
}

/**
 * Turns the picked label, choice and checkbox into one DisplayPaymentSelection and reports it
 * through onUiAction as PaymentSelected. Both confirm paths call it with the same arguments, so
 * they send identical selections.
 */
private fun submitPaymentSelection(
    radioButtonItemsMap: Map<String, DisplayPaymentMethod>,
    selectedPayment: String,
    selectedPaymentChoice: DropdownData,
    isOneClickPaymentChecked: Boolean,
    onUiAction: (PaymentProvidersAction) -> Unit,
) {
    // getValue throws NoSuchElementException when selectedPayment is not a key of the map. Display
    // name, type, icon, fees, online flag, tipping flag and PayPal behaviour all come from this
    // entry, while choice id and name come from the dropdown state. Both useOneClickPayment and
    // hasOneClickPayment take the checkbox value.
    val selectedPaymentPartnerUIModel = radioButtonItemsMap.getValue(selectedPayment)
    onUiAction(
        PaymentProvidersAction.PaymentSelected(
            DisplayPaymentSelection(
                selectedPaymentTypeDisplay = selectedPaymentPartnerUIModel.displayName,
                selectedPaymentType = selectedPaymentPartnerUIModel.paymentType,
                paymentOptionIconUrl = selectedPaymentPartnerUIModel.paymentOptionIconUrl,
                paymentChoiceId = selectedPaymentChoice.id,
                paymentChoiceName = selectedPaymentChoice.name,
                fee = selectedPaymentPartnerUIModel.transactionFees,
                useOneClickPayment = isOneClickPaymentChecked,
                hasOneClickPayment = isOneClickPaymentChecked,
                isOnlinePayment = selectedPaymentPartnerUIModel.isOnlinePayment,
                isTippingForPaymentAllowed = selectedPaymentPartnerUIModel.isTippingForPaymentAllowed,
                payPalPaymentBehaviour = selectedPaymentPartnerUIModel.payPalPaymentBehaviour,
            )
        )
    )
}
