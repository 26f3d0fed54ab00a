package checkout.customerdetails.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.checkout.CheckoutField
import app.checkout.ViewAction
import app.resources7.StringIds
import com.renvalio.checkout.customerdetails.model.DisplayCustomerDetails
import com.renvalio.checkout.customerdetails.view.events.VoucherSource
import jet.ui.compose.PrimaryButton
import kotlinx.coroutines.flow.Flow
import ui.compose.dropdown.ComponentSize
import java.time.ZonedDateTime

/**
 * The voucher sheet: a typed code applied with the button, or one of the customer's vouchers
 * picked from the list. Edits clear the previous voucher error; a dismiss event closes the sheet.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
@Composable
fun VoucherBottomSheet(
    events: Flow<ViewAction>,
    details: DisplayCustomerDetails,
    formatDate: (ZonedDateTime) -> String,
    formatMoney: (Double) -> String,
    formatPercentage: (Double) -> String,
    isFeatureEnabled: Boolean,
    suspendAction: ModalBottomSheetState,
    onVoucherValidated: (Pair<CheckoutField, TextFieldValue>) -> Unit,
    onApplyVoucher: (String, VoucherSource, Double, Boolean) -> Unit,
    onClearVoucher: () -> Unit,
    onRetryLoadingVouchers: (Int?) -> Unit,
    onVoucherViewed: (String) -> Unit,
) {
    val scope = rememberCoroutineScope()
    var code by rememberSaveable { mutableStateOf(details.displayVoucher.voucher) }
    LaunchedEffect(key1 = Unit) {
        events.collect(EventCollector(scope = scope, suspendAction = suspendAction))
    }
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        EditText(
            label = stringResource(StringIds.checkout_details_voucher_label),
            initialValue = code,
            customerDetailsField = CheckoutField.VOUCHER,
            onValueChange = {
                code = it.second.text
                onClearVoucher()
                onVoucherValidated(it)
            },
            enabled = !details.displayVoucher.isVoucherLoading,
        )
        PrimaryButton(
            onClick = { onApplyVoucher(code, VoucherSource.UserTyped, 0.0, false) },
            size = ComponentSize.MEDIUM,
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(StringIds.checkout_details_add_voucher_sheet_apply_button),
            enabled = code.isNotBlank(),
            showLoadingProgressIndicator = details.displayVoucher.isVoucherLoading,
        )
        AllVouchers(
            vouchers = details.allVouchers,
            selectedVoucherCode = details.displayVoucher.voucher,
            selectedVoucherError = null,
            isEnabled = !details.displayVoucher.isVoucherLoading,
            dateFormat = formatDate,
            moneyFormat = formatMoney,
            percentageFormat = formatPercentage,
            onVoucherSelected = { onApplyVoucher(it.code, VoucherSource.UserClicked(it.code), it.discount, false) },
            onRetry = onRetryLoadingVouchers,
            onVoucherViewed = onVoucherViewed,
        )
    }
}
