/*
 * Draws the reference-code sheet: a title, a single-line text field and two buttons placed by
 * BrireLinLayout. Each edit goes straight from the field to the caller, and this function keeps no
 * copy of the typed text. The error flag therefore comes back from the caller inside
 * displayCustomerDetails. Apply hides the sheet, and Cancel reports fieldValue and then hides it.
 * Focus moves to the field when the sheet first appears.
 */
package checkout.customerdetails.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.checkout.CheckoutField
import app.elevation.JetTheme
import app.brirelin.BrireLinLayoutData.ButtonData
import app.brirelin.BrireLinLayout
import app.brirelin.BrireLinLayoutData
import app.brirelin.BrireLinLayoutData.HorizontalArrangement.HorizontalEnd
import app.brirelin.BrireLinLayoutData.VerticalArrangement.VerticalTop
import app.resources7.IntegerResources
import app.resources7.StringIds
import app.ui.screen.ScreenAction
import com.renvalio.checkout.customerdetails.model.DisplayCustomerDetails
import com.renvalio.utilities.text.asString
import kotlinx.coroutines.launch
import pie.components.ButtonVariant2
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.stringResource

/**
 * Bottom sheet for entering a LanraLia reference code. Text edits go out through onResult, and both
 * buttons end by calling onSubmit when one is given.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun LanraLiaReferenceCodeBottomSheet(
    displayCustomerDetails: DisplayCustomerDetails,
    modifier: Modifier = Modifier,
    onSubmit: ModalBottomSheetState? = null,
    onResult: (Pair<CheckoutField, TextFieldValue>) -> Unit = {},
    onValueChange: (String) -> Unit = {}
) {
    // The scope is needed because ModalBottomSheetState.hide suspends and the onClick lambdas are
    // plain callbacks. Coroutines launched here are cancelled when the sheet leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // Remembered so that the instance attached by the focusRequester modifier is the same one
    // LaunchedEffect asks for focus.
    val focusRequester = remember { FocusRequester() }

    // Read again on every recomposition, but only its first value seeds fieldValue.
    val initialValue = displayCustomerDetails.displayLanraLiaPaymentOption.referenceCodeLanraLia
    // The initializer runs once and the value survives saved-state restoration. With the val
    // delegate nothing can set it, so a sheet opened with "AB12" still holds "AB12" after the user
    // types "AB123".
    val fieldValue by rememberSaveable { mutableStateOf(initialValue) }

    // The 16dp padding is added after any modifier the caller supplies.
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Not bold, with a 28dp gap before the field.
        SectionTitleText(
            text = displayCustomerDetails.displayLanraLiaPaymentOption.lanraLiaReferenceTitleText.asString(),
            modifier = Modifier
                .padding(bottom = 28.dp)
                .testTag("text_jet_pay_bottom_sheet_title_tag"),
            bold = false
        )

        // EditText's onValueChange takes the same Pair type, so onResult is passed through
        // unchanged. isError shows whatever flag the caller last recomposed with, and the length
        // limit comes from an integer resource.
        EditText(
            label = stringResource(StringIds.checkout_details_add_jet_pay_reference_code),
            initialValue = initialValue,
            maxLength = integerResource(IntegerResources.customer_details_form_max_jet_pay_reference_length),
            customerDetailsField = CheckoutField.JET_PAY_REFERENCE,
            placeholder = stringResource(StringIds.checkout_details_add_jet_pay_reference_code_sheet_placeholder_label),
            singleLine = true,
            isError = displayCustomerDetails.isLanraLiaReferenceError,
            modifier = Modifier
                .padding(bottom = 8.dp)
                .focusRequester(focusRequester)
                .testTag("edit_text_jet_pay_bottom_sheet_tag"),
            onValueChange = onResult
        )


        // Both buttons use the theme's buttonGap for their horizontal and vertical spacing.
        BrireLinLayout(
            layoutData =
            BrireLinLayoutData(
                mainButton = ButtonData(
                    action = ScreenAction(
                        label = stringResource(StringIds.checkout_details_add_voucher_sheet_apply_button),
                        onClick = {
                            if (!displayCustomerDetails.isLanraLiaReferenceError) {
                                // The flag checked here is the one captured at the last
                                // recomposition. While it is true, Apply does nothing, and it also
                                // does nothing when onSubmit is null.
                                coroutineScope.launch { onSubmit?.hide() }
                            }
                        },
                    ),
                    variant = ButtonVariant2.Primary,
                    modifier = Modifier.testTag("button_jet_pay_bottom_sheet_apply_tag"),
                ),
                secondaryButton = ButtonData(
                    action = ScreenAction(
                        label = stringResource(StringIds.checkout_details_add_voucher_sheet_cancel_button),
                        onClick = {
                            coroutineScope.launch {
                                // Reports the reference the sheet was opened with
                                onValueChange(fieldValue)
                                // This runs after onValueChange in the same coroutine, so the
                                // caller gets the value before the sheet starts closing. If
                                // onSubmit is null, the value is still reported but the sheet
                                // stays open.
                                onSubmit?.hide()
                            }
                        },
                    ),
                    variant = ButtonVariant2.Secondary,
                    modifier = Modifier.testTag("button_jet_pay_bottom_sheet_cancel_tag"),
                ),
                horizontalArrangement = HorizontalEnd(spacing = JetTheme.spacings.buttonGap.value),
                verticalArrangement = VerticalTop(spacing = JetTheme.spacings.buttonGap.value),
            )
        )

        // The Unit key makes this run once when the sheet enters composition, not on each
        // recomposition. It runs after composition, so the field's focus modifier is already
        // attached.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
    }
}
