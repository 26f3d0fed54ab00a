package checkout.customerdetails.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import checkout.customerdetails.R
import checkout.customerdetails.theme.CustomerDetailsColors
import com.renvalio.checkout.customerdetails.model.DisplayCustomerDetails
import location.resolution.LocationVerificationUiState
import app.checkout.CheckoutField
import order.types.OrderType
import com.renvalio.utilities.text.asString
import app.warning.WarningMessage
import design.icons.R as IconsR
import app.elevation.AppTheme

/**
 * Draws nothing unless the service type is DELIVERY. For a delivery order it reports the row's
 * vertical position in root coordinates through onPinPlaced under CheckoutField.ADDRESS.
 */
@Composable
fun addressSection(
    displayCustomerDetails: DisplayCustomerDetails,
    uiStateLocationVerification: LocationVerificationUiState,
    onPinPlaced: (CheckoutField, Float) -> Unit = { _, _ -> },
    onLocationAction: () -> Unit = { },
    onAddressClick: () -> Unit = { }
) {
    val isEnabled = displayCustomerDetails.isAddressEnabled
    val addressTextColor = CustomerDetailsColors.textColor(enabled = isEnabled)
    // The pin icon uses the secondary text colour as its base, while the address text and chevron
    // use the default, so the pin reads as a hint beside the text.
    val addressTextColorHint = CustomerDetailsColors.textColor(enabled = isEnabled, AppTheme.colors.textSecondary)
    val deliveryAddress = displayCustomerDetails.selectedAddress
    // Only whether address is non-null decides between the two-line layout and the hint. The line
    // texts come from addressLine, city and postcode, so a non-null address shows those fields as
    // they are.
    val hasAddress = deliveryAddress != null

    if (displayCustomerDetails.serviceType == OrderType.DELIVERY) {
        Column {
            DetailsDivider(Modifier)
            // When isAddressEnabled is false, clicks are ignored, but position reporting and the
            // error and verification content still run.
            Column(
                modifier = Modifier
                    .clickable(
                        enabled = isEnabled,
                        onClickLabel = stringResource(R.string.checkout_details_content_description_address_click),
                        onClick = onAddressClick
                    )
                    .onGloballyPositioned(
                        remember(onPinPlaced) {
                            { position: LayoutCoordinates ->
                                onPinPlaced(CheckoutField.ADDRESS, position.positionInRoot().y)
                            }
                        }
                    )
                    .testTag("address_row")
            ) {
                Column(modifier = Modifier.padding(16.dp)) {
                    // A filled address spans two lines, so it aligns to the top; the hint is centred
                    Row(
                        verticalAlignment = if (hasAddress) Alignment.Top else Alignment.CenterVertically
                    ) {
                        DetailsIcon(
                            modifier = Modifier.padding(end = 16.dp),
                            imageVector = ImageVector.vectorResource(IconsR.drawable.ic_pie_location_location_pin),
                            tint = addressTextColorHint
                        )
                        if (hasAddress) {
                            // Weight 1 lets the text take the leftover width, so the chevron stays
                            // at the trailing edge.
                            Column(modifier = Modifier.weight(1f)) {
                                ColumnDetails(
                                    text = displayCustomerDetails.addressLine1,
                                    color = addressTextColor
                                )
                                Spacer(modifier = Modifier.height(4.dp))
                                // City and postcode are joined with ", ", for example "Leeds, LS1
                                // 4AP".
                                SecondLineText(
                                    "${displayCustomerDetails.city}, ${displayCustomerDetails.postalCode}",
                                    color = addressTextColor
                                )
                            }
                        } else {
                            Column(modifier = Modifier.weight(1f)) {
                                // With no address, the click description string is shown as the
                                // visible hint text.
                                ColumnDetails(
                                    text = stringResource(R.string.checkout_details_content_description_address_click),
                                    color = addressTextColor,
                                    style = AppTheme.typography.bodyRegular
                                )
                            }
                        }
                        DetailsIcon(
                            imageVector = ImageVector.vectorResource(IconsR.drawable.ic_pie_chevron_chevron_right_large),
                            tint = addressTextColor
                        )
                    }
                    addressErrorMessage(displayCustomerDetails)
                    LocationVerification(
                        displayCustomerDetails,
                        uiStateLocationVerification,
                        onClick = onLocationAction
                    )
                }
            }
        }
    }
}

/**
 * Renders nothing unless showAddressError is set. The modifier goes only on the leading spacer,
 * not on the warning.
 */
@Composable
fun addressErrorMessage(
    displayCustomerDetails: DisplayCustomerDetails,
    modifier: Modifier = Modifier
) {
    if (displayCustomerDetails.isAddressError) {
        Spacer(modifier = modifier.height(16.dp))
        WarningMessage(
            text = displayCustomerDetails.addressErrorText.asString(),
            showWarningIcon = true,
            color = AppTheme.colors.error,
            isHighlighted = LocalShowWarningHighlight.current,
            verticalAlignment = Alignment.CenterVertically
        )
    }
}
