/*
 * Renders the order summary panel for the customer details checkout step. It shows a title, then a
 * restaurant header with logo, name and address, then one row per basket item with its quantity,
 * name, modifier names and formatted price. OrderSummaryBottomSheet works out the colours and the
 * logo painter from the checkout-enabled flag and the basket breakdown, then passes them to
 * RestaurantDetails. While LocalShowPlaceholder is true, the logo is covered by a shimmer. A thin
 * divider separates the items, and a spacer follows the last one.
 */
package checkout.customerdetails.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Scale
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.renvalio.checkout.customerdetails.model.DisplayCustomerDetails
import app.res2.DrawableIds
import app.resources7.StringIds
import ui.compose.JetText as Text
import app.elevation.JetTheme
import checkout.customerdetails.theme.CustomerDetailsColors

/**
 * Callers supply priceFormatter to get real prices, because the default lambda ignores both the
 * amount and the flag.
 */
@Composable
fun OrderSummaryBottomSheet(
    displayCustomerDetails: DisplayCustomerDetails,
    isDimmed: Boolean,
    modifier: Modifier = Modifier,
    priceFormatter: (Double, Boolean) -> String = { _, _ -> "" }
) {
    val isCheckoutEnabled = displayCustomerDetails.isCheckoutEnabled
    val textColor = CustomerDetailsColors.textColor(isCheckoutEnabled)
    // The icon tint comes from the same checkout-enabled flag as the text, so the logo and the
    // text switch state together.
    val iconColor = CustomerDetailsColors.textColor(isCheckoutEnabled, JetTheme.colors.secondaryText)
    // Coil loads the restaurant logo from its URL, shows the wallet drawable until the image
    // arrives, and scales it to fill the icon bounds.
    val placeholderIcon = rememberAsyncImagePainter(
        model = ImageRequest.Builder(LocalContext.current)
            .data(displayCustomerDetails.displayBasketBreakdown.restaurantLogoUrl)
            .placeholder(DrawableIds.ic_pie_pay_wallet_large)
            .scale(Scale.FILL)
            .build()
    )

    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(fraction = if (isDimmed) 0.5F else 1F)
        ) {
            SectionTitleText(
                text = stringResource(id = StringIds.customer_details_form_restaurant_order_summary_title),
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .testTag("text_order_summary_bottom_sheet_title_tag")
            )

            RestaurantDetails(displayCustomerDetails, textColor, iconColor, placeholderIcon, Modifier.padding(bottom = 16.dp))
            DividerThin()

            displayCustomerDetails.displayBasketBreakdown.basketItemList.forEachIndexed { index, item ->
                // Counts the rendered items so the last one gets a spacer instead of a divider
                val itemCount = index + 1
                Column {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 8.dp)
                    ) {
                        Text(text = item.quantity.toString(), modifier = Modifier.padding(end = 16.dp), style = JetTheme.typography.body)
                        Column(Modifier
                            .weight(1F)
                        ) {
                            Text(text = item.name, modifier = Modifier.padding(bottom = 4.dp), style = JetTheme.typography.body)
                            // The lambda parameter named modifier shadows the composable's
                            // Modifier parameter, so inside this block it refers to the basket
                            // item's modifier entry.
                            item.modifierItems.forEach { modifier ->
                                Text(text = modifier.name, style = JetTheme.typography.caption)
                            }
                        }
                        // Every item price goes through priceFormatter with false as its second
                        // argument.
                        Text(text = priceFormatter(item.price, false), style = JetTheme.typography.body)
                    }

                    // Only the last item fails this check. With three items, indexes 0 and 1
                    // (itemCount 1 and 2) get a divider, and index 2 (itemCount 3) gets the 16dp
                    // spacer. An empty basket renders no rows after the header divider.
                    if (displayCustomerDetails.displayBasketBreakdown.basketItemList.size != itemCount) {
                        DividerThin()
                    } else {
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                }
            }
        }
    }
}

/**
 * Lays out the restaurant header row using the colours and painter computed by the caller, so this
 * function does no image loading itself.
 */
@Suppress("LongParameterList")
@Composable
private fun RestaurantDetails(
    displayCustomerDetails: DisplayCustomerDetails,
    textColor: Color,
    iconColor: Color,
    placeholderIcon: Painter,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
    ) {
        IconCheckout(
            painter = placeholderIcon,
            tint = iconColor,
            modifier = Modifier
                .padding(end = 16.dp)
                .placeholder(
                    visible = LocalShowPlaceholder.current,
                    highlight = PlaceholderHighlight.shimmer()
                )
                .testTag("icon_order_summary_restaurant_tag")
        )
        // Weight 1F gives the name and address all the width left over after the icon and its
        // padding.
        Column(
            Modifier
                .weight(1F)
                .padding(end = 8.dp)
        ) {
            Text(
                text = displayCustomerDetails.displayBasketBreakdown.restaurantName,
                style = JetTheme.typography.headline,
                color = textColor,
                modifier = Modifier.testTag("text_order_summary_restaurant_name_tag")
            )

            Text(
                text = displayCustomerDetails.displayBasketBreakdown.restaurantAddress,
                style = JetTheme.typography.body,
                color = textColor,
                modifier = Modifier.testTag("text_order_summary_restaurant_address_tag")
            )
        }
    }
}
