/*
 * Renders two tappable checkout rows from a DisplayCustomerDetails: Details shows the customer's
 * name, phone number, the table for dine-in orders and any validation warning, and FulfilmentTime
 * shows the chosen collection or delivery time. When checkout is enabled, a tap on either row
 * passes its EditSection to onSectionSelected, calls onToggle(true), then shows the bottom sheet
 * from a coroutine scoped to the composition. Details also reports the first-name line's vertical
 * position in the root through onFieldProgress. Text and icon colours come from
 * CustomerDetailsColors keyed on isCheckoutEnabled, the same flag that enables the taps.
 */
package checkout.customerdetails.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import checkout.customerdetails.R.string as StringIds
import checkout.customerdetails.theme.CustomerDetailsColors
import com.renvalio.checkout.customerdetails.model.DisplayCustomerDetails
import com.renvalio.utilities.text.asString
import androidx.compose.ui.layout.positionInRoot
import design.R.drawable as DrawableIds
import app.checkout.CheckoutField
import kotlinx.coroutines.launch
import app.warning.WarningMessage
import androidx.compose.material.ModalBottomSheetState
import order.types.OrderType
import app.checkout.model2.EditSection
import app.elevation.JetTheme

/**
 * Every callback defaults to a no-op and the sheet state and keyboard controller default to null,
 * so the row renders from the data alone.
 */
@Composable
fun Details(
    displayCustomerDetails: DisplayCustomerDetails,
    onSectionSelected: (section: EditSection) -> Unit = {},
    suspendAction: ModalBottomSheetState? = null,
    keyboardController: SoftwareKeyboardController? = null,
    onToggle: (show: Boolean) -> Unit = {},
    onFieldProgress: (CheckoutField, Float) -> Unit = { _, _ -> },
) {
    // show() and hide() suspend, so the click handler needs this scope; its coroutines are
    // cancelled once Details leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    val enabledStatus = displayCustomerDetails.isCheckoutEnabled
    val primaryTextColor = CustomerDetailsColors.textColor(enabledStatus)
    // Only the leading user icon uses this secondary tint; the name and phone lines use
    // primaryTextColor.
    val secondaryTextColor =
        CustomerDetailsColors.textColor(enabledStatus, JetTheme.colors.contentSecondary)
    // Reports where the first-name line is laid out
    val trackLinkCoordinates = remember(onFieldProgress) {
        { coords: LayoutCoordinates ->
            onFieldProgress(
                CheckoutField.FIRST_NAME,
                coords.positionInRoot().y
            )
        }
    }

    Column {
        SectionTitleText(
            text = stringResource(id = StringIds.customer_details_form_label_order_details),
            modifier = Modifier.padding(start = 16.dp, end = 16.dp)
        )

        // The whole block, including any warning below, is one tap target, and both the enabled
        // flag and the check inside onClick read the same isCheckoutEnabled value.
        Column(
            modifier = Modifier
                .clickable(
                    enabled = displayCustomerDetails.isCheckoutEnabled,
                    onClickLabel = stringResource(id = StringIds.checkout_details_content_description_address_click),
                    onClick = {
                        if (displayCustomerDetails.isCheckoutEnabled) {
                            onSectionSelected(EditSection.PERSONAL_DETAILS)
                            onToggle(true)
                            // The section and toggle callbacks run synchronously before the sheet
                            // opens; inside the coroutine the keyboard is hidden only after show()
                            // returns, and with a null sheet state it is hidden straight away.
                            coroutineScope.launch {
                                suspendAction?.show()
                                keyboardController?.hide()
                            }
                        }
                    }
                )
                .testTag("row_edit_details_tag")
        ) {
            Column(
                modifier = Modifier
                    .padding(16.dp)
            ) {
                Row {
                    DetailsIcon(
                        modifier = Modifier.padding(end = 16.dp),
                        imageVector = ImageVector.vectorResource(id = DrawableIds.ic_pie_people_user_large),
                        tint = secondaryTextColor
                    )

                    // Merging descendants makes the name and phone lines read as a single
                    // accessibility node.
                    Column(
                        modifier = Modifier.semantics(mergeDescendants = true) {
                        }
                    ) {
                        // First and last names are joined with one space, so an empty last name
                        // gives a trailing space, as in "Ana ".
                        FirstLineText(
                            text = displayCustomerDetails.firstName + " " + displayCustomerDetails.lastName,
                            color = primaryTextColor,
                            modifier = Modifier.onGloballyPositioned(trackLinkCoordinates)
                        )

                        // A null, empty or whitespace-only number shows the add-phone prompt;
                        // otherwise the number is shown as stored, and orEmpty only satisfies the
                        // nullable type.
                        val finaltext =
                            if (displayCustomerDetails.phoneNumber.isNullOrBlank()) {
                                stringResource(id = StringIds.checkout_details_content_description_add_phone_number)
                            } else {
                                displayCustomerDetails.phoneNumber.orEmpty()
                            }

                        Spacer(modifier = Modifier.height(4.dp))
                        SecondLineText(
                            text = finaltext,
                            modifier = Modifier,
                            color = primaryTextColor
                        )
                    }

                    // Filling the remaining width and aligning to End pushes the chevron to the
                    // row's right edge.
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.End
                    ) {
                        DetailsIcon(
                            imageVector = ImageVector.vectorResource(id = DrawableIds.ic_pie_chevron_chevron_right_large),
                            tint = primaryTextColor
                        )
                    }
                }

                // The table row appears only for dine-in, and its text is given no colour, so it
                // uses FirstLineText's own colour rather than the enabled-state one.
                if (displayCustomerDetails.serviceType == OrderType.DINE_IN) {
                    Row {
                        DetailsIcon(
                            modifier = Modifier.padding(end = 16.dp),
                            imageVector = ImageVector.vectorResource(id = DrawableIds.ic_pie_restaurant_dine_in_large),
                            tint = primaryTextColor
                        )
                        FirstLineText(
                            text = displayCustomerDetails.table,
                        )
                    }
                }

                // The first-name error wins when both are set; for a phone-only error a non-empty
                // number shows phoneErrorText and a null or empty one shows the empty-phone
                // message, so "   " counts as non-empty here and gets phoneErrorText.
                if (displayCustomerDetails.isFirstNameError || displayCustomerDetails.isPhoneNumberError) {
                    val errorText = if (displayCustomerDetails.isFirstNameError) {
                        displayCustomerDetails.firstNameErrorText.asString()
                    } else {
                        if (displayCustomerDetails.phoneNumber?.isNotEmpty() == true) {
                            displayCustomerDetails.phoneErrorText.asString()
                        } else {
                            stringResource(id = StringIds.customer_details_form_validation_phone_empty)
                        }
                    }

                    Spacer(modifier = Modifier.height(16.dp))
                    // enabled is fixed to true, so the warning keeps its full styling even when
                    // checkout is disabled.
                    WarningMessage(
                        warningMessage = errorText,
                        enabled = true,
                        backgroundColor = JetTheme.colors.contentError,
                        darkMode = LocalShowPlaceholder.current,
                        alignment = Alignment.CenterVertically
                    )
                }
            }
        }
    }

}

/**
 * The delivery (or collection) time row: the time picked, the first offered one until then (ASAP while the restaurant
 * takes orders now); a tap opens the times sheet. Not shown for dine-in or when no time is offered.
 */
@Composable
fun FulfilmentTime(
    displayCustomerDetails: DisplayCustomerDetails,
    onSectionSelected: (section: EditSection) -> Unit = {},
    suspendAction: ModalBottomSheetState? = null,
    onToggle: (show: Boolean) -> Unit = {},
) {
    val times = displayCustomerDetails.fulfilmentTimes
    // Returning before anything is emitted leaves neither the divider nor the row on screen.
    if (times.isEmpty() || displayCustomerDetails.serviceType == OrderType.DINE_IN) return
    val coroutineScope = rememberCoroutineScope()
    val textColor = CustomerDetailsColors.textColor(displayCustomerDetails.isCheckoutEnabled)
    // The picked index is the first time whose from equals fulfilmentTime; no match gives -1,
    // which coerceAtLeast turns into 0, so with times 10:00 and 10:15 and a chosen 11:00 the first
    // entry is shown.
    val picked = times.indexOfFirst { it.from == displayCustomerDetails.fulfilmentTime }.coerceAtLeast(0)
    // The divider above the row is drawn only when the row itself is shown.
    DividerThin(Modifier)
    Row(
        modifier = Modifier
            .clickable(enabled = displayCustomerDetails.isCheckoutEnabled) {
                onSectionSelected(EditSection.FULFILLMENT_TIMES)
                onToggle(true)
                coroutineScope.launch { suspendAction?.show() }
            }
            .testTag("row_fulfillment_time_tag")
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        DetailsIcon(
            modifier = Modifier.padding(end = 16.dp),
            imageVector = ImageVector.vectorResource(id = DrawableIds.ic_pie_calendar_calendar_day_large),
            tint = CustomerDetailsColors.textColor(displayCustomerDetails.isCheckoutEnabled, JetTheme.colors.contentSecondary)
        )
        // Weight 1 gives the text column all width left after the two icons, keeping the chevron
        // at the end.
        Column(modifier = Modifier.weight(1f)) {
            // COLLECTION selects the collection label; any other non-dine-in type gets the
            // delivery label.
            SecondLineText(
                text = stringResource(
                    if (displayCustomerDetails.serviceType == OrderType.COLLECTION) StringIds.checkout_details_collection_time
                    else StringIds.checkout_details_delivery_time
                ),
                color = textColor
            )
            // The formatted list is read by the same index; if it is shorter than times, getOrNull
            // yields null and the line shows empty text instead of throwing.
            FirstLineText(text = displayCustomerDetails.fulfilmentTimesFormatted.getOrNull(picked)?.asString().orEmpty(), color = textColor)
        }
        DetailsIcon(imageVector = ImageVector.vectorResource(id = DrawableIds.ic_pie_chevron_chevron_right_large), tint = textColor)
    }
}
