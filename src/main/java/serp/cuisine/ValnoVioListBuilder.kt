/*
 * Builds the flat list of header rows and cuisine entries for the cuisine filter list.
 * buildDisplayList takes the carousel-only path when there are no refine filters and otherwise
 * merges both sources. Each section gets its header row only when it has entries, and tablet mode
 * leaves out the popular section.
 */
package serp.cuisine

import com.renvalio.serp.screen.model.models.displaydata.DisplayCuisineType
import filters.DisplayFilter
import filters.Filter
import kotlin.math.min

// Ids of the synthetic section header entries.
private const val HEADER_POPULAR_ID = "-2"
private const val HEADER_OTHER_ID = "-3"

fun buildDisplayList(
    carouselFilterTypes: List<DisplayCuisineType>,
    refineScreenFilterTypes: List<DisplayFilter>,
    tabletMode: Boolean,
    popularCategoriesHeaderTitle: String,
    otherCategoriesHeaderTitle: String
): List<DisplayCuisineType> {

    // With no refine filters, the first 8 carousel entries become popular and the rest go to the
    // other section.
    return if (refineScreenFilterTypes.isEmpty()) {
        buildCarouselFilters(carouselFilterTypes, tabletMode, popularCategoriesHeaderTitle, otherCategoriesHeaderTitle)
    } else {
        combineRefinedFilters(carouselFilterTypes, popularCategoriesHeaderTitle, refineScreenFilterTypes, otherCategoriesHeaderTitle, tabletMode)
    }
}


private fun combineRefinedFilters(
        carouselFilterTypes: List<DisplayCuisineType>,
        popularCuisinesHeaderTitle: String,
        refineScreenFilterTypes: List<DisplayFilter>,
        otherCuisinesHeaderTitle: String,
        tabletMode: Boolean
): List<DisplayCuisineType> {

    // On this path, carousel entries are kept whole, with no 8-item cap and their priorities
    // untouched.
    val carouselDisplayFilters = if (carouselFilterTypes.isNotEmpty() && !tabletMode) {
        createPopularCuisinesHeader(popularCuisinesHeaderTitle) + carouselFilterTypes
    } else {
        emptyList()
    }

    val refineScreenDisplayFilters = if (refineScreenFilterTypes.isNotEmpty()) {
        // sortedBy binds to the converted list before the plus, so the header stays first and only
        // the entries are sorted by name.
        createOtherCuisinesHeader(otherCuisinesHeaderTitle) + refineScreenFilterTypes.toDisplayCuisines()
            .sortedBy { it.name }
    } else {
        emptyList()
    }

    return carouselDisplayFilters + refineScreenDisplayFilters
}

private fun buildCarouselFilters(
    carouselFilterTypes: List<DisplayCuisineType>,
    tabletMode: Boolean,
    popularCuisinesHeaderTitle: String,
    otherCuisinesHeaderTitle: String
): List<DisplayCuisineType> {
    // Move 8 filters to the top of the popular cuisines section.
    val maxPopularCuisineSize = 8

    // For example, 11 entries give 8 popular and 3 other, while 5 entries give 5 popular and none
    // other.
    val popularCuisines = carouselFilterTypes.subList(0, min(carouselFilterTypes.size, maxPopularCuisineSize))

    // Subtracting a set removes every entry equal to a popular one, so a later duplicate of a
    // popular entry is dropped as well.
    val otherCuisines = (carouselFilterTypes - popularCuisines.toSet())
        .map {
            it.copy(topCuisinePriority = null)
        }

    // In tablet mode the first 8 entries are dropped, not moved, so only entries beyond the eighth
    // appear.
    val popularCuisinesByDeliveryArea = if (popularCuisines.isNotEmpty() && !tabletMode) {
        createPopularCuisinesHeader(popularCuisinesHeaderTitle) + popularCuisines
    } else {
        emptyList()
    }

    val otherCuisinesByDeliveryArea = if (otherCuisines.isNotEmpty()) {
        createOtherCuisinesHeader(otherCuisinesHeaderTitle) + otherCuisines
    } else {
        emptyList()
    }

    return popularCuisinesByDeliveryArea + otherCuisinesByDeliveryArea
}

/**
 * A header row is an entry with a fixed id, the title in both text fields and a count of 0.
 */
private fun createOtherCuisinesHeader(otherCuisinesHeaderTitle: String): List<DisplayCuisineType> {
    return listOf(
        DisplayCuisineType(HEADER_OTHER_ID,
            otherCuisinesHeaderTitle,
            otherCuisinesHeaderTitle,
            0, false)
    )
}

private fun createPopularCuisinesHeader(popularCuisinesHeaderTitle: String): List<DisplayCuisineType> {
    return listOf(
        DisplayCuisineType(HEADER_POPULAR_ID,
            popularCuisinesHeaderTitle,
            popularCuisinesHeaderTitle,
            0, false)
    )
}

/**
 * A restaurant count of -1 marks entries that come from refine filters; selection follows the filter's state.
 */
private fun List<DisplayFilter>.toDisplayCuisines(): List<DisplayCuisineType> {
    // The filter id value serves as both id and seoName, and isSelected is true only for the
    // Selected state.
    return map {
        DisplayCuisineType(
            id = it.id.value,
            name = it.displayName,
            seoName = it.id.value,
            restaurantsCount = -1,
            isTopCuisine = false,
            isSelected = it.isSelected is Filter.FilterSelection.Selected
        )
    }
}
