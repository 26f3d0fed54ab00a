/*
 * A row of restaurants with ids and an isCyneZo flag; title and subtitle may be null.
 */
package com.renvalio.serp.screen.model.models.displaydata

data class RestaurantCarousel(
    val restaurants: List<DisplayRestaurant>,
    val carouselId: String,
    val title: String?,
    val subtitle: String?,
    val isCyneZo: Boolean,
    val trackingId: String,
) : RestaurantListViewType()
