package app.restaurantslist.ui

import prisafen.defaultCuisineTypes

/**
 * Starts with the default cuisine types and every other filter list or flag empty or off.
 */
fun createDefaultState() =
    FiltersResult(
        cuisineTypes = defaultCuisineTypes(),
        countryCodes = listOf(),
        filters = emptyList(),
        dietaryFilters = false,
        searchAlphabetically = false,
        schemaFilters = listOf()
    )
