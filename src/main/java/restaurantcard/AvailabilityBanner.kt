/*
 * Works out the availability message for a restaurant card and draws it as a full-width strip only
 * when there is text. AvailabilityBanner passes the restaurant's open, preorder and offline flags
 * and both opening times to getAvailabilityDetails. That function checks the delivery state first
 * when showDetails is true, and the collection state first otherwise. Preorder cases go through
 * the delivery or collection wrapper, which hands a non-null opening time to
 * getAvailabilityMessage for today, tomorrow, weekday or date wording. An empty string anywhere
 * along the way means no banner.
 */
package restaurantcard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme
import app.resources12.Strings
import com.renvalio.serp.screen.model.models.data.Restaurant
import com.renvalio.serp.screen.model.models.displaydata.DisplayRestaurant
import restaurant.model2.IsoDayOfWeek
import java.time.MonthDay
import java.time.format.DateTimeFormatter

/**
 * Composes nothing when the computed text is empty, so "open now", "no opening time known" and
 * unmatched flag combinations all leave the card without a banner.
 */
@Composable
internal fun AvailabilityBanner(
    restaurant: DisplayRestaurant,
    showDetails: Boolean,
) {
    val availabilityBannerContent = getAvailabilityDetails(
        isOpenForDelivery = restaurant.isOpenForDelivery,
        isOpenForCollection = restaurant.isOpenForCollection,
        isPreorderForDelivery = restaurant.isPreorderForDelivery,
        isPreorderForCollection = restaurant.isPreorderForCollection,
        isOfflineForDelivery = restaurant.isOfflineForDelivery,
        isOfflineForCollection = restaurant.isOfflineForCollection,
        deliveryOpeningDateTime = restaurant.deliveryOpeningDateTime,
        collectionOpeningDateTime = restaurant.collectionOpeningDateTime,
        showDetails = showDetails,
    )

    if (availabilityBannerContent.isNotEmpty()) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = JetTheme.colors.availabilityBannerBackground)
                .padding(
                    horizontal = 0.dp,
                    vertical = 4.dp,
                )
                // Only the top corners stay rounded
                .clip(
                    JetTheme.shapes.bannerShape.copy(
                        bottomStart = CornerSize(0.dp),
                        bottomEnd = CornerSize(0.dp),
                    ),
                )
                .testTag("availability_banner"),
            text = availabilityBannerContent,
            color = JetTheme.colors.availabilityBannerContent,
            textAlign = TextAlign.Center,
            style = JetTheme.typography.availabilityBanner,
        )
    }
}

/**
 * Branches are tried top to bottom and the first match wins, so order matters: with showDetails
 * true and delivery open, the result is empty even if collection is offline. In the multi-line
 * conditions && binds tighter than ||, so each line is its own alternative. All text comes from
 * string resources, which is why this function must itself be composable.
 */
@Composable
internal fun getAvailabilityDetails(
    isOpenForDelivery: Boolean,
    isOpenForCollection: Boolean,
    isPreorderForDelivery: Boolean,
    isPreorderForCollection: Boolean,
    isOfflineForDelivery: Boolean,
    isOfflineForCollection: Boolean,
    deliveryOpeningDateTime: Restaurant.DeliveryOpeningDateTimeLocal?,
    collectionOpeningDateTime: Restaurant.CollectionOpeningDateTimeLocal?,
    showDetails: Boolean,
): String {
    val availabilityBannerContent: String

    when {
        showDetails && isOpenForDelivery -> {
            // No banner needed
            availabilityBannerContent = ""
        }

        // Delivery opens later while collection is open now, so the message gives the delivery
        // start and offers collection immediately.
        showDetails && isPreorderForDelivery && isOpenForCollection -> {
            availabilityBannerContent = getAvailabilityMessageForDelivery(
                local = deliveryOpeningDateTime,
                todayRes = Strings.availability_banner_delivery_from_collect_now,
                tomorrowRes = Strings.availability_banner_delivery_from_tomorrow_collect_now,
            )
        }

        showDetails && isPreorderForDelivery && isPreorderForCollection ||
        showDetails && isPreorderForDelivery && isOfflineForCollection
            -> {
            availabilityBannerContent = getAvailabilityMessageForDelivery(
                local = deliveryOpeningDateTime,
                todayRes = Strings.availability_banner_delivery_from,
                tomorrowRes = Strings.availability_banner_delivery_from_tomorrow,
            )
        }

        // Delivery is offline but collection is open, which yields a fixed string with no time, so
        // neither opening time is read.
        showDetails && isOfflineForDelivery && isOpenForCollection -> {
            availabilityBannerContent = stringResource(Strings.availability_banner_collect_only)
        }

        // From here on the cases mirror the ones above with the services swapped, used when
        // showDetails is false and collection leads.
        !showDetails && isOpenForCollection -> {
            // No banner needed
            availabilityBannerContent = ""
        }

        !showDetails && isPreorderForCollection && isOpenForDelivery -> {
            availabilityBannerContent = getAvailabilityMessageForCollection(
                local = collectionOpeningDateTime,
                todayRes = Strings.availability_banner_collect_from_get_delivered_now,
                tomorrowRes = Strings.availability_banner_collect_from_tomorrow_get_delivered_now,
            )
        }

        !showDetails && isPreorderForCollection && isPreorderForDelivery ||
        !showDetails && isPreorderForCollection && isOfflineForDelivery
            -> {
            availabilityBannerContent = getAvailabilityMessageForCollection(
                local = collectionOpeningDateTime,
                todayRes = Strings.availability_banner_collect_from,
                tomorrowRes = Strings.availability_banner_collect_from_tomorrow,
            )
        }

        !showDetails && isOfflineForCollection && isOpenForDelivery -> {
            availabilityBannerContent = stringResource(Strings.availability_banner_delivery_only)
        }

        // Reached only when the leading service is offline and the other is preorder or offline,
        // and the other service's opening time is not shown. Example: showDetails false,
        // collection offline and delivery preorder give the "not taking orders" text.
        showDetails && isOfflineForDelivery && isPreorderForCollection ||
        showDetails && isOfflineForDelivery && isOfflineForCollection ||
        !showDetails && isOfflineForCollection && isPreorderForDelivery ||
        !showDetails && isOfflineForCollection && isOfflineForDelivery
            -> {
            availabilityBannerContent = stringResource(Strings.availability_banner_not_taking_orders)
        }

        else -> {
            // Covers any leftover combination, such as showDetails true with delivery in none of
            // the three states, and gives no banner.
            availabilityBannerContent = ""
        }
    }

    return availabilityBannerContent
}

/**
 * Chooses wording from daysUntilOpen. A value of 0 fills the today template with the time, and 1
 * fills the tomorrow template with the time. Anything below 7, negatives included, fills the today
 * template with a weekday name, and 7 or more fills it with a day-and-month date. Example:
 * daysUntilOpen 3 with FRIDAY gives the today template with the Friday string in place of the
 * time.
 */
@Composable
private fun getAvailabilityMessage(
    local: Restaurant.RestaurantOpeningDateTimeLocal,
    todayRes: Int,
    tomorrowRes: Int,
): String {
    return when {
        local.daysUntilOpen == 0 -> stringResource(todayRes, local.timeLocal)
        local.daysUntilOpen == 1 -> stringResource(tomorrowRes, local.timeLocal)
        // Within a week the day name is shown, later the date
        local.daysUntilOpen < 7 -> stringResource(
            todayRes,
            getDayOfWeek(local.dayOfWeek),
        )

        else -> stringResource(
            todayRes,
            formatDayAndMonth(local.dayOfMonth, local.month),
        )
    }
}

/**
 * A null opening time gives an empty string, which the banner treats as no banner; otherwise the
 * wrapped value and both template ids are passed on.
 */
@Composable
private fun getAvailabilityMessageForCollection(
    local: Restaurant.CollectionOpeningDateTimeLocal?,
    todayRes: Int,
    tomorrowRes: Int,
): String {
    return if (local != null) {
        getAvailabilityMessage(local.value, todayRes, tomorrowRes)
    } else {
        // No opening time known
        ""
    }
}

/**
 * Same null handling as the collection variant, for the delivery opening time type.
 */
@Composable
private fun getAvailabilityMessageForDelivery(
    local: Restaurant.DeliveryOpeningDateTimeLocal?,
    todayRes: Int,
    tomorrowRes: Int,
): String {
    return if (local != null) {
        getAvailabilityMessage(local.value, todayRes, tomorrowRes)
    } else {
        // No opening time known
        ""
    }
}

/**
 * Maps each ISO weekday to its localized name. The when has no else branch, so it compiles only
 * while it covers every IsoDayOfWeek constant.
 */
@Composable
private fun getDayOfWeek(
    dayOfWeek: IsoDayOfWeek,
): String {
    return when (dayOfWeek) {
        IsoDayOfWeek.MONDAY -> stringResource(Strings.day_of_week_monday)
        IsoDayOfWeek.TUESDAY -> stringResource(Strings.day_of_week_tuesday)
        IsoDayOfWeek.WEDNESDAY -> stringResource(Strings.day_of_week_wednesday)
        IsoDayOfWeek.THURSDAY -> stringResource(Strings.day_of_week_thursday)
        IsoDayOfWeek.FRIDAY -> stringResource(Strings.day_of_week_friday)
        IsoDayOfWeek.SATURDAY -> stringResource(Strings.day_of_week_saturday)
        IsoDayOfWeek.SUNDAY -> stringResource(Strings.day_of_week_sunday)
    }
}

/**
 * MonthDay.of throws DateTimeException for a month outside 1..12 or a day the month cannot have,
 * such as 31 with month 4. The pattern uses the default locale, so month 3 and day 5 become "05
 * Mar" in English.
 */
private fun formatDayAndMonth(dayOfMonth: Int, month: Int): String {
    val formatter = DateTimeFormatter.ofPattern("dd MMM")
    return MonthDay.of(month, dayOfMonth).format(formatter)
}
