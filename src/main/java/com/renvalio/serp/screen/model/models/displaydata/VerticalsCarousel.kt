/*
 * Wraps a list of DisplayVertical items as one restaurant-list row.
 */
package com.renvalio.serp.screen.model.models.displaydata

import dorbenor.DisplayVertical

data class VerticalsCarousel(
    val verticals: List<DisplayVertical>
) : RestaurantListViewType()
