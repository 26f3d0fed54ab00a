/*
 * Shows a bottom sheet where the user picks a collection or delivery time from the offered slots.
 * The choice is held as pending state: the radio group updates it, and it reaches the caller
 * through onFulfilmentTimeChanged only when apply is pressed. Cancel resets the pending choice to
 * its seeded value. Both buttons then hide the sheet through effect, inside a coroutine, because
 * hiding a ModalBottomSheetState suspends while button clicks do not.
 */
package checkout.customerdetails.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renvalio.checkout.customerdetails.model.DisplayCustomerDetails
import com.renvalio.utilities.text.asString
import pie.components.ButtonVariant2
import app.elevation.JetTheme
import app.brirelin.BrireLinLayout
import app.brirelin.BrireLinLayoutData
import kotlinx.coroutines.launch
import androidx.compose.material.ModalBottomSheetState
import order.types.OrderType
import app.resources7.StringIds
import app.ui.screen.ScreenAction

/**
 * When effect is null, both buttons still update or reset the pending choice, but the sheet is not
 * hidden from here.
 */
@Composable
fun FulfillmentTimesBottomSheet(
    isHalfWidth: Boolean,
    displayCustomerDetails: DisplayCustomerDetails,
    modifier: Modifier = Modifier,
    effect: ModalBottomSheetState? = null,
    onFulfilmentTimeChanged: (String) -> Unit = {},
) {
    // Coroutines launched from this scope are cancelled when the sheet leaves composition, so a
    // hide that is still running is dropped with it.
    val coroutineScope = rememberCoroutineScope()
    // Seeded from the saved time; falls back to the first offered time when the saved time is not
    // in the list, and to an empty string when the list is empty. It is reseeded when the offered
    // times or the saved time change.
    val initialFulfilment = displayCustomerDetails.fulfilmentTimes.find { it.from == displayCustomerDetails.fulfilmentTime }?.from ?: displayCustomerDetails.fulfilmentTimes.firstOrNull()?.from ?: ""
    // Keys on both inputs, so a new slot list or saved time throws away the user's pending pick.
    // Example: with times 10:00 and 10:30 and 10:30 saved, the pending value starts at 10:30.
    // Tapping 10:00 changes it to 10:00, but a recomposition with a new list reseeds it.
    val selectedFulfilment = remember(displayCustomerDetails.fulfilmentTimes, displayCustomerDetails.fulfilmentTime) { mutableStateOf(initialFulfilment) }
    // Every service type other than COLLECTION, delivery included, gets the delivery-time title.
    val title = when (displayCustomerDetails.serviceType == OrderType.COLLECTION) {
        true -> stringResource(StringIds.checkout_details_collection_time)
        else -> stringResource(StringIds.checkout_details_delivery_time)
    }
    // The formatted text of the pending value, so the highlighted radio item always shows the time
    // that apply would send, also after a cancel or a change of the offered times.
    val selectedFulfilmentFormatted = displayCustomerDetails.fulfilmentTimesFormatted
        .getOrNull(displayCustomerDetails.fulfilmentTimes.indexOfFirst { it.from == selectedFulfilment.value })?.asString() ?: ""

    // The outer column spans the full width and centres its child, so a half-width inner column
    // sits in the middle.
    Column(
        modifier = modifier
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(
                    fraction = when (isHalfWidth) {
                        // For example, on a 600dp wide sheet, half width gives the content 300dp
                        // before the 16dp padding.
                        true -> 0.5f
                        else -> 1.0f
                    }
                )
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SectionTitleText(
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .testTag("text_fulfillment_time_bottom_sheet_title_tag"),
                text = title
            )
            // The display and value lists are matched by index: item i of fulfilmentTimesFormatted
            // labels item i of fulfilmentTimes. The highlighted item is chosen by its formatted
            // text, and a tap only changes the pending state.
            GroupedRadioButtonFulfilmentTimes(
                radioButtonDisplayItems = displayCustomerDetails.fulfilmentTimesFormatted,
                radioButtonItemValues = displayCustomerDetails.fulfilmentTimes,
                defaultSelected = selectedFulfilmentFormatted,
                setFulfilmentTime = { selectedFulfilment.value = it }
            )
            // Apply sends the pending value before it starts hiding the sheet. Cancel restores
            // initialFulfilment as computed in the latest composition, which is the saved time or
            // its fallback, not the last value applied in this session unless the caller has saved
            // it since.
            BrireLinLayout(
                layoutData = BrireLinLayoutData(
                    mainButton = BrireLinLayoutData.ButtonData(
                        action = ScreenAction(
                            label = stringResource(StringIds.checkout_details_add_voucher_sheet_apply_button),
                            onClick = {
                                onFulfilmentTimeChanged(selectedFulfilment.value)
                                coroutineScope.launch { effect?.hide() }
                            }
                        ),
                        variant = ButtonVariant2.Primary,
                        modifier = Modifier.testTag("button_fulfillment_time_bottom_sheet_apply_tag")
                    ),
                    secondaryButton = BrireLinLayoutData.ButtonData(
                        action = ScreenAction(
                            label = stringResource(StringIds.checkout_details_add_voucher_sheet_cancel_button),
                            onClick = {
                                selectedFulfilment.value = initialFulfilment
                                coroutineScope.launch { effect?.hide() }
                            }
                        ),
                        variant = ButtonVariant2.Secondary,
                        modifier = Modifier.testTag("button_fulfillment_time_bottom_sheet_cancel_tag")
                    ),
                    horizontalArrangement = BrireLinLayoutData.HorizontalArrangement.HorizontalEnd(
                        spacing = JetTheme.spacings.buttonLayout.size
                    ),
                    verticalArrangement = BrireLinLayoutData.VerticalArrangement.VerticalTop(
                        spacing = JetTheme.spacings.buttonLayout.size
                    )
                )
            )
        }
    }
}
