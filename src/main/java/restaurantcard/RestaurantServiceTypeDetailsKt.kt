/*
 * Renders the delivery part of a restaurant card: either one free-delivery gradient tag when the
 * restaurant has the unlimited free delivery benefit, or a delivery fee chip with a bike icon
 * followed by a minimum-order chip with a basket icon. RestaurantServiceTypeDetails picks the
 * branch from the restaurant's delivery flags, all gated by enabled. The fee and minimum-order
 * chips build their text from money bands through the caller's formatMoney callback and string
 * resources. The isFirst flag decides whether the leading element draws a DotSeparator. Icons and
 * texts shimmer as placeholders while LocalShowPlaceholder is true.
 */
package restaurantcard

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme
import checkout.customerdetails.ui.LocalShowPlaceholder
import app.res2.DrawableIds
import app.resources12.Strings
import app.warning.TagWithGradient
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.renvalio.serp.screen.model.models.displaydata.DisplayRestaurant
import ui.compose.JetText as Text

/**
 * True only when both bands are exactly 0.0; two nulls are equal but fail the zero check, so they
 * return false.
 */
private fun isFreeDelivery(
    deliveryCostMinBand: Double?,
    deliveryCostMaxBand: Double?,
) = deliveryCostMinBand == deliveryCostMaxBand && deliveryCostMinBand == 0.0

@Composable
private fun formatDeliveryFees(
    showDeliveryFrom: Boolean,
    minBand: Double,
    maxBand: Double,
    formatMoney: (Double, Boolean) -> String,
): String {
    // The second formatMoney argument is always true here; its meaning belongs to the caller's
    // formatter.
    val minStr = formatMoney(minBand, true)
    val maxStr = formatMoney(maxBand, true)
    val isFeeRange = minBand != maxBand
    val isFreeDelivery = isFreeDelivery(minBand, maxBand)
    // The three flags exclude each other, so at most one is true; equal negative bands match none
    // and fall through to an empty string.
    val isFeeFixed = minBand == maxBand && minBand > 0.0

    return when {
        // In "from" mode a range is shown only by its lower end: 1.5 to 2.5 reads as delivery from
        // the formatted 1.5, while 0.0 to 2.5 reads as free delivery available.
        showDeliveryFrom ->
            when {
                isFeeRange && minBand != 0.0 ->
                    stringResource(
                        Strings.restaurant_card_delivery_details_delivery_from_x,
                        minStr,
                    )
                isFeeRange -> stringResource(Strings.restaurant_card_free_delivery_available)
                isFreeDelivery -> stringResource(Strings.restaurant_card_free_delivery)
                isFeeFixed ->
                    stringResource(
                        Strings.restaurant_card_x_delivery,
                        minStr,
                    )
                else -> ""
            }

        // Outside "from" mode a range shows both formatted ends joined by a dash.
        isFeeRange -> "$minStr - $maxStr"
        isFreeDelivery -> stringResource(Strings.restaurant_card_free_delivery_word)
        isFeeFixed -> minStr
        else -> ""
    }
}

@Composable
private fun formatMinOrder(
    minBand: Double?,
    formatMoney: (Double, Boolean) -> String,
): String {
    // A null, zero or negative band falls to the short "no minimum order" text.
    return if (minBand != null && minBand > 0.0) {
        val minOrderValStr = formatMoney(minBand, true)
        stringResource(Strings.restaurant_card_delivery_min_order, minOrderValStr)
    } else {
        stringResource(Strings.restaurant_card_preorder_details_no_min_order_short)
    }
}

@Composable
private fun DeliveryFees(
    showDeliveryFrom: Boolean,
    isFirst: Boolean,
    restaurant: DisplayRestaurant,
    formatMoney: (Double, Boolean) -> String,
) {
    // If either band is missing, the whole fee chip is skipped, including its leading separator.
    val minBand = restaurant.deliveryCostMinBand ?: return
    val maxBand = restaurant.deliveryCostMaxBand ?: return

    val deliveryCostText = formatDeliveryFees(showDeliveryFrom, minBand, maxBand, formatMoney)
    // The highlight also covers "from" ranges starting at 0.0, which matches the "free delivery
    // available" text chosen by formatDeliveryFees.
    val isFreeDelivery = isFreeDelivery(minBand, maxBand) || (showDeliveryFrom && minBand == 0.0)

    // Free delivery is shown as a highlighted tag
    val deliveryTagModifier = if (isFreeDelivery) {
        Modifier.background(
            JetTheme.colors.backgroundPositive,
            JetTheme.shapes.small,
        )
    } else {
        Modifier
    }

    if (!isFirst) {
        DotSeparator()
    }

    // Padding comes after the background in the chain, so it sits inside the tag; highlighted
    // chips use a tighter 3dp.
    val horizontalPadding = if (isFreeDelivery) 3.dp else JetTheme.spacings.small.size

    Row(
        modifier = deliveryTagModifier.padding(horizontal = horizontalPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            modifier = Modifier
                .placeholder(
                    visible = LocalShowPlaceholder.current,
                    highlight = PlaceholderHighlight.shimmer(),
                )
                .padding(1.dp),
            colorFilter = ColorFilter.tint(
                if (isFreeDelivery) JetTheme.colors.contentPositive else JetTheme.colors.contentSubdued,
            ),
            painter = painterResource(DrawableIds.ic_pie_travel_transport_bike),
            contentDescription = null,
        )
        Text(
            text = deliveryCostText,
            modifier = Modifier
                .placeholder(
                    visible = LocalShowPlaceholder.current,
                    highlight = PlaceholderHighlight.shimmer(),
                )
                .padding(start = 4.dp),
            style = JetTheme.typography.bodySmall,
            color = if (isFreeDelivery) JetTheme.colors.contentPositive else JetTheme.colors.contentDefault,
        )
    }
}

@Composable
private fun MinOrder(
    minBand: Double?,
    formatMoney: (Double, Boolean) -> String,
) {
    // Only null hides this chip; a zero band still shows the "no minimum order" text.
    if (minBand == null) return

    // This chip draws its separator unconditionally because it is only called after the fee chip.
    DotSeparator()

    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            modifier = Modifier
                .placeholder(
                    visible = LocalShowPlaceholder.current,
                    highlight = PlaceholderHighlight.shimmer(),
                )
                .padding(start = 2.dp),
            colorFilter = ColorFilter.tint(JetTheme.colors.contentSubdued),
            painter = painterResource(DrawableIds.ic_pie_bag_basket_basket),
            contentDescription = null,
        )
        Text(
            modifier = Modifier
                .placeholder(
                    visible = LocalShowPlaceholder.current,
                    highlight = PlaceholderHighlight.shimmer(),
                )
                .padding(start = 4.dp),
            text = formatMinOrder(minBand, formatMoney),
            style = JetTheme.typography.bodySmall,
            color = JetTheme.colors.contentDefault,
        )
    }
}

@Composable
private fun UnlimitedFreeDelivery(isFirst: Boolean) {
    // As with the fee chip, the separator is skipped only when this tag leads the row.
    if (!isFirst) {
        DotSeparator()
    }
    TagWithGradient(
        Modifier.padding(start = JetTheme.spacings.medium.size),
    ) {
        Text(text = stringResource(Strings.restaurant_card_free_delivery))
    }
}

@Suppress("CyclomaticComplexMethod", "LongMethod")
@Composable
public fun RestaurantServiceTypeDetails(
    showDeliveryFrom: Boolean,
    isFirst: Boolean,
    restaurant: DisplayRestaurant,
    enabled: Boolean,
    hideMinOrder: Boolean,
    formatMoney: (Double, Boolean) -> String,
) {
    // Each flag is combined with enabled, so a disabled card renders nothing from this composable.
    val hasUniversalReward = enabled && restaurant.hasUnlimitedFreeDeliveryBenefit
    val isDelivery = enabled && restaurant.isOpenForDelivery
    val isPreorderForDelivery = enabled && restaurant.isPreorderForDelivery
    val isDeliveryOffline = enabled && restaurant.isOfflineForDelivery

    when {
        // The unlimited benefit wins over every delivery state, and the minimum-order chip is not
        // shown in that case.
        hasUniversalReward -> UnlimitedFreeDelivery(isFirst)
        // Open, preorder and offline delivery all render the same fee layout; a restaurant with
        // none of these flags renders nothing.
        isDelivery || isPreorderForDelivery || isDeliveryOffline -> {
            DeliveryFees(showDeliveryFrom, isFirst, restaurant, formatMoney)
            // hideMinOrder removes only the minimum-order chip and leaves the fee chip in place.
            if (!hideMinOrder) {
                MinOrder(restaurant.deliveryMinimumOrderValueBand, formatMoney)
            }
        }
    }
}
