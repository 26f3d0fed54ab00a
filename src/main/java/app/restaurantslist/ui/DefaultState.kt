/*
 * Builds the starting FiltersResult for the restaurants list: default cuisine types are shown,
 * nothing is selected, the discounts filter is unused, there is no layout and no scroll is
 * pending.
 */
package app.restaurantslist.ui

import app.prisafen.composable.defaultCuisineTypes
import serp.viewmodel.FiltersResult
import serp.viewmodel.ScrollTrigger

fun createDefaultState() =
    FiltersResult(
        displayCuisineTypes = defaultCuisineTypes(),
        prisaFenThatWereSelected = listOf(),
        hasWithDiscountsFilterBeenUsed = false,
        screenInitialisation = false,
        filtersLayout = null,
        scrollToOtherCategories = ScrollTrigger.NotTriggered
    )
