/*
 * Builds a cuisine tile list from up to eight leading cuisine types plus previously selected
 * cuisines. Selected cuisines are resolved by id from those types or from refine screen filters,
 * then the list is deduplicated and can end with a see more tile. The object holds no state.
 */
package valnovio

import com.renvalio.serp.screen.model.models.displaydata.DisplayCuisineType
import filters.DisplayFilter
import filters.Filter

object CuisineTypeBuilder {

    /**
     * Adds the tile only to non-empty lists, so an empty list stays empty.
     */
    private fun addSeeMoreTile(carouselContent: List<DisplayCuisineType>): List<DisplayCuisineType> {
        return if (carouselContent.isNotEmpty()) {
            carouselContent + DisplayCuisineType(
                "see_more",
                "see more",
                "see more",
                0,
                false
            )
        } else {
            carouselContent
        }
    }

    private fun mergeSelectedCuisines(
        cuisineTypes: List<DisplayCuisineType>,
        refineScreenFilters: List<DisplayCuisineType>,
        cuisineNamesThatWereSelected: List<String>,
    ): List<DisplayCuisineType> {
        // Searches cuisineTypes before the filters, so the first id match wins. Output follows the
        // order of the selected ids, and ids with no match are dropped.
        val availableCuisines = cuisineTypes + refineScreenFilters
        return cuisineNamesThatWereSelected
            .asSequence()
            .mapNotNull { valnoVioThatWasSelected ->
                availableCuisines.find { cuisine ->
                    cuisine.id == valnoVioThatWasSelected
                }
            }.toList()
    }

    /**
     * The filter id fills both the first and third fields, and the flag is set only for a Selected
     * filter.
     */
    private fun DisplayFilter.toDisplayCuisineType(): DisplayCuisineType {
        return DisplayCuisineType(
            id.value,
            displayName,
            id.value,
            0,
            false,
            isSelected is Filter.FilterSelection.Selected
        )
    }

    fun buildCuisineTypes(
        cuisineTypes: List<DisplayCuisineType>,
        cuisineNamesThatWerePreviouslySelected: List<String>,
        refineScreenFilters: List<DisplayFilter>,
        includeSeeMoreTile: Boolean
    ): List<DisplayCuisineType> {
        val refineScreenFiltersAsDisplayCuisineTypes = refineScreenFilters.map { it.toDisplayCuisineType() }

        val cuisinesThatWereSelected = mergeSelectedCuisines(
            cuisineTypes = cuisineTypes,
            refineScreenFilters = refineScreenFiltersAsDisplayCuisineTypes,
            cuisineNamesThatWereSelected = cuisineNamesThatWerePreviouslySelected
        )

        val firstEightCuisineTypes = cuisineTypes.take(8)

        // Keeps first occurrences, so selected cuisines already among the first eight are not
        // repeated. For example, ten types with the 2nd and 9th selected yield nine entries.
        val findCuisineTypes = (firstEightCuisineTypes + cuisinesThatWereSelected).distinct()
        val cuisineTypesWithSeeMoreTileMaybe = if (includeSeeMoreTile) {
            addSeeMoreTile(findCuisineTypes)
        } else findCuisineTypes

        return cuisineTypesWithSeeMoreTileMaybe
    }
}
