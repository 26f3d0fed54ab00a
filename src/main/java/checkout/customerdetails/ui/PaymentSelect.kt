/*
 * Renders the "how to pay" block of the customer details form from one DisplayCustomerDetails
 * snapshot, holding no state of its own beyond a coroutine scope. getPaymentPair picks the row's
 * title and a subtitle used only to decide whether a second line appears. The body then stacks an
 * optional account credit toggle, a tappable payment row and up to two warnings. A tap on the row
 * reports to the caller and, when allowed, also marks the payment section for editing and opens
 * the given bottom sheet.
 */
package checkout.customerdetails.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.checkout.model2.EditSection
import app.res2.DrawableIds
import app.resources7.StringIds
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import checkout.customerdetails.theme.CustomerDetailsColors
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.renvalio.checkout.customerdetails.model.DisplayCustomerDetails
import com.renvalio.utilities.text.asString
import app.elevation.JetTheme
import app.warning.WarningMessage
import kotlinx.coroutines.launch

/**
 * Everything shown comes from displayCustomerDetails and the passed choiceText; user actions only
 * go out through the callbacks. With the default enabled = false, a row tap calls onClick alone.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PaymentSelect(
    displayCustomerDetails: DisplayCustomerDetails,
    onAccountCreditChange: (Boolean) -> Unit = {},
    onClick: () -> Unit = {},
    enabled: Boolean = false,
    action: ModalBottomSheetState? = null,
    onPaymentTypeSelected: (EditSection) -> Unit = {},
    onEnabledChange: (Boolean) -> Unit = {},
    choiceText: String = ""
) {
    // The scope is needed because ModalBottomSheetState.show is a suspend call and cannot run
    // directly inside the click lambda.
    val coroutineScope = rememberCoroutineScope()
    val (paymentTitle, paymentSubtitle) = getPaymentPair(displayCustomerDetails)
    // Both colours depend on isCheckoutEnabled; the icon version also passes the theme's default
    // icon colour to textColor.
    val titleColor = CustomerDetailsColors.textColor(displayCustomerDetails.isCheckoutEnabled)
    val iconColor = CustomerDetailsColors.textColor(
        displayCustomerDetails.isCheckoutEnabled,
        JetTheme.colors.iconDefault
    )
    // This URL is the image for a chosen online payment; it is loaded even when the wallet icon
    // branch is drawn instead.
    val chosenOnlinePayment = displayCustomerDetails.displayPaymentSelection.paymentOptionIconUrl
    // Coil shows the wallet drawable while the URL loads and requests the image at its original
    // size rather than the layout size.
    val onlinePaymentPainter = rememberAsyncImagePainter(
        ImageRequest.Builder(LocalContext.current)
            .data(chosenOnlinePayment)
            .placeholder(DrawableIds.ic_pie_pay_wallet_large)
            .size(coil.size.Size.ORIGINAL)
            .build()
    )
    // A total of exactly 0.0 makes the row read as already paid: the fixed paid title, the choice
    // line, the wallet icon and no chevron.
    val isOnline = displayCustomerDetails.displayBasketBreakdown.totalBasketWithTippingAndTransactionFee != 0.0
    // Each unavailable-deduction resource becomes a string so the list can be joined into the
    // warning text, e.g. ["A", "B"] gives "A, B".
    val restrictedNameList = displayCustomerDetails.displayPaymentSelection.deductionsUnavailableTextResourceList
        .map { it.asString() }
    val restrictedNames = restrictedNameList.joinToString(separator = ", ")
    // The restriction warning needs all three: a non-blank type, a non-empty display name and at
    // least one unavailable deduction.
    val isRestrictionMessageVisible =
        displayCustomerDetails.displayPaymentSelection.selectedPaymentType.isNotBlank() &&
                displayCustomerDetails.displayPaymentSelection.selectedPaymentTypeDisplay.isNotEmpty() &&
                displayCustomerDetails.displayPaymentSelection.deductionsUnavailableTextResourceList.isNotEmpty()

    Column {
        SectionTitleText(
            Modifier.padding(start = 16.dp, end = 16.dp),
            stringResource(StringIds.checkout_form_how_to_pay)
        )
        // Account credit is shown only when the customer has some.
        if (displayCustomerDetails.displayAccountCredit.hasAccountCredit) {
            // The checkbox state comes straight from the model, so a toggle only changes once the
            // caller updates accountCreditApplied through onAccountCreditChange.
            AccountCredit(
                displayCustomerDetails,
                isChecked = displayCustomerDetails.displayAccountCredit.accountCreditApplied,
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        end = 16.dp
                    ),
                onCheckedChange = onAccountCreditChange
            )
            Spacer(Modifier.height(8.dp))
        }
        // The click area covers the whole row and both warnings below it, and is disabled when
        // checkout is not enabled.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(enabled = displayCustomerDetails.isCheckoutEnabled) {
                    onClick()
                    // onClick runs on every tap; the section selection, onEnabledChange(true) and
                    // the sheet only follow when enabled is true.
                    if (enabled) {
                        onPaymentTypeSelected(EditSection.PAYMENT_SELECTION)
                        onEnabledChange(true)
                        // With a null action the other callbacks still run, but no sheet opens.
                        coroutineScope.launch { action?.show() }
                    }
                }
                .testTag("payment_selection_row_tag")
                .padding(16.dp)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A chosen online payment shows its own icon, anything else the wallet icon
                if (displayCustomerDetails.displayPaymentSelection.selectedPaymentType.isNotBlank() && isOnline) {
                    IconCheckout(
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .placeholder(
                                visible = LocalShowPlaceholder.current,
                                highlight = PlaceholderHighlight.shimmer()
                            )
                            .testTag("icon_select_payment_tag"),
                        painter = onlinePaymentPainter,
                        tint = iconColor
                    )
                } else {
                    // Used when no payment type is selected or the total is zero, even if an icon
                    // URL exists.
                    IconCheckout(
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .placeholder(
                                visible = LocalShowPlaceholder.current,
                                highlight = PlaceholderHighlight.shimmer()
                            )
                            .testTag("icon_select_payment_tag"),
                        icon = ImageVector.vectorResource(DrawableIds.ic_pie_pay_wallet_large),
                        tint = iconColor
                    )
                }
                // The weight lets the text column take the width left between the icon and the
                // chevron.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 8.dp),
                ) {
                    // When isOnline, paymentTitle is the selected type's display name, or the
                    // "select payment" prompt when no type is set.
                    Text(
                        text = if (isOnline) paymentTitle else stringResource(StringIds.checkout_form_how_to_pay_paid),
                        modifier = Modifier
                            .placeholder(
                                visible = LocalShowPlaceholder.current,
                                highlight = PlaceholderHighlight.shimmer()
                            )
                            .testTag("text_payment_tag"),
                        color = titleColor,
                        style = JetTheme.typography.body
                    )
                    // paymentSubtitle only decides visibility; the text shown is always
                    // choiceText. So with a selected type and a non-empty choice name, or with a
                    // zero total, the line appears; with no type selected and a non-zero total it
                    // is hidden.
                    if (paymentSubtitle.isNotEmpty() || !isOnline) {
                        Text(
                            text = choiceText,
                            modifier = Modifier
                                .placeholder(
                                    visible = LocalShowPlaceholder.current,
                                    highlight = PlaceholderHighlight.shimmer()
                                )
                                .testTag("text_payment_choice_tag"),
                            color = titleColor,
                            style = JetTheme.typography.body
                        )
                    }
                }
                // The chevron is dropped for a zero total.
                if (isOnline) {
                    IconCheckout(
                        modifier = Modifier.testTag("icon_arrow_tag"),
                        icon = ImageVector.vectorResource(DrawableIds.ic_pie_chevron_chevron_right_large),
                        tint = titleColor
                    )
                }
            }
            // restrictedNames fills the placeholder of the restriction string.
            if (isRestrictionMessageVisible) {
                Spacer(Modifier.height(16.dp))
                WarningMessage(
                    warningMessage = stringResource(
                        StringIds.customer_details_warning_message_restriction,
                        restrictedNames
                    ),
                    enabled = true,
                    icon = DrawableIds.ic_pie_alert_info_alert_triangle_large,
                    iconTint = JetTheme.colors.warningIcon,
                    backgroundColor = JetTheme.colors.warning,
                    darkMode = LocalShowPlaceholder.current,
                    alignment = Alignment.CenterVertically
                )
            }
            // The empty-payment error is independent of the restriction warning, so both can show,
            // separated by the 16dp spacers.
            if (displayCustomerDetails.isPaymentTypeEmptyError) {
                Spacer(Modifier.height(16.dp))
                WarningMessage(
                    warningMessage = stringResource(StringIds.customer_details_form_validation_selected_payment_empty),
                    enabled = true,
                    backgroundColor = JetTheme.colors.error,
                    darkMode = LocalShowPlaceholder.current,
                    alignment = Alignment.CenterVertically
                )
            }
        }
    }
}

/**
 * Composable only because the fallback title reads a string resource.
 */
@Composable
private fun getPaymentPair(
    displayCustomerDetails: DisplayCustomerDetails
) =
    if (displayCustomerDetails.displayPaymentSelection.selectedPaymentType.isNotBlank()) {
        // A non-blank selectedPaymentType gives (selectedPaymentTypeDisplay, paymentChoiceName);
        // the display name is used even if empty.
        Pair(
            displayCustomerDetails.displayPaymentSelection.selectedPaymentTypeDisplay,
            displayCustomerDetails.displayPaymentSelection.paymentChoiceName
        )
    } else {
        // The empty subtitle keeps the choice line hidden unless the total is zero.
        Pair(stringResource(StringIds.checkout_details_select_payment), "")
    }
