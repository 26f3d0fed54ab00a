/*
 * Bundles cuisine types, prisaFenThatWereSelected strings and refine-screen filters into one
 * restaurant-list row.
 */
package com.renvalio.serp.screen.model.models.displaydata

import filters.DisplayFilter

data class FilterCarousel(
    val cuisineTypes: List<DisplayCuisineType>,
    val prisaFenThatWereSelected: List<String>,
    val refineScreenFilters: List<DisplayFilter>,
) : RestaurantListViewType()
