/*
 * Renders a location-verification card in checkout for delivery orders. LocationVerification reads
 * the verification UI state and picks an icon, text resources, colors and header options for it.
 * It hands these to showLocationWidget, which lays out a rounded, colored card with an icon, an
 * optional header, body text and a small primary button. Every state sends the button click to the
 * caller's single onClick, and the button is enabled only when checkout is enabled. The text and
 * the button draw a shimmering placeholder whenever the ambient placeholder flag is set.
 */
package checkout.customerdetails.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme
import app.res2.DrawableIds
import app.resources7.StringIds
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.renvalio.checkout.customerdetails.model.DisplayCustomerDetails
import jet.ui.compose.PrimaryButton
import location.resolution.LocationVerificationUiState
import order.types.OrderType
import ui.compose.JetText as Text
import ui.compose.dropdown.ComponentSize

/**
 * Maps the current verification state to card content. The caller's modifier goes to the card
 * itself, not to the outer Column, and onClick defaults to a do-nothing action.
 */
@Composable
@Suppress("FunctionName")
public fun LocationVerification(
    displayCustomerDetails: DisplayCustomerDetails,
    uiStateLocationVerification: LocationVerificationUiState,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = NoOpActionDefault
) {
    // Only delivery orders show the card; for any other service type nothing is composed, not even
    // the top spacer.
    if (displayCustomerDetails.serviceType == OrderType.DELIVERY) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Each shown state adds a 16dp spacer above its card, so a state that shows no card
            // also leaves out that gap.
            when (uiStateLocationVerification) {
                // Not yet validated, with a location available: warning icon and alert colors, and
                // the button text offers validation with the location.
                LocationVerificationUiState.SHOULD_VALIDATE_WITH_LOCATION -> {
                    Spacer(modifier = Modifier.fillMaxWidth().height(16.dp))
                    showLocationWidget(
                        iconRes = DrawableIds.ic_pie_alert_info_alert_triangle_large,
                        bodyRes = StringIds.validation_label_body_need_validation,
                        buttonRes = StringIds.validation_label_button_with_location,
                        backgroundColor = JetTheme.colors.alertIconColor,
                        modifier = modifier,
                        headerRes = StringIds.validation_label_header_need_validation,
                        headerColor = JetTheme.colors.alertTextColor,
                        onClick = onClick,
                        isButtonEnabled = displayCustomerDetails.isCheckoutEnabled
                    )
                }

                // Same card as the previous branch except for the button text, used when no
                // location is available.
                LocationVerificationUiState.SHOULD_VALIDATE_NO_LOCATION -> {
                    Spacer(modifier = Modifier.fillMaxWidth().height(16.dp))
                    showLocationWidget(
                        iconRes = DrawableIds.ic_pie_alert_info_alert_triangle_large,
                        bodyRes = StringIds.validation_label_body_need_validation,
                        buttonRes = StringIds.validation_label_button_no_location,
                        backgroundColor = JetTheme.colors.alertIconColor,
                        modifier = modifier,
                        headerRes = StringIds.validation_label_header_need_validation,
                        headerColor = JetTheme.colors.alertTextColor,
                        onClick = onClick,
                        isButtonEnabled = displayCustomerDetails.isCheckoutEnabled
                    )
                }

                // Just validated: check icon and confirmed background. headerColor is left at its
                // default, so the icon tint and the header use the default text color.
                LocationVerificationUiState.CONFIRM_VALIDATED -> {
                    Spacer(modifier = Modifier.fillMaxWidth().height(16.dp))
                    showLocationWidget(
                        iconRes = DrawableIds.ic_pie_functionality_check_circle,
                        bodyRes = StringIds.validation_label_body_validated,
                        buttonRes = StringIds.validation_label_button_edit_location,
                        backgroundColor = JetTheme.colors.confirmedIconColor,
                        modifier = modifier,
                        headerRes = StringIds.validation_label_header_validated,
                        showSuccess = true,
                        onClick = onClick,
                        isButtonEnabled = displayCustomerDetails.isCheckoutEnabled
                    )
                }

                // Already validated: the header is hidden, so no header resource is passed; the
                // body confirms the location and the button offers an update.
                LocationVerificationUiState.VALIDATED -> {
                    Spacer(modifier = Modifier.fillMaxWidth().height(16.dp))
                    showLocationWidget(
                        iconRes = DrawableIds.ic_pie_functionality_check_circle,
                        bodyRes = StringIds.validation_label_confirmed,
                        buttonRes = StringIds.validation_label_update,
                        backgroundColor = JetTheme.colors.validatedIconColor,
                        modifier = modifier,
                        headerColor = JetTheme.colors.validatedTextColor,
                        hideHeader = true,
                        onClick = onClick,
                        isButtonEnabled = displayCustomerDetails.isCheckoutEnabled
                    )
                }

                // UNKNOWN and any other value leave the column empty.
                LocationVerificationUiState.UNKNOWN -> Unit
                else -> Unit
            }
        }
    }
}

/**
 * Draws one card from the given resources. headerRes is only read when hideHeader is false, so a
 * caller that shows the header must pass a real string id. backgroundColor fills the card, and
 * headerColor tints both the icon and the header text.
 */
@Composable
@Suppress("FunctionName", "LongParameterList")
private fun showLocationWidget(
    @DrawableRes iconRes: Int,
    @StringRes bodyRes: Int,
    @StringRes buttonRes: Int,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
    @StringRes headerRes: Int = 0,
    headerColor: Color = JetTheme.colors.defaultTextColor,
    hideHeader: Boolean = false,
    showSuccess: Boolean = false,
    onClick: () -> Unit = NoOpActionAlternate,
    isButtonEnabled: Boolean = true
) {
    // Density is needed to turn the 40dp slide offset into pixels for slideInVertically.
    val density = LocalDensity.current
    // visible is fixed to true, so the caller's branch decides whether the card exists. The enter
    // spec starts the card shifted up by 40dp in pixels (at density 2.0, 40dp is 80px, negated to
    // -80), grows it from the top edge and fades it in from 30% opacity; the exit spec slides it
    // out, shrinks it and fades it to fully transparent.
    AnimatedVisibility(
        visible = true,
        enter = slideInVertically(initialOffsetY = { -with(density) { 40.dp.roundToPx() } }) +
                expandVertically(
                    expandFrom = Alignment.Top,
                ) +
                fadeIn(
                    initialAlpha = 0.3f,
                ),
        exit = slideOutVertically() +
                shrinkVertically() +
                fadeOut(targetAlpha = 0f),

        ) {
        // Card surface: full width, an 8dp rounded background in backgroundColor, and 16dp padding
        // on the start, top and bottom but 0dp on the end, so the children add their own end
        // padding.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .background(
                    color = backgroundColor,
                    shape = RoundedCornerShape(8.dp),
                )
                .padding(start = 16.dp, end = 0.dp, top = 16.dp, bottom = 16.dp),
        ) {
            // Top row: the icon column on the left and the text column beside it, both aligned to
            // the top.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Column(
                    modifier = Modifier.padding(end = 16.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The icon reuses headerColor as its tint, so it matches the header text color
                    // in each state; the test tag lets UI tests find it.
                    IconCheckout(
                        modifier = Modifier.testTag("location_icon_tag"),
                        icon = ImageVector.vectorResource(id = iconRes),
                        tint = headerColor
                    )
                }
                Column(
                    modifier = Modifier.padding(end = 8.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // When the header is hidden, the body text sits at the top of the row with no
                    // 8dp gap above it.
                    if (!hideHeader) {
                        // The header uses the small heading style recolored with headerColor, and
                        // it shimmers while LocalShowPlaceholder is true.
                        Text(
                            text = stringResource(headerRes),
                            modifier = Modifier
                                .padding(bottom = 8.dp)
                                .placeholder(
                                    visible = LocalShowPlaceholder.current,
                                    highlight = PlaceholderHighlight.shimmer(),
                                )
                                .testTag("location_header_title_tag"),
                            style = JetTheme.typography.headingSmall.copy(color = headerColor),
                        )
                    }

                    // The body text always shows, in the medium body style with its own color, and
                    // shimmers under the same placeholder flag as the header.
                    Text(
                        text = stringResource(bodyRes),
                        modifier = Modifier.placeholder(
                            visible = LocalShowPlaceholder.current,
                            highlight = PlaceholderHighlight.shimmer(),
                        ),
                        style = JetTheme.typography.bodyMedium
                    )
                }
            }
            // The button row spans the card width and pushes the button to the end; its 16dp end
            // padding makes up for the card's 0dp end padding.
            Row(modifier = Modifier.fillMaxWidth().padding(end = 16.dp), horizontalArrangement = Arrangement.End) {
                // Extra-small primary button; while the placeholder flag is on, a shimmer with
                // 32dp rounded corners covers it. Clicks go to the caller's onClick, and enabled
                // follows the checkout-enabled flag passed in.
                PrimaryButton(
                    onClick = onClick,
                    size = ComponentSize.EXTRA_SMALL,
                    modifier = Modifier
                        .testTag("button_location_info_tag")
                        .placeholder(
                            visible = LocalShowPlaceholder.current,
                            shape = RoundedCornerShape(32.dp),
                            highlight = PlaceholderHighlight.shimmer(),
                        ),
                    text = stringResource(buttonRes),
                    enabled = isButtonEnabled,
                )
            }
        }
    }
}
