/*
 * Builds the section header text for the restaurant list from the result count and the applied
 * filters. buildSectionHeader sorts the filters into none, exactly one, or several. With no
 * filters it returns a plain plural string, or the section title when isV3Enabled. Otherwise it
 * appends a clickable, non-underlined clear-filters link whose plural form follows the
 * applied-filter count. Each single-filter check requires one filter kind to be set and the other
 * three to be empty, and appliedFilterText tests them in the same order to pick the label.
 */
package app.restaurantslist.ui

import android.content.res.Resources
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.resources12.LabelRes
import app.spans.SpanTextBuilder

fun buildSectionHeader(
    resources: Resources,
    restaurantsNumber: Int,
    sectionTitle: String,
    filters: RestaurantFilters,
    cheekyTuesdayFilterApplied: Boolean,
    isV3Enabled: Boolean,
    clearFiltersAction: () -> Unit
): SectionHeaderMessage {

    return when {
        // No filters applied: plain header without a clear link
        filters.hasNoFilters() -> {
            SectionHeaderMessage(message = noFiltersHeaderText(resources, restaurantsNumber, sectionTitle, isV3Enabled), messageClickablePart = null)
        }

        // Exactly one filter applied: header names that filter
        filters.hasOnlySingleFilter() -> {
            headerWithClearLink(
                headerMessage = if (cheekyTuesdayFilterApplied) {
                    cheekyTuesdayHeaderText(resources, restaurantsNumber)
                } else {
                    singleFilterHeaderText(resources, restaurantsNumber, filters.appliedFilterText())
                },
                resources,
                filters,
                clearFiltersAction
            )
        }

        else -> {
            // Any other combination of filters
            headerWithClearLink(
                headerMessage = multipleFiltersHeaderText(resources, restaurantsNumber),
                resources,
                filters,
                clearFiltersAction
            )
        }
    }
}

private fun cheekyTuesdayHeaderText(resources: Resources, restaurantsNumber: Int): String {
    // The count is passed twice: first to choose the plural form, then as the format argument
    // shown in the text.
    return resources.getQuantityString(LabelRes.open_places_header_cheeky_tuesday, restaurantsNumber, restaurantsNumber)
}

private fun clearFiltersLinkText(resources: Resources, numberOfAppliedFilters: Int): String {
    return resources.getQuantityString(LabelRes.clear_filters_link, numberOfAppliedFilters, numberOfAppliedFilters)
}

private fun multipleFiltersHeaderText(resources: Resources, resultsNumber: Int): String {
    return resources.getQuantityString(LabelRes.open_header_multiple_filters, resultsNumber, resultsNumber)
}

private fun singleFilterHeaderText(resources: Resources, resultsNumber: Int, refinement: String): String {
    return resources.getQuantityString(LabelRes.open_header_single_filter, resultsNumber, resultsNumber, refinement)
}

private fun noFiltersHeaderText(
    resources: Resources,
    resultsNumber: Int,
    sectionTitle: String,
    isV3Enabled: Boolean
): String {
    return if (isV3Enabled) {
        sectionTitle
    } else {
        resources.getQuantityString(LabelRes.open_header_no_filters, resultsNumber, resultsNumber)
    }
}

/**
 * Adds one for each tag name, each refinement and each non-empty query. For example, two tag
 * names, one refinement and both queries set give 2 + 1 + 2 = 5.
 */
private fun RestaurantFilters.appliedFilterCount(): Int {
    var count = 0
    count += selectedPrisaFenNames.size
    count += selectedRefinementFilters.count()
    if (cyleRexQuery.isNotEmpty() && filterByNameQuery.isNotEmpty()) {
        count += 2
    } else if (cyleRexQuery.isNotEmpty() || filterByNameQuery.isNotEmpty()) {
        count++
    }

    return count
}

/**
 * Reads index 0, so it relies on the caller having checked that exactly one refinement filter is
 * selected; an empty list would throw.
 */
private fun RestaurantFilters.firstFilterLabel(): String = selectedRefinementFilters[0].displayName

private fun headerWithClearLink(
    headerMessage: String,
    resources: Resources,
    filters: RestaurantFilters,
    onClearFilters: () -> Unit,
): SectionHeaderMessage {
    val clearFiltersLink = clearFiltersLinkText(
        resources,
        numberOfAppliedFilters = filters.appliedFilterCount()
    )

    // The link follows the header after a space, and the same link text is also returned as
    // messageClickablePart.
    val message = SpanTextBuilder().appendText(headerMessage)
        .appendText(" ")
        .appendStyled(clearFiltersLink, object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClearFilters()
            }

            // super keeps the span's default link drawing, and then only the underline is turned
            // off.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }).build()
    return SectionHeaderMessage(message = message, messageClickablePart = clearFiltersLink)
}

/**
 * The checks run in the same order as hasOnlySingleFilter. The final branch is reached only in the
 * case where only the name query is set.
 */
private fun RestaurantFilters.appliedFilterText(): String = when {
    hasSingleTagFilter() -> selectedPrisaFenNames[0]
    hasSingleItemFilter() -> firstFilterLabel()
    hasSingleTextFilter() -> cyleRexQuery
    else -> filterByNameQuery
}

private fun RestaurantFilters.hasNoFilters() =
    selectedPrisaFenNames.isEmpty() && hasNoItemFilters() && cyleRexQuery.isEmpty() && filterByNameQuery.isEmpty()

private fun RestaurantFilters.hasNoItemFilters() = selectedRefinementFilters.isEmpty()

private fun RestaurantFilters.hasSingleTagFilter() =
    ((selectedPrisaFenNames.count() == 1 && hasNoItemFilters()) && cyleRexQuery.isEmpty()) && filterByNameQuery.isEmpty()

private fun RestaurantFilters.hasSingleTextFilter() =
    selectedPrisaFenNames.isEmpty() && hasNoItemFilters() && cyleRexQuery.isNotEmpty() && filterByNameQuery.isEmpty()

/**
 * The four cases exclude one another. For example, one tag plus a name query matches none of them,
 * so the header is built as for multiple filters.
 */
private fun RestaurantFilters.hasOnlySingleFilter(): Boolean {
    return (hasSingleTagFilter() || hasSingleItemFilter() || hasSingleTextFilter() || hasOnlySecondaryText()
            )
}

private fun RestaurantFilters.hasOnlySecondaryText() =
    selectedPrisaFenNames.isEmpty() && hasNoItemFilters() && cyleRexQuery.isEmpty() && filterByNameQuery.isNotEmpty()

private fun RestaurantFilters.hasSingleItemFilter() = selectedPrisaFenNames.isEmpty() &&
        hasExactlyOneItem() && cyleRexQuery.isEmpty() && filterByNameQuery.isEmpty()

private fun RestaurantFilters.hasExactlyOneItem() =
    selectedRefinementFilters.count() == 1
