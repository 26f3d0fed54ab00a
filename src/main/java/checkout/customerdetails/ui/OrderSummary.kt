/*
 * Draws the order summary section of the customer details form: a title, then a tappable row with
 * the restaurant logo, restaurant name, basket item count and a chevron. The flag
 * displayCustomerDetails.isCheckoutEnabled sets the colours and decides whether the row takes
 * clicks. Coil loads the logo asynchronously, and a load error swaps it for the wallet vector. A
 * tap calls onSelect with EditSection.ORDER_SUMMARY, then onVisibilityChanged(true), then launches
 * show() on the optional sheet state. While LocalShowPlaceholder is true, the logo and both texts
 * draw shimmer placeholders.
 */
package checkout.customerdetails.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import checkout.customerdetails.theme.CustomerDetailsColors
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.renvalio.checkout.customerdetails.model.DisplayCustomerDetails
import app.res2.DrawableIds
import kotlinx.coroutines.launch
import androidx.compose.material.ModalBottomSheetState
import app.checkout.model2.EditSection
import app.resources7.StringIds
import app.elevation.JetTheme

@Composable
fun OrderSummary(
    displayCustomerDetails: DisplayCustomerDetails,
    modifier: Modifier = Modifier,
    suspendAction: ModalBottomSheetState? = null,
    onSelect: (EditSection) -> Unit = {},
    onVisibilityChanged: (Boolean) -> Unit = {}
) {
    // ModalBottomSheetState.show() is a suspend function and the click lambda is not, so the tap
    // launches it in this composition-bound scope, which is cancelled when OrderSummary leaves
    // composition.
    val scope = rememberCoroutineScope()

    val isCheckoutComponentEnabled = displayCustomerDetails.isCheckoutEnabled
    val isEnable = isCheckoutComponentEnabled
    val titleColor = CustomerDetailsColors.textColor(isEnable)
    // Uses the same enabled flag as titleColor but also passes textPrimary to textColor, so the
    // logo tint can differ from the text colour.
    val summaryIconTint = CustomerDetailsColors.textColor(isEnable, JetTheme.colors.textPrimary)

    // The painter is remembered across recompositions. The wallet drawable fills in while the
    // request loads, and Size.ORIGINAL asks for the image at its source size rather than the
    // layout size.
    val iconPainter = rememberAsyncImagePainter(
        ImageRequest.Builder(LocalContext.current)
            .data(displayCustomerDetails.displayBasketBreakdown.restaurantLogoUrl)
            .placeholder(DrawableIds.ic_pie_pay_wallet_large)
            .size(coil.size.Size.ORIGINAL)
            .build()
    )
    // In this painter state the wallet vector is drawn instead of the requested image
    val showFallbackIcon = iconPainter.state is AsyncImagePainter.State.Error

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SectionTitleText(
            Modifier.padding(start = 16.dp, end = 16.dp),
            stringResource(id = StringIds.customer_details_form_restaurant_order_summary_section_title)
        )
        // Only this inner column is clickable, so the section title above never reacts to taps.
        // With isEnable false, the click lambda is never run.
        Column(
            modifier = Modifier
                .clickable(enabled = isEnable) {
                    onSelect(EditSection.ORDER_SUMMARY)
                    onVisibilityChanged(true)
                    // The two callbacks run at once on tap. If suspendAction is null, they still
                    // fire but no sheet opens.
                    scope.launch {
                        suspendAction?.show()
                    }
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier
                    .padding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Exactly one of icon and painter is non-null: the Error state gives the vector,
                // while Loading and Success give the painter. The padding comes before
                // placeholder, so the shimmer leaves out the 16dp gap.
                IconCheckout(
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .placeholder(
                            visible = LocalShowPlaceholder.current,
                            highlight = PlaceholderHighlight.shimmer()
                        )
                        .testTag("icon_order_summary_tag"),
                    icon = if (showFallbackIcon) ImageVector.vectorResource(DrawableIds.ic_pie_pay_wallet_large) else null,
                    painter = if (!showFallbackIcon) iconPainter else null,
                    tint = summaryIconTint
                )
                // weight(1f) gives the text column all the width the two icons leave, which pushes
                // the chevron to the row's end.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = displayCustomerDetails.displayBasketBreakdown.restaurantName,
                        color = titleColor,
                        style = JetTheme.typography.body1,
                        modifier = Modifier
                            .placeholder(
                                visible = LocalShowPlaceholder.current,
                                highlight = PlaceholderHighlight.shimmer()
                            )
                            .padding(end = 4.dp)
                            .testTag("text_order_summary_tag")
                    )
                    // basketItemsCount is passed as the format argument of the string resource, so
                    // a count of 3 is substituted into that template.
                    Text(
                        text = stringResource(
                            id = StringIds.customer_details_form_restaurant_order_summary_items,
                            displayCustomerDetails.displayBasketBreakdown.basketItemsCount
                        ),
                        color = titleColor,
                        style = JetTheme.typography.body1,
                        modifier = Modifier
                            .placeholder(
                                visible = LocalShowPlaceholder.current,
                                highlight = PlaceholderHighlight.shimmer()
                            )
                            .testTag("text_payment_choice_tag")
                    )
                }
                // The chevron has no placeholder modifier, so it stays visible during loading. It
                // is tinted with titleColor, not summaryIconTint.
                IconCheckout(
                    modifier = Modifier
                        .testTag("icon_order_summary_arrow_tag"),
                    icon = ImageVector.vectorResource(DrawableIds.ic_pie_chevron_chevron_right_large),
                    tint = titleColor
                )
            }
        }
    }
}
