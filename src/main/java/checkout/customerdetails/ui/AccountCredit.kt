package checkout.customerdetails.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import checkout.customerdetails.theme.CustomerDetailsColors
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.renvalio.checkout.customerdetails.model.DisplayCustomerDetails
import jet.ui.compose.jetSwitch
import app.elevation.JetTheme
import icons.R as IconsR
import strings.R as StringsR

/**
 * Account Credit tag with a switch to toggle the use of the account credit balance.
 *
 * @param displayCustomerDetails Customer details required to display account credit information
 * @param isChecked indicates if the switch should be initially checked on load
 */
@Composable
public fun AccountCredit(
    displayCustomerDetails: DisplayCustomerDetails,
    isChecked: Boolean,
    modifier: Modifier = Modifier,
    onCheckedChange: (Boolean) -> Unit = {}
) {
    // The switch is usable only when checkout is enabled and the payment selection is either
    // pending or has an empty label.
    val isEnabled = displayCustomerDetails.isCheckoutEnabled && (
            displayCustomerDetails.displayPaymentSelection
                .isPending() || displayCustomerDetails.displayPaymentSelection.selectedLabel().isEmpty())
    // The initial value is computed and reported to the caller only once, when the state is first
    // created or restored; later changes to isChecked or isEnabled do not reset the switch here.
    val checkState = rememberSaveable {
        val initialCheckedValue = isChecked && isEnabled
        // Calling onCheckedChange inside the initializer tells the caller the effective starting
        // value, which is false whenever the switch is disabled even if isChecked was true.
        onCheckedChange(initialCheckedValue)
        mutableStateOf(initialCheckedValue)
    }

    val accountCredit = displayCustomerDetails.displayAccountCredit

    val accountCreditTagIcon = rememberAsyncImagePainter(
        ImageRequest.Builder(LocalContext.current).data(accountCredit.accountCreditIconUrl)
            .placeholder(IconsR.drawable.ic_pie_pay_account_credit_large).size(coil.size.Size.ORIGINAL).build()
    )

    val textColor = CustomerDetailsColors.textColor(isEnabled)
    // The icon tint follows checkout being enabled alone, so the icon can stay in its enabled
    // colour while the text and switch appear disabled.
    val accountCreditTagIconColor = CustomerDetailsColors.textColor(
        displayCustomerDetails.isCheckoutEnabled,
        JetTheme.colors.onSurface
    )

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconCheckout(
            modifier = Modifier
                .padding(end = 16.dp)
                .placeholder(
                    visible = LocalShowPlaceholder.current,
                    highlight = PlaceholderHighlight.shimmer()
                )
                .testTag("icon_account_credit_tag"),
            painter = accountCreditTagIcon,
            tint = accountCreditTagIconColor
        )
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = stringResource(StringsR.string.checkout_details_account_credit_label),
                color = textColor,
                style = JetTheme.typography.label,
                modifier = Modifier
                    .placeholder(
                        visible = LocalShowPlaceholder.current,
                        highlight = PlaceholderHighlight.shimmer()
                    )
                    .padding(end = 8.dp)
                    .testTag("text_account_credit_tag")
            )
            // The balance text is left out entirely when empty, so the label alone fills the
            // weighted row.
            if (accountCredit.accountCreditFormatted.isNotEmpty()) {
                Text(
                    text = accountCredit.accountCreditFormatted,
                    color = textColor,
                    style = JetTheme.typography.caption,
                    modifier = Modifier
                        .placeholder(
                            visible = LocalShowPlaceholder.current,
                            highlight = PlaceholderHighlight.shimmer()
                        )
                        .weight(1f)
                        .testTag("text_account_credit_balance_tag")
                )
            }
        }

        // The callback is invoked before the local state is updated, so the caller sees the new
        // value first.
        jetSwitch(
            checked = checkState.value,
            onCheckedChange = {
                onCheckedChange(it)
                checkState.value = it
            },
            enabled = isEnabled,
            modifier = Modifier
                .placeholder(
                    visible = LocalShowPlaceholder.current,
                    highlight = PlaceholderHighlight.shimmer()
                )
                .testTag("switch_account_credit_tag")
        )
    }

    // Keyed on isApplied, so this runs on first composition and again each time the applied flag
    // changes, not on every recomposition.
    LaunchedEffect(displayCustomerDetails.displayAccountCredit.accountCreditApplied) {
        // Only the local switch state is cleared here; onCheckedChange is not called, so the
        // caller is not told of this reset.
        if (!displayCustomerDetails.displayAccountCredit.accountCreditApplied && !isEnabled) {
            // Reset account credit when it is not applied and the switch is disabled
            checkState.value = false
        }
    }
}
