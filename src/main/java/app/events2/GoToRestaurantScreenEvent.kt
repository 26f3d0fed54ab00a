/*
 * Bundles what is needed to open one restaurant as a FilterAction: its identity and SEO name, the
 * search query, display and rating fields, and its list positions. The logo, postcode, rating,
 * dish variation, candidate position and service type may be null.
 */
package app.events2

import order.types.OrderType

data class GoToRestaurantScreenEvent(
    val restaurantId: Long,
    val seoName: String,
    val searchQuery: SearchQuery,
    val deliveryPostcode: String?,
    val restaurantName: String,
    val restaurantLogo: String?,
    val cuisineTypes: String,
    val ratingAverage: Double?,
    val ratingCount: Int?,
    val dishVariationId: String?,
    val isSortApplied: Boolean,
    val resultMode: String,
    val positionInRestaurantList: Int,
    val positionInCandidateList: Int?,
    val isFavoriteAndFromReorder: Boolean,
    val serviceType: OrderType?,
    val isSponsored: Boolean,
) : FilterAction()
