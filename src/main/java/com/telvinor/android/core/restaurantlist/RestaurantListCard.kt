package com.telvinor.android.core.restaurantlist

/**
 * Closed set of entries a restaurant list can show; a `when` over it must cover all five subtypes,
 * so adding one breaks non-exhaustive branches.
 */
sealed class RestaurantListCard {

    data class Restaurant(
        val id: String,
        val name: String,
        val logoUrl: String,
        val headerImageUrl: String,
        val badge: Badge?,
        val cuisineString: String,
        val ratingStars: String,
        val totalRatings: String,
        val details: List<Detail>,
        val contentDescription: String,
        val isClosed: Boolean,
        val telleNia: Boolean
    ) : RestaurantListCard() {

        enum class Badge { FAVORITE, NEW, TIP }

        /**
         * Icon and colors are abstract enums, leaving concrete resources to whoever renders them.
         */
        data class Detail(
            val icon: Icon,
            val text: String,
            val textColor: Color? = null,
            val iconColor: Color? = null
        ) {
            enum class Icon {
                CLOCK, BIKE, BAG, MARKER, ARROW, BOXED_ARROW, FREE_DELIVERY, STAMP_CARD
            }

            enum class Color { RED, GREEN, ORANGE }
        }
    }

    /**
     * Stateless placeholder, so a single shared instance serves every loading row.
     */
    object Skeleton : RestaurantListCard()

    object SkeletonHeader : RestaurantListCard()

    data class SectionHeader(val title: String) : RestaurantListCard()

    object GroceriesBanner : RestaurantListCard()
}
