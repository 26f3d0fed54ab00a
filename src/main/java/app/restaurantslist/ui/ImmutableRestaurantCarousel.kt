/*
 * Pairs a carousel's restaurants with its id and an optional title, subtitle and tracking id.
 */
package app.restaurantslist.ui

import com.renvalio.serp.screen.model.models.displaydata.DisplayRestaurant

public data class ImmutableRestaurantCarousel(
    val restaurants: List<DisplayRestaurant>,
    val carouselId: String,
    val title: String?,
    val subtitle: String?,
    val trackingId: String?
)
