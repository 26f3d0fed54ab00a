/*
 * Draws the personal-details form of a bottom sheet: first name, last name and phone fields, plus
 * a table field for dine-in orders, each filled from DisplayCustomerDetails and reporting edits
 * through onFieldChange and onFieldStateChange. Error flags, error texts and the enabled state are
 * read from displayCustomerDetails on every recomposition, so the caller decides validity and
 * passes it back in. Two buttons follow: the primary one only hides the sheet, and only when three
 * error flags are clear; the secondary one sends a DisplayPersonalDetails built from saveable
 * state to onFormDataChange and then hides the sheet. On first entry, focus goes to first name if
 * a phone number already exists, else to phone.
 */
package checkout.customerdetails.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.checkout.CheckoutField
import app.elevation.JetTheme
import app.brirelin.BrireLinLayout
import app.brirelin.BrireLinLayoutData
import app.ui.screen.ScreenAction
import com.renvalio.checkout.customerdetails.model.DisplayCustomerDetails
import com.renvalio.utilities.text.asString
import kotlinx.coroutines.launch
import androidx.compose.material.ModalBottomSheetState
import order.types.OrderType
import app.checkout.model2.DisplayPersonalDetails
import pie.components.ButtonVariant2
import androidx.compose.ui.text.input.TextFieldValue
import app.resources7.StringIds
import checkout.customerdetails.theme.CustomerDetailsColors

/**
 * The opt-in covers BringIntoViewRequester from the foundation library. A null closeAction makes
 * both buttons leave the sheet open. Default focus requesters are created anew on each call that
 * omits them.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PersonalDetailsBottomSheet(
    displayCustomerDetails: DisplayCustomerDetails,
    isWeighted: Boolean,
    modifier: Modifier = Modifier,
    closeAction: ModalBottomSheetState? = null,
    firstNameFocusRequester: FocusRequester = FocusRequester(),
    lastNameFocusRequester: FocusRequester = FocusRequester(),
    phoneNumberFocusRequester: FocusRequester = FocusRequester(),
    tableNumberFocusRequester: FocusRequester = FocusRequester(),
    onFieldChange: (CheckoutField) -> Unit = NoOpFieldChangeListener,
    onFieldStateChange: (Pair<CheckoutField, TextFieldValue>) -> Unit = NoOpFieldStateListener,
    onFormDataChange: (DisplayPersonalDetails) -> Unit = NoOpFormDataListener
) {
    // The scope is needed because ModalBottomSheetState.hide suspends until the sheet animation
    // ends.
    val coroutineScope = rememberCoroutineScope()
    // Shared by the first and last name fields only; the phone and table fields get none.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    // rememberSaveable runs the initializer once and keeps the value across recomposition and
    // configuration change, so later changes to displayCustomerDetails do not reach these entries.
    // A null name or phone is stored as an empty string.
    val firstNameEntry = rememberSaveable {
        mutableStateOf(displayCustomerDetails.firstName ?: "")
    }
    val lastNameEntry = rememberSaveable {
        mutableStateOf(displayCustomerDetails.lastName ?: "")
    }
    val phoneNumberEntry = rememberSaveable {
        mutableStateOf(displayCustomerDetails.phoneNumber ?: "")
    }
    // Unlike the other entries, the table value is taken as is, with no null fallback.
    val tableNumberEntry = rememberSaveable {
        mutableStateOf(displayCustomerDetails.table)
    }
    // Both flags are seeded from the error fields, keep their first value like the entries above,
    // and go into DisplayPersonalDetails in that order.
    val isFirstNameValid = rememberSaveable {
        mutableStateOf(displayCustomerDetails.isFirstNameError)
    }
    val isPhoneNumberValid = rememberSaveable {
        mutableStateOf(displayCustomerDetails.isPhoneNumberError)
    }
    // Keep the focus requesters of the first composition
    val phoneNumberFocus = remember { phoneNumberFocusRequester }
    // The LaunchedEffect below calls requestFocus on these two remembered instances, so they must
    // match the ones handed to the first-name and phone fields. The last-name and table fields
    // take the parameters directly.
    val firstNameFocus = remember { firstNameFocusRequester }
    // The outer column fills the sheet width and scrolls vertically. Its centred alignment places
    // the narrower inner form in the middle.
    Column(
        modifier = modifier.fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // When isWeighted is set, the form takes the panelWeight fraction of the width, otherwise
        // all of it. For example, a fraction of 0.6 on a 1000 px sheet gives a 600 px form centred
        // by the outer column.
        Column(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(if (isWeighted) CustomerDetailsColors.panelWeight else 1.0f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Heading above the fields.
            SectionTitleText(
                text = stringResource(
                    id = StringIds.customer_details_form_label_your_details
                )
            )
            // The first-name field is marked required by its helper text, and its error flag is
            // one of those checked by the apply button.
            EditText(
                modifier = Modifier.testTag("first_name_tag"),
                label = stringResource(
                    id = StringIds.customer_details_form_hint_first_name
                ),
                helperText = stringResource(
                    id = StringIds.customer_details_required_label
                ),
                initialValue = displayCustomerDetails.firstName ?: "",
                singleLine = true,
                isError = displayCustomerDetails.isFirstNameError,
                errorText = displayCustomerDetails.firstNameErrorText.asString(),
                customerDetailsField = CheckoutField.FIRST_NAME,
                bringIntoViewRequester = bringIntoViewRequester,
                focusRequester = firstNameFocus,
                onFieldChange = onFieldChange,
                keyboardOptions = remember {
                    // Remembered so the same options object is passed on every recomposition. Next
                    // moves focus on to the following field.
                    KeyboardOptions(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Next
                    )
                },
                onValueChange = onFieldStateChange,
                enabled = displayCustomerDetails.isCheckoutEnabled
            )
            // Last name shows no required helper text, yet its error flag still blocks the apply
            // button.
            EditText(
                modifier = Modifier.testTag(
                    "last_name_tag"
                ),
                label = stringResource(
                    id = StringIds.customer_details_form_hint_last_name
                ),
                initialValue = displayCustomerDetails.lastName ?: "",
                singleLine = true,
                isError = displayCustomerDetails.isLastNameError,
                errorText = displayCustomerDetails.lastNameErrorText.asString(),
                customerDetailsField = CheckoutField.LAST_NAME,
                bringIntoViewRequester = bringIntoViewRequester,
                focusRequester = lastNameFocusRequester,
                onFieldChange = onFieldChange,
                keyboardOptions = remember {
                    KeyboardOptions(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Next
                    )
                },
                onValueChange = onFieldStateChange,
                enabled = displayCustomerDetails.isCheckoutEnabled
            )
            // The phone field is the one focused on entry when no phone number is known.
            EditText(
                modifier = Modifier.testTag(
                    "phone_number_tag"
                ),
                label = stringResource(
                    id = StringIds.customer_details_form_hint_phone
                ),
                helperText = stringResource(
                    id = StringIds.customer_details_required_label
                ),
                initialValue = displayCustomerDetails.phoneNumber ?: "",
                singleLine = true,
                isError = displayCustomerDetails.isPhoneNumberError,
                errorText = displayCustomerDetails.phoneErrorText.asString(),
                customerDetailsField = CheckoutField.PHONE,
                focusRequester = phoneNumberFocus,
                onFieldChange = onFieldChange,
                keyboardOptions = remember {
                    // The IME action depends on the service type: Next when a table field follows
                    // for DINE_IN, Done otherwise. It sits inside remember with no key, so it is
                    // fixed at first composition.
                    KeyboardOptions(
                        keyboardType = KeyboardType.Phone,
                        imeAction = if (displayCustomerDetails.serviceType === OrderType.DINE_IN) ImeAction.Next else ImeAction.Done
                    )
                },
                onValueChange = onFieldStateChange,
                enabled = displayCustomerDetails.isCheckoutEnabled
            )
            // The table field is only composed for DINE_IN orders. It uses EditText's default
            // keyboard options and no bring-into-view requester.
            if (displayCustomerDetails.serviceType === OrderType.DINE_IN) {
                // The table error is shown here but is not among the flags the apply button
                // checks.
                EditText(
                    modifier = Modifier.testTag(
                        "table_number_tag"
                    ),
                    label = stringResource(
                        id = StringIds.customer_details_form_hint_table
                    ),
                    helperText = stringResource(
                        id = StringIds.customer_details_required_label
                    ),
                    initialValue = displayCustomerDetails.table,
                    singleLine = true,
                    isError = displayCustomerDetails.isTableError,
                    errorText = displayCustomerDetails.tableErrorText.asString(),
                    customerDetailsField = CheckoutField.TABLE,
                    focusRequester = tableNumberFocusRequester,
                    onFieldChange = onFieldChange,
                    onValueChange = onFieldStateChange,
                    enabled = displayCustomerDetails.isCheckoutEnabled
                )
            }

            // The button row uses the medium theme dimension for spacing on both axes.
            val horizontalArrangement = BrireLinLayoutData.HorizontalArrangement.HorizontalStart(
                JetTheme.dimensions.medium.size
            )
            val verticalArrangement = BrireLinLayoutData.VerticalArrangement.VerticalTop(
                JetTheme.dimensions.medium.size
            )
            // Apply reads the error flags from displayCustomerDetails at click time and does not
            // call onFormDataChange. If any of the first-name, phone or last-name flags is true,
            // the click does nothing.
            val applyAction = ScreenAction(
                label = stringResource(
                    id = StringIds.checkout_details_add_voucher_sheet_apply_button,
                ),
                onClick = {
                    if (!displayCustomerDetails.isPhoneNumberError && !displayCustomerDetails.isFirstNameError && !displayCustomerDetails.isLastNameError) {
                        // This coroutine is launched only when all three flags are false.
                        coroutineScope.launch {
                            closeAction?.hide()
                        }
                    }
                },
            )
            // Cancel builds DisplayPersonalDetails positionally from the saveable state in this
            // order: first name, last name, phone, table, then the two flags. The callback runs
            // before hide, so the data goes out before the sheet animation starts.
            val cancelAction = ScreenAction(
                label = stringResource(
                    StringIds.checkout_details_add_voucher_sheet_cancel_button
                ),
                onClick = {
                    coroutineScope.launch {
                        // The callback is invoked inside the launched coroutine, so it runs on the
                        // composition's scope, not synchronously in the click.
                        onFormDataChange.invoke(
                            DisplayPersonalDetails(
                                firstNameEntry.value,
                                lastNameEntry.value,
                                phoneNumberEntry.value,
                                tableNumberEntry.value,
                                isFirstNameValid.value,
                                isPhoneNumberValid.value,
                            )
                        )
                        // Hide suspends until the sheet is hidden. If closeAction is null, the
                        // details are still delivered but the sheet stays open.
                        closeAction?.hide()
                    }
                },
            )
            // Apply is wired as the primary button and cancel as the secondary one, each with its
            // own test tag.
            BrireLinLayout(
                BrireLinLayoutData(
                    mainButton = BrireLinLayoutData.ButtonData(
                        applyAction,
                        ButtonVariant2.Primary,
                        Modifier.testTag("button_personal_details_bottom_sheet_apply_tag")
                    ),
                    secondaryButton = BrireLinLayoutData.ButtonData(
                        cancelAction,
                        ButtonVariant2.Secondary,
                        Modifier.testTag("button_personal_details_bottom_sheet_cancel_tag")
                    ),
                    verticalArrangement = verticalArrangement,
                    horizontalArrangement = horizontalArrangement,
                )
            )
            // Keyed on Unit, the block runs once each time this form enters composition, using the
            // phone number present at that moment. For example, "555" sends focus to first name,
            // while null or "  " (blank) sends it to phone.
            LaunchedEffect(
                key1 = Unit,
                block = {
                    val phoneNumber = displayCustomerDetails.phoneNumber
                    if (phoneNumber != null && !phoneNumber.isBlank()) {
                        // A known phone number means the user starts at the name fields.
                        firstNameFocus.requestFocus()
                    } else {
                        // With no usable phone number, focus goes straight to the phone field.
                        phoneNumberFocus.requestFocus()
                    }
                }
            )
        }
    }
}
