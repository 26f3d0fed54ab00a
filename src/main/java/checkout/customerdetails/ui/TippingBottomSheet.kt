/*
 * Shows a bottom sheet form where the user types a custom tip and then applies or cancels it. The
 * composable remembers a lifecycle-aware view of the incoming event flow and collects it with
 * EventCollector, so a Dismiss action hides the sheet. The typed text and the opening amount are
 * kept in saveable state, so they survive recreation. Apply passes the typed text to onTipUpdate
 * and leaves the sheet open. Cancel calls onSheetAction, then reports the opening amount through
 * onTipChange and hides the sheet. Focus moves to the text field once, after the first
 * composition.
 */
package checkout.customerdetails.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import app.checkout.ViewAction
import app.elevation.JetTheme
import app.brirelin.BrireLinLayout
import app.brirelin.BrireLinLayoutData
import app.resources7.StringIds
import app.ui.screen.ScreenAction
import com.renvalio.checkout.customerdetails.model.DisplayCustomerDetails
import com.renvalio.checkout.customerdetails.model.TipUpdateDetails
import com.renvalio.utilities.text.asString
import jet.ui.compose.JetTextField
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import pie.components.ButtonVariant2
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ExperimentalMaterialApi

/**
 * The opt-in is needed because ModalBottomSheetState is experimental Material API.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
public fun TippingBottomSheet(
    bottomSheetComposeScreenEvents: Flow<ViewAction>,
    displayCustomerDetails: DisplayCustomerDetails,
    modifier: Modifier = Modifier,
    suspendAction: ModalBottomSheetState? = null,
    focusRequester: FocusRequester = FocusRequester(),
    tipLabelFormatter: (Double) -> String = EmptyTipLabelFormatter::formatTipLabel,
    onTipChange: (Double) -> Unit = NoOpTipChangeListener,
    onTipUpdate: (TipUpdateDetails) -> Unit = NoOpTipUpdateListener::ignoreTipUpdate,
    onSheetAction: () -> Unit = NoOpSheetActionListener,
) {
    val displayTipping = displayCustomerDetails.displayTipping
    val lifecycleOwner = LocalLifecycleOwner.current
    // Remembered per flow and lifecycle owner, so each recomposition reuses the same wrapper. A
    // new wrapper on every pass would change the LaunchedEffect key below and restart collection.
    // The wrapper only collects while the lifecycle is at least STARTED.
    val events = remember(bottomSheetComposeScreenEvents, lifecycleOwner) {
        bottomSheetComposeScreenEvents.flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
    }
    val scope = rememberCoroutineScope()
    // rememberSaveable keeps this across configuration changes and saved-state restoration.
    // Nothing below writes it, so it stays the amount shown when the sheet was first composed.
    val customTippingAmount = rememberSaveable { mutableStateOf(displayTipping.tippingAmount) }
    // Seeded with the formatted opening amount, so with the default formatter the field starts
    // empty. Typing replaces it through onValueChange.
    val customTippingText = rememberSaveable { mutableStateOf(tipLabelFormatter(displayTipping.tippingAmount)) }
    // Remembered on the first composition, so a different focusRequester argument passed later
    // does not change which requester receives the request at the end.
    val rememberedFocusRequester = remember { focusRequester }
    val tipIcon: ImageVector = ImageVector.vectorResource(id = displayTipping.currencySymbolDrawableId)

    // Keyed on the wrapped flow and suspendAction, so collection restarts whenever either changes.
    LaunchedEffect(key1 = events, key2 = suspendAction, block = {
        events.collect(EventCollector(scope = scope, suspendAction = suspendAction))
    })

    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SectionTitleText(
            text = stringResource(id = StringIds.customer_details_form_label_tipping_custom_title),
            modifier = Modifier
                .padding(bottom = 16.dp)
                .testTag(tag = "text_tipping_bottom_sheet_title_tag"),
        )
        // The tip error text doubles as the field label. The field shows its error style only when
        // that text is non-empty.
        JetTextField(
            value = customTippingText.value,
            label = displayTipping.tipErrorText.asString(),
            onValueChange = { customTippingText.value = it },
            modifier = Modifier
                .padding(bottom = 8.dp)
                .focusRequester(focusRequester)
                .testTag("edit_text_tipping_bottom_sheet_tag"),
            isError = displayTipping.tipErrorText.asString().isNotEmpty(),
            leadingIcon = tipIcon,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            editingEnabled = true,
        )
        // Apply sends the raw typed text as a custom tip label, with no currency symbol and chip
        // labels marked for update. It neither hides the sheet nor calls onTipChange.
        val applyButton = BrireLinLayoutData.ButtonData(
            action = ScreenAction(
                label = stringResource(id = StringIds.checkout_details_add_voucher_sheet_apply_button),
                onClick = {
                    onTipUpdate(
                        TipUpdateDetails(
                            tipAmountLabel = customTippingText.value,
                            hasCurrencySymbol = false,
                            isCustomTipAmount = true,
                            isChipLabelsUpdate = true,
                        )
                    )
                },
            ),
            variant = ButtonVariant2.Primary,
            modifier = Modifier.testTag(tag = "button_tipping_bottom_sheet_apply_tag"),
        )
        val cancelButton = BrireLinLayoutData.ButtonData(
            action = ScreenAction(
                label = stringResource(id = StringIds.checkout_details_add_voucher_sheet_cancel_button),
                onClick = {
                    scope.launch {
                        // onSheetAction runs first, in the outer coroutine, before the inner
                        // launch reports the tip and hides the sheet.
                        onSheetAction()
                        // Reports the amount the sheet was opened with, then hides the sheet
                        scope.launch {
                            onTipChange(customTippingAmount.value)
                            // With no sheet state passed in, the tip is still reported but nothing
                            // is hidden.
                            suspendAction?.hide()
                        }
                    }
                },
            ),
            variant = ButtonVariant2.Secondary,
            modifier = Modifier.testTag(tag = "button_tipping_bottom_sheet_cancel_tag")
        )
        // Apply is the main button and Cancel the secondary one, spaced with spacing4 and arranged
        // from the top and toward the end.
        BrireLinLayout(
            layoutData = BrireLinLayoutData(
                verticalArrangement = BrireLinLayoutData.VerticalArrangement.VerticalTop(JetTheme.spacings.spacing4.size),
                horizontalArrangement = BrireLinLayoutData.HorizontalArrangement.HorizontalEnd(
                    JetTheme.spacings.spacing4.size
                ),
                mainButton = applyButton,
                secondaryButton = cancelButton,
            ),
        )

        // Keyed on Unit, so focus is requested only once, after the first composition has attached
        // the requester to the text field; recompositions do not repeat it.
        LaunchedEffect(Unit) { rememberedFocusRequester.requestFocus() }
    }
}
