package checkout.customerdetails.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.checkout.model2.EditSection
import app.elevation.JetTheme
import checkout.customerdetails.R.string as StringIds
import com.renvalio.checkout.customerdetails.model.DisplayCustomerDetails
import com.renvalio.utilities.text.asString
import kotlinx.coroutines.launch

/**
 * The voucher row: an applied voucher with its amount and a remove button, or, with none applied,
 * the "add voucher" row that opens the voucher sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun VoucherUpdate(
    displayCustomerDetails: DisplayCustomerDetails,
    suspendAction: ModalBottomSheetState?,
    onSectionSelected: (EditSection) -> Unit,
    onToggle: (Boolean) -> Unit,
    onRemoveVoucher: () -> Unit,
    onDismissSheet: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    val voucher = displayCustomerDetails.displayVoucher
    val enabled = displayCustomerDetails.isCheckoutEnabled && voucher.isVoucherAddressAvailable
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = enabled && !voucher.isVoucherValid) {
                onSectionSelected(EditSection.VOUCHER)
                onToggle(true)
                scope.launch { suspendAction?.show() }
            }
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (voucher.isVoucherValid) {
            Text(text = voucher.voucherLabel.asString(), modifier = Modifier.weight(1f), style = JetTheme.typography.body)
            Text(text = voucher.voucherAmountFormatted, style = JetTheme.typography.body)
            TextButton(onClick = onRemoveVoucher, enabled = displayCustomerDetails.isCheckoutEnabled) {
                Text(text = stringResource(StringIds.accessibility_checkout_remove_voucher_button))
            }
        } else {
            val label = if (voucher.isVoucherAddressAvailable) StringIds.checkout_details_add_voucher else StringIds.checkout_details_add_voucher_disabled_address
            Text(text = stringResource(label), style = JetTheme.typography.body)
        }
    }
}
