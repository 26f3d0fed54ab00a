/*
 * Builds the text column of a restaurant card from a DisplayRestaurant. The name is always shown.
 * Below it comes either the ETA, distance and address block, when the restaurant is open for
 * delivery, or a single preorder status line. isCollection decides whether the collection or the
 * delivery ETA fields are read. formatDistance is passed straight through to the distance row.
 */
package reorder

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme
import app.resources12.StringRes
import app.restaurantslist.ui.RestaurantAddress
import app.restaurantslist.ui.RestaurantDistance
import app.restaurantslist.ui.RestaurantEta
import app.restaurantslist.ui.RestaurantName
import com.renvalio.serp.screen.model.models.displaydata.DisplayRestaurant
import restaurant.model2.IsoDayOfWeek
import ui.compose.JetText as Text
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale

@Composable
internal fun CardContentSection(
    restaurant: DisplayRestaurant,
    isCollection: Boolean,
    formatDistance: (Double) -> String
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        RestaurantName(
            restaurantName = restaurant.name,
        )
        // The when has no else, so a restaurant that is neither open for delivery nor preorderable
        // shows only its name. When both flags are true, the open branch wins because it is
        // checked first.
        when {
            restaurant.isOpenForDelivery -> {
                // The same isCollection choice of ETA fields is repeated for RestaurantAddress
                // below, so a change to which fields are read has to be made in both calls.
                RestaurantEta(
                    isShowEta = true,
                    eta = if (isCollection) restaurant.collectionEtaMinutesApproximate else restaurant.deliveryEtaMinutesApproximate,
                    etaLowerRange = if (isCollection) restaurant.collectionEtaMinutesLowerRange else restaurant.deliveryEtaMinutesLowerRange,
                    etaUpperRange = if (isCollection) restaurant.collectionEtaMinutesUpperRange else restaurant.deliveryEtaMinutesUpperRange,
                    isCollection = isCollection
                )
                RestaurantDistance(
                    isShowDistance = true,
                    distance = restaurant.driveDistance,
                    formatDistance = formatDistance,
                    isCollection = isCollection
                )
                RestaurantAddress(
                    isShowAddress = true,
                    address = restaurant.address,
                    distance = restaurant.driveDistance,
                    eta = if (isCollection) restaurant.collectionEtaMinutesApproximate else restaurant.deliveryEtaMinutesApproximate,
                    etaLowerRange = if (isCollection) restaurant.collectionEtaMinutesLowerRange else restaurant.deliveryEtaMinutesLowerRange,
                    etaUpperRange = if (isCollection) restaurant.collectionEtaMinutesUpperRange else restaurant.deliveryEtaMinutesUpperRange,
                    isCollection = isCollection,
                    isOpenForDelivery = restaurant.isOpenForDelivery
                )
            }
            // The opening date-time is read through safe calls, so a missing
            // deliveryOpeningDateTime or value passes null for all three arguments. Those nulls
            // then drive the fallbacks in RestaurantPreorderStatus.
            restaurant.isPreorderForDelivery -> {
                RestaurantPreorderStatus(
                    isCollectionOpen = restaurant.isOpenForCollection,
                    timeLocal = restaurant.deliveryOpeningDateTime?.value?.timeLocal,
                    dayOfWeek = restaurant.deliveryOpeningDateTime?.value?.dayOfWeek,
                    daysUntilOpen = restaurant.deliveryOpeningDateTime?.value?.daysUntilOpen
                )
            }
        }
    }
}

// Shows when delivery can be preordered; nothing is shown if no message applies.
@Composable
private fun RestaurantPreorderStatus(
    isCollectionOpen: Boolean,
    timeLocal: String?,
    dayOfWeek: IsoDayOfWeek?,
    daysUntilOpen: Int?,
) {
    // Branch order decides the message. Open collection wins over any opening-day data.
    // daysUntilOpen 0 needs timeLocal, and falls through to null when it is missing. 1 gives
    // "tomorrow" without needing a time. 3 with a dayOfWeek gives the weekday name. Null or
    // negative days, and 2 or more days with no dayOfWeek, produce no text.
    val text: String? = when {
        isCollectionOpen ->
            stringResource(StringRes.restaurant_reorder_carousel_collect_now_and_preorder_for_delivery)
        daysUntilOpen == 0 && timeLocal != null ->
            stringResource(
                StringRes.restaurant_reorder_carousel_open_time_and_preorder_now,
                timeLocal
            )
        daysUntilOpen == 1 ->
            stringResource(StringRes.restaurant_reorder_carousel_open_tomorrow_and_preorder_now)
        // DayOfWeek.valueOf throws IllegalArgumentException unless the IsoDayOfWeek constant name
        // exactly matches a java.time.DayOfWeek name. The weekday is rendered as its full name in
        // the device's default locale, for example "Friday" in English.
        daysUntilOpen != null && daysUntilOpen > 1 && dayOfWeek != null ->
            stringResource(
                StringRes.restaurant_reorder_carousel_open_date_and_preorder_now,
                DayOfWeek.valueOf(dayOfWeek.name).getDisplayName(
                    TextStyle.FULL,
                    Locale.getDefault()
                )
            )
        else -> null
    }

    // The spacer is added only together with the text, so no empty gap appears when there is no
    // message.
    if (text != null) {
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = text,
            color = JetTheme.colors.statusText,
            style = JetTheme.typography.statusText,
        )
    }
}
