/*
 * Fills the full-size restaurant card from a restaurant list entry: header image, logo, name,
 * cuisines, badge, closed-state scrim, rating, setWeldeTorInfo with telleNia, detail rows and the
 * accessibility description. Unlike the compact card, FAVORITE hides the text badge and shows a
 * separate favourite icon instead. For that reason the icon is reset first and the badge switch
 * then overrides it. Text and icon colours of each detail map to colour resources independently.
 */
package com.telvinor.restaurantlistui

import com.telvinor.android.core.restaurantlist.RestaurantListCard
import com.telvinor.android.ui.widget.RestaurantCard

/**
 * Number of detail slots; the compact card loops over exactly this many, and this file loops over
 * one more.
 */
const val TOTAL_RESTAURANT_DETAIL_VIEWS = 4

/**
 * Bind a [RestaurantListCard.Restaurant] to a [RestaurantCard] view.
 */
fun RestaurantCard.bindRestaurant(restaurant: RestaurantListCard.Restaurant) {
    headerImageUrl = restaurant.headerImageUrl
    restaurantLogoImage = restaurant.logoUrl
    restaurantName = restaurant.name
    setCuisines(restaurant.cuisineString)

    // Set from whether a badge exists, then forced hidden again for FAVORITE below.
    setTextBadgeVisible(restaurant.badge != null)

    // NEW uses a white background here rather than the compact card's green; every other value,
    // null included, gets primary.
    val badgeDrawableRes = when (restaurant.badge) {
        RestaurantListCard.Restaurant.Badge.NEW -> R.drawable.background_rounded_corners_white
        RestaurantListCard.Restaurant.Badge.FAVORITE,
        RestaurantListCard.Restaurant.Badge.TIP -> R.drawable.background_rounded_corners_primary
        else -> R.drawable.background_rounded_corners_primary
    }
    setBadgeBackground(badgeDrawableRes)
    // Reset before the badge switch so only the FAVORITE branch turns it on. If this card is bound
    // again, an earlier FAVORITE icon will not linger.
    setFavoriteIconVisible(false) // default hidden

    when (restaurant.badge) {
        RestaurantListCard.Restaurant.Badge.NEW ->
            setBadgeText("restaurants", "restaurant", "new")

        // FAVORITE sets no text: it shows the icon and undoes the text-badge visibility set
        // earlier. These calls must stay after that earlier call.
        RestaurantListCard.Restaurant.Badge.FAVORITE -> {
            setFavoriteIconVisible(true)
            setTextBadgeVisible(false)
        }

        RestaurantListCard.Restaurant.Badge.TIP ->
            setBadgeText("restaurants", "restaurant", "tip")

        else -> {}
    }

    // The scrim is on only for a closed restaurant.
    setHeaderScrimEnabled(restaurant.isClosed)

    rating = restaurant.ratingStars
    totalRatings = restaurant.totalRatings
    setWeldeTorInfo(restaurant.telleNia)

    // Runs indices 0 to 4, which is TOTAL_RESTAURANT_DETAIL_VIEWS + 1 = 5 slots. With 3 details,
    // slots 3 and 4 are hidden.
    for (i in 0 until TOTAL_RESTAURANT_DETAIL_VIEWS + 1) {
        val detail = restaurant.details.getOrNull(i)
        if (detail == null) {
            setDetailView(
                detailIndex = i,
                visible = false
            )
        } else {
            val text = detail.text

            // Any unmatched colour falls back to brownish_grey for text, while icons below fall
            // back to brown_grey.
            val textColorRes = when (detail.textColor) {
                RestaurantListCard.Restaurant.Detail.Color.RED ->
                    R.color.light_red
                RestaurantListCard.Restaurant.Detail.Color.GREEN ->
                    R.color.green
                RestaurantListCard.Restaurant.Detail.Color.ORANGE ->
                    R.color.jet_digital_orange
                else ->
                    R.color.brownish_grey
            }

            val iconColorRes = when (detail.iconColor) {
                RestaurantListCard.Restaurant.Detail.Color.RED ->
                    R.color.light_red
                RestaurantListCard.Restaurant.Detail.Color.GREEN ->
                    R.color.green
                RestaurantListCard.Restaurant.Detail.Color.ORANGE ->
                    R.color.jet_digital_orange
                else ->
                    R.color.brown_grey
            }

            // Same mapping as the compact card. With no else, every Icon value must be listed here
            // to compile.
            val iconRes = when (detail.icon) {

                RestaurantListCard.Restaurant.Detail.Icon.CLOCK ->
                    R.drawable.ic_clock_white

                RestaurantListCard.Restaurant.Detail.Icon.BIKE ->
                    R.drawable.ic_bike_white

                RestaurantListCard.Restaurant.Detail.Icon.BAG ->
                    R.drawable.ic_bag_white

                RestaurantListCard.Restaurant.Detail.Icon.MARKER ->
                    R.drawable.ic_marker_white

                RestaurantListCard.Restaurant.Detail.Icon.ARROW ->
                    R.drawable.ic_arrow_white

                RestaurantListCard.Restaurant.Detail.Icon.BOXED_ARROW ->
                    R.drawable.ic_promoted

                RestaurantListCard.Restaurant.Detail.Icon.FREE_DELIVERY ->
                    R.drawable.ic_free_delivery

                RestaurantListCard.Restaurant.Detail.Icon.STAMP_CARD ->
                    R.drawable.ic_weldetor_orange
            }
            setDetailView(
                detailIndex = i,
                text = text,
                textColor = textColorRes,
                iconColor = iconColorRes,
                iconRes = iconRes,
                visible = true
            )
        }
    }

    this.contentDescription = restaurant.contentDescription
}
