/*
 * Fills a compact restaurant card from one restaurant list entry: logo, name, cuisines, an
 * optional badge, rating, detail rows and the accessibility description. The badge is set in three
 * steps: visibility from whether a badge exists, then the background, then the text. Detail slots
 * are walked by index, so every slot is either filled or hidden.
 */
package com.telvinor.restaurantlistui

import com.telvinor.android.core.restaurantlist.RestaurantListCard
import com.telvinor.android.ui.widget.CompactRestaurantCard

/**
 * Bind a [RestaurantListCard.Restaurant] to a [CompactRestaurantCard] view.
 */
fun CompactRestaurantCard.bindRestaurant(restaurant: RestaurantListCard.Restaurant) {
    setRestaurantLogo(restaurant.logoUrl)
    setRestaurantName(restaurant.name)
    setCuisines(restaurant.cuisineString)

    // A null badge hides the badge view. The later badge steps still run, but they set no text for
    // null.
    setBadgeVisible(restaurant.badge != null)

    // NEW gets the green background. Any other value, null included, gets the primary one.
    val badgeDrawableRes = when (restaurant.badge) {
        RestaurantListCard.Restaurant.Badge.NEW -> R.drawable.background_rounded_corners_green
        RestaurantListCard.Restaurant.Badge.FAVORITE,
        RestaurantListCard.Restaurant.Badge.TIP -> R.drawable.background_rounded_corners_primary
        else -> R.drawable.background_rounded_corners_primary
    }
    setBadgeBackground(badgeDrawableRes)

    // Only these three badges set text; for anything else the text is left untouched.
    when (restaurant.badge) {
        RestaurantListCard.Restaurant.Badge.FAVORITE -> setBadgeText("restaurants", "restaurant", "favorite")
        RestaurantListCard.Restaurant.Badge.NEW -> setBadgeText("restaurants", "restaurant", "new")
        RestaurantListCard.Restaurant.Badge.TIP -> setBadgeText("restaurants", "restaurant", "tip")
        else -> {}
    }

    setRatingStars(restaurant.ratingStars)
    setTotalRatings(restaurant.totalRatings)

    // Walks slots 0 to 3, since TOTAL_RESTAURANT_DETAIL_VIEWS is 4. getOrNull yields null past the
    // end of details, so with 2 details, slots 2 and 3 are hidden, and any detail beyond the
    // fourth is not shown.
    for (i in 0 until TOTAL_RESTAURANT_DETAIL_VIEWS) {
        val detail = restaurant.details.getOrNull(i)
        if (detail == null) {
            setDetailView(detailIndex = i, visible = false)
        } else {
            val text = detail.text
            // Only whether the icon colour is RED reaches the view; text colour is not used on
            // this card.
            val isIconRed = detail.iconColor == RestaurantListCard.Restaurant.Detail.Color.RED
            val icon = detail.icon
            // No else branch, so this when must cover every Icon value to compile.
            val iconRes = when (icon) {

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
                redColor = isIconRed,
                iconRes = iconRes,
                visible = true
            )
        }
    }

    this.contentDescription = restaurant.contentDescription
}
