/*
 * Renders the note editor for one OrderParty. NotesBottomSheet reads that party's note, field key,
 * error state and texts from DisplayCustomerDetails. It then lays out Title, an EditText and
 * Buttons in a scrolling column. Typing is reported through onClick and onSelection. Each button
 * reports through onAction or onCallback, then hides the ModalBottomSheetState passed as
 * onActionLoading, if one is given. Buttons keeps its own saved copy of the note as first shown,
 * and the cancel button sends that copy back.
 */
package checkout.customerdetails.ui

import pie.components.ButtonSize
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme
import app.brirelin.BrireLinLayout
import app.brirelin.BrireLinLayoutData
import app.checkout.CheckoutField
import app.checkout2.OrderParty
import app.resources7.DimenResources
import app.resources7.IntegerResources
import app.resources7.StringIds
import app.ui.screen.ScreenAction
import com.renvalio.checkout.customerdetails.model.DisplayCustomerDetails
import com.renvalio.utilities.text.asString
import checkout.customerdetails.theme.CustomerDetailsColors
import kotlinx.coroutines.launch
import pie.components.ButtonVariant2
import androidx.compose.material.ModalBottomSheetState

/**
 * isBottomSheet only narrows the inner column, and bodyBold only reaches the title.
 * onActionLoading is passed to Buttons solely so it can hide the sheet after a button press.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
public fun NotesBottomSheet(
    displayCustomerDetails: DisplayCustomerDetails,
    noteType: OrderParty,
    isBottomSheet: Boolean,
    modifier: Modifier = Modifier,
    onClick: (CheckoutField) -> Unit = {},
    bodyBold: Boolean = false,
    onSelection: (Pair<CheckoutField, TextFieldValue>) -> Unit = {},
    onAction: (CheckoutField, String) -> Unit = { _, _ -> },
    onCallback: (CheckoutField, String) -> Unit = { _, _ -> },
    onActionLoading: ModalBottomSheetState? = null,
) {
    // Remembered so the same requester survives recomposition and stays attached to the EditText
    // that the focus effect targets.
    val focusRequester = remember { FocusRequester() }
    // Takes the first note whose type matches noteType; with no match, the field starts from an
    // empty string.
    val noteEvent = displayCustomerDetails.notes.firstOrNull { it.type == noteType }
    val rawNote = noteEvent?.note ?: ""

    // These when expressions have no else branch, so each must list every OrderParty case; a new
    // case needs a branch in all six.
    val checkoutField = when (noteType) {
        OrderParty.ORDER -> CheckoutField.NOTE
        OrderParty.COURIER -> CheckoutField.NOTE_COURIER
        OrderParty.KITCHEN -> CheckoutField.NOTE_KITCHEN
    }
    val isError = when (noteType) {
        OrderParty.ORDER -> displayCustomerDetails.isOrderNoteError
        OrderParty.COURIER -> displayCustomerDetails.isCourierNoteError
        OrderParty.KITCHEN -> displayCustomerDetails.isKitchenNoteError
    }
    val errorText = when (noteType) {
        OrderParty.ORDER -> displayCustomerDetails.orderNoteErrorText.asString()
        OrderParty.COURIER -> displayCustomerDetails.courierNoteErrorText.asString()
        OrderParty.KITCHEN -> displayCustomerDetails.kitchenNoteErrorText.asString()
    }
    // ORDER and KITCHEN share the title, label and placeholder from displayCustomerDetails, while
    // COURIER uses fixed string resources.
    val title = when (noteType) {
        OrderParty.ORDER -> displayCustomerDetails.notesOrderKitchenTitle.asString()
        OrderParty.COURIER -> stringResource(id = StringIds.checkout_details_courier_notes)
        OrderParty.KITCHEN -> displayCustomerDetails.notesOrderKitchenTitle.asString()
    }
    val subtitle = when (noteType) {
        OrderParty.ORDER -> displayCustomerDetails.notesOrderKitchenLabel.asString()
        OrderParty.COURIER -> stringResource(id = StringIds.customer_details_form_label_leave_note_courier_compose)
        OrderParty.KITCHEN -> displayCustomerDetails.notesOrderKitchenLabel.asString()
    }
    val placeholderText = when (noteType) {
        OrderParty.ORDER -> displayCustomerDetails.notesOrderKitchenPlaceholder.asString()
        OrderParty.COURIER -> stringResource(id = StringIds.customer_details_form_hint_add_note_courier_compose)
        OrderParty.KITCHEN -> displayCustomerDetails.notesOrderKitchenPlaceholder.asString()
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 16dp padding comes before the width fraction, so the fraction applies to the padded
        // width. For example, a 400dp parent gives (400 − 32) × fraction dp of content, which the
        // outer column centers. Outside a sheet the fraction is 1, so the content fills the width.
        val columnModifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(if (isBottomSheet) CustomerDetailsColors.sheetContentWidthFraction else 1f)
        Column(
            modifier = columnModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Title(title, bodyBold, subtitle)

            // The same max-length resource applies to all three parties. The field is editable
            // only while isCheckoutEnabled is true.
            EditText(
                modifier = Modifier
                    .testTag("edit_text_notes_bottom_sheet_tag")
                    .heightIn(
                        max = dimensionResource(id = DimenResources.customer_details_form_restaurant_notes_height)
                    ),
                label = stringResource(id = StringIds.customer_details_notes_label),
                helperText = stringResource(id = StringIds.customer_details_optional_label),
                initialValue = rawNote,
                placeholder = placeholderText,
                isError = isError,
                errorText = errorText,
                maxLength = integerResource(id = IntegerResources.customer_details_form_max_kitchen_notes_length),
                customerDetailsField = checkoutField,
                focusRequester = focusRequester,
                onFieldChange = onClick,
                onValueChange = onSelection,
                enabled = displayCustomerDetails.isCheckoutEnabled
            )

            // Buttons looks the note up again from displayCustomerDetails rather than taking
            // rawNote from here.
            Buttons(checkoutField, displayCustomerDetails, noteType, onActionLoading, onAction, onCallback)

            // Keyed on Unit, this runs once when first composed, not on each recomposition. It
            // runs after composition is applied, by which point focusRequester has been handed to
            // EditText.
            LaunchedEffect(Unit) {
                focusRequester.requestFocus()
            }
        }
    }
}

/**
 * The title is shown above the subtitle, with 4dp below the title and 16dp below the subtitle
 * before the text field.
 */
@Composable
private fun Title(title: String, isBold: Boolean, subtitle: String) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SectionTitleText(
            modifier = Modifier.padding(bottom = 4.dp),
            text = title,
            bold = isBold
        )

        FirstLineText(
            modifier = Modifier.padding(bottom = 16.dp),
            text = subtitle
        )
    }
}

/**
 * Builds the cancel and apply actions for the note field and lays them out as secondary and
 * primary buttons.
 */
@Composable
private fun Buttons(
    field: CheckoutField,
    data: DisplayCustomerDetails,
    orderParty: OrderParty,
    loadingAction: ModalBottomSheetState? = null,
    onAction: (CheckoutField, String) -> Unit = { _, _ -> },
    onCallback: (CheckoutField, String) -> Unit = { _, _ -> }
) {
    // The scope is cancelled when Buttons leaves composition, which also cancels any click
    // coroutine still running.
    val coroutineScope = rememberCoroutineScope()
    // Uses the same lookup as NotesBottomSheet: the first matching note, or an empty string.
    val rawNote = data.notes.firstOrNull { it.type == orderParty }?.note ?: ""
    // Keeps the note text as it was when the sheet was first shown
    val inputText = rememberSaveable { mutableStateOf(rawNote) }
    // Both arrangements use the theme's button spacing, so the gap is the same whether the layout
    // stacks or places the buttons side by side.
    val vAlign = BrireLinLayoutData.VerticalArrangement.VerticalTop(
        spacing = JetTheme.spacings.buttons.size
    )
    val hAlign = BrireLinLayoutData.HorizontalArrangement.HorizontalEnd(
        spacing = JetTheme.spacings.buttons.size
    )
    // Cancel sends inputText, the note as first shown, so whatever was typed is replaced by the
    // starting value.
    val secondaryAction = ScreenAction(
        stringResource(id = StringIds.checkout_details_add_voucher_sheet_cancel_button),
        {
            coroutineScope.launch {
                onAction(field, inputText.value)
                // hide() is a suspend call, which is why both handlers run inside
                // coroutineScope.launch. The callback runs before the sheet starts hiding.
                loadingAction?.hide()
            }
        },
    )
    val primaryAction = ScreenAction(
        stringResource(id = StringIds.checkout_details_add_voucher_sheet_apply_button),
        {
            coroutineScope.launch {
                // Reads the note from data at click time rather than from inputText, so apply
                // sends whatever edits have reached displayCustomerDetails.
                val latest = data.notes.firstOrNull { it.type == orderParty }?.note ?: ""
                onCallback(field, latest)
                loadingAction?.hide()
            }
        },
        enabled = !data.displayVoucher.isVoucherLoading && !data.isVoucherLengthError
    )
    // Test tags on both buttons let UI tests find apply and cancel independently of the button
    // labels.
    BrireLinLayout(
        layoutData = BrireLinLayoutData(
            mainButton = BrireLinLayoutData.ButtonData(
                action = primaryAction,
                variant = ButtonVariant2.Primary,
                modifier = Modifier.testTag("button_notes_bottom_sheet_apply_tag")
            ),
            secondaryButton = BrireLinLayoutData.ButtonData(
                action = secondaryAction,
                variant = ButtonVariant2.Secondary,
                modifier = Modifier.testTag("button_notes_bottom_sheet_cancel_tag")
            ),
            buttonsSize = ButtonSize.Medium,
            horizontalArrangement = hAlign,
            verticalArrangement = vAlign
        )
    )
}
