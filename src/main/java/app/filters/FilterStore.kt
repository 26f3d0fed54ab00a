/*
 * Keeps an in-memory catalogue of filters, keyed by filter id plus an optional vertical, where an
 * empty vertical marks a global filter. setInitialFilters replaces the whole catalogue and builds
 * a three-section layout (carousel, refine screen, other), and setFilters rebuilds only that
 * layout. toggleFilter and updateFilterCounts then rewrite entries in place, and the getters read
 * the current snapshot for a chosen vertical. Every mutation swaps the single state value for a
 * new copy, so readers see one consistent snapshot. getFiltersLayout returns null until
 * setInitialFilters or setFilters has run once.
 */
package app.filters

import app.functional2.mapOr
import app.functional2.none
import app.functional2.some
import app.result2.Option
import filters.DisplayFilter
import filters.DisplayFiltersDesc
import filters.DisplayFiltersLayout
import filters.Filter
import filters.FilterSection
import filters.SectionLayout
import restaurant.model2.Vertical2
import filters.Filter.FilterId
import restaurant.model2.Filter as RestaurantFilter
import search.filter.model.FilterCount

/**
 * Holds all available filters.
 *
 * Filters can be vertical-specific or valid across all verticals.
 * The active vertical only affects which filters are visible and selectable in that scope.
 */
class FilterStore {
    /**
     * Sole mutable field, replaced wholesale by every public mutator. filtersThatWereSelected and
     * hasWithDiscountsFilterBeenSelected only grow here, because no shown path removes keys or
     * resets the flag.
     */
    private var state = FiltersState(
        filters = emptyMap(),
        filtersThatWereSelected = emptySet(),
        otherFilters = emptySet(),
        hasWithDiscountsFilterBeenSelected = false,
        filtersLayout = null
    )

    /**
     * Clears the selection state of vertical-specific filters without rebuilding available filters.
     * Global filters keep their selection state.
     */
    private fun clearFilterSelections(state: FiltersState): FiltersState {
        // mapOr keeps a global entry (vertical is none) as it is and resets any vertical entry.
        // Resetting also drops a restaurant count held in Unselected.
        val updatedFilters = state.filters.mapValues { entry ->
            entry.value.verticalId.mapOr(entry.value) {
                entry.value.copy(isSelected = Filter.FilterSelection.Unselected(null))
            }
        }
        return state.copy(
            filters = updatedFilters
        )
    }

    /**
     * Clears the selection state of all filters, global ones included.
     */
    private fun resetFilterSelections(state: FiltersState): FiltersState {
        // Also discards counts from updateFilterCounts, so they stay null until the next count
        // update.
        val updatedFilters = state.filters.mapValues { (_, filter) ->
            filter.copy(isSelected = Filter.FilterSelection.Unselected(null))
        }
        return state.copy(
            filters = updatedFilters
        )
    }

    private fun buildFiltersLayout(
        initialFilters: List<RestaurantFilter>,
        otherFiltersIds: List<FilterId>,
        newlySelectedVerticalId: Option<Vertical2>,
        carouselFiltersIds: List<FilterId>
    ): SectionLayout {
        // Example: available {a,b,c,d}, carousel [a,b], other [c] gives a refine screen of [d].
        // The subtraction uses the full carousel list, so a carousel id dropped for the vertical
        // does not move to the refine screen.
        val availableFilterIds = initialFilters.map { Filter.FilterId(it.id.value) }
        val assignedFilterIds = otherFiltersIds.map { Filter.FilterId(it.value) }
        val carouselFilters = carouselFiltersIds.map { Filter.FilterId(it.value) }
        // With a vertical selected, the carousel only shows filters that exist for that vertical.
        val verticalCarouselIds = newlySelectedVerticalId.mapOr(carouselFilters) { verticalId ->
            carouselFiltersIds
                .filter { carouselFilterId ->
                    initialFilters.any { filter ->
                        filter.id == carouselFilterId &&
                            filter.verticalId.mapOr(false) { it == verticalId }
                    }
                }
                .distinct()
                .map { Filter.FilterId(it.value) }
        }
        return createFiltersLayout(
            verticalCarouselIds,
            availableFilterIds.toSet().subtract(carouselFilters.union(assignedFilterIds)).toList(),
            assignedFilterIds
        )
    }

    /**
     * Reads the class field, not a passed state, so it reflects whatever setInitialFilters last
     * stored.
     */
    private fun buildLayoutSection(filterLayoutDesc: FilterSection, verticalId: Option<Vertical2>): DisplayFiltersDesc {
        val title = filterLayoutDesc.title
        // Ids with no entry under exactly (id, verticalId) are dropped silently. With a vertical
        // given, this lookup does not match global entries keyed with none.
        val availableFilters = filterLayoutDesc.filters.mapNotNull { filterId ->
            state.filters[FilterKey(filterId, verticalId)]?.let { filter ->
                DisplayFilter(
                    id = filterId,
                    displayName = filter.displayName,
                    isSelected = filter.isSelected
                )
            }
        }
        return DisplayFiltersDesc(title = title, filters = availableFilters)
    }

    /**
     * Resets filters that belong to a vertical back to the unselected state.
     */
    fun resetVerticalSelections() {
        state = clearFilterSelections(state)
    }

    fun clearSelections() {
        // Unlike resetVerticalSelections, this also unselects global filters. Neither reset
        // touches the record of earlier selections or the discount flag.
        state = resetFilterSelections(state)
    }

    fun getFiltersForVertical(selectedVerticalId: Option<Vertical2>): List<Filter> {
        // No vertical returns every entry. A given vertical returns its own entries plus all
        // global ones, through mapOr(true).
        return selectedVerticalId.mapOr(state.filters.values.toList()) { verticalId ->
            state.filters.values.filter { filter ->
                filter.verticalId.mapOr(true) { filterVerticalId -> filterVerticalId == verticalId }
            }
        }
    }

    fun getFiltersLayout(selectedVerticalId: Option<Vertical2>): DisplayFiltersLayout? {
        // Null until a layout has been built by setInitialFilters or setFilters.
        val layout: SectionLayout = state.filtersLayout ?: return null

        return DisplayFiltersLayout(
            carouselFilters = buildLayoutSection(layout.carouselFilters, selectedVerticalId),
            refineScreenFilters = buildLayoutSection(layout.refineScreenFilters, selectedVerticalId),
            otherFilters = buildLayoutSection(layout.otherFilters, none())
        )
    }

    fun getSelectedFilterIds(selectedVerticalId: Option<Vertical2>): Set<Filter.FilterId> {
        // Built from the history of toggles, not from current isSelected, so an id toggled on and
        // then off is still reported.
        val selectedFilterIdsForAllVerticals = state.filtersThatWereSelected.map { it.filterId }.toSet()

        return selectedVerticalId.mapOr(selectedFilterIdsForAllVerticals) {
            // Exact key match on the vertical, so global toggles recorded with none are left out
            // when a vertical is given.
            state.filtersThatWereSelected
                .filter { key -> key.verticalId == selectedVerticalId }
                .map { key -> key.filterId }
                .toSet()
        }
    }

    fun getActiveFilters(selectedVerticalId: Option<Vertical2>): List<Filter> {
        // Compared by equality with Selected, so any Unselected(count) is excluded.
        val selectedFilters = state.filters.values.filter {
            it.isSelected == Filter.FilterSelection.Selected
        }
        return selectedVerticalId.mapOr(selectedFilters) {
            // Typed none used to match global filters alongside the chosen vertical.
            val globalVerticalId: Option<Vertical2> = none()
            state.filters.values.filter { filter ->
                filter.isSelected == Filter.FilterSelection.Selected &&
                    (filter.verticalId == selectedVerticalId || filter.verticalId == globalVerticalId)
            }
        }
    }

    fun getCarouselFilters(selectedVerticalId: Option<Vertical2>): List<Filter> {
        // Carousel and other results split the same active list by membership in otherFilters, so
        // each active filter lands in exactly one of them.
        return getActiveFilters(selectedVerticalId).filterNot {
            state.otherFilters.contains(it.id)
        }
    }

    fun getOtherFilters(selectedVerticalId: Option<Vertical2>): List<Filter> {
        return getActiveFilters(selectedVerticalId).filter {
            state.otherFilters.contains(it.id)
        }
    }

    fun hasDiscounts(): Boolean {
        // Sticky: becomes true on the first toggle of with_discounts, either way, and stays true.
        return state.hasWithDiscountsFilterBeenSelected
    }

    fun setInitialFilters(
        initialFilters: List<RestaurantFilter>,
        carouselFiltersIds: List<FilterId>,
        otherFiltersIds: List<FilterId>,
        keepSelection: KeepSelection,
        newlySelectedVerticalId: Option<Vertical2>
    ) {
        // Each incoming filter inherits its previous selection through its (id, vertical) key.
        // Filters missing from the new list vanish from the map.
        val filters = initialFilters.map { initialFilter ->
            Filter(
                id = Filter.FilterId(initialFilter.id.value),
                displayName = initialFilter.title.value.trim(),
                restaurantIds = initialFilter.restaurantIds.map { it.value.toLong() },
                group = Filter.Group(initialFilter.group.value.ifEmpty { initialFilter.id.value }),
                isSelected = resolveKeptSelection(
                    currentFilters = state.filters,
                    filterId = initialFilter.id,
                    filterVerticalId = initialFilter.verticalId,
                    otherFiltersIds = otherFiltersIds,
                    keepSelection = keepSelection
                ),
                verticalId = initialFilter.verticalId
            )
        }
        val newFiltersLayout = buildFiltersLayout(initialFilters, otherFiltersIds, newlySelectedVerticalId, carouselFiltersIds)

        // Keeps the selection history and the discount flag but rebuilds otherFilters from the new
        // ids.
        state = replaceFilters(
            state = state,
            filters = filters,
            otherFiltersIds = otherFiltersIds,
            filtersLayout = newFiltersLayout
        )
    }

    private fun getSelectionState(
        currentFilters: Map<FilterKey, Filter>,
        filterId: FilterId,
        filterVerticalId: Option<Vertical2>
    ): Filter.FilterSelection {
        // Missing key yields Unselected(null). An existing Unselected(count) comes back with its
        // count intact.
        return currentFilters[FilterKey(Filter.FilterId(filterId.value), filterVerticalId)]?.isSelected
            ?: Filter.FilterSelection.Unselected(null)
    }

    private fun resolveKeptSelection(
        currentFilters: Map<FilterKey, Filter>,
        filterId: FilterId,
        filterVerticalId: Option<Vertical2>,
        otherFiltersIds: List<FilterId>,
        keepSelection: KeepSelection
    ): Filter.FilterSelection {
        // Example with OTHER_FILTERS and other ids [c]: a previously selected c stays selected,
        // while a previously selected a becomes Unselected(null).
        return when (keepSelection) {
            KeepSelection.ALL -> getSelectionState(currentFilters, filterId, filterVerticalId)
            KeepSelection.OTHER_FILTERS -> {
                if (filterId in otherFiltersIds) {
                    getSelectionState(currentFilters, filterId, filterVerticalId)
                } else {
                    Filter.FilterSelection.Unselected(null)
                }
            }
            KeepSelection.NONE -> Filter.FilterSelection.Unselected(null)
        }
    }

    fun toggleFilter(filterId: Filter.FilterId, selectedVerticalId: Option<Vertical2>) {
        state = updateFilterSelection(state, filterId, selectedVerticalId)
    }

    fun updateFilterCounts(filterCounts: List<FilterCount>) {
        state = applyFilterCounts(state, filterCounts)
    }

    /**
     * Rebuilds only the layout for the given vertical. The filters map and selections stay as they
     * were.
     */
    fun setFilters(
        initialFilters: List<RestaurantFilter>,
        carouselFiltersIds: List<FilterId>,
        otherFiltersIds: List<FilterId>,
        selectedVerticalId: Vertical2
    ) {
        state = applyFilters(
            state = state,
            initialFilters = initialFilters,
            carouselFiltersIds = carouselFiltersIds,
            otherFiltersIds = otherFiltersIds,
            newlySelectedVerticalId = selectedVerticalId
        )
    }

    private fun replaceFilters(
        state: FiltersState,
        filters: List<Filter>,
        otherFiltersIds: List<FilterId>,
        filtersLayout: SectionLayout
    ): FiltersState {
        // associateBy keeps the last filter when two share an id and vertical.
        val newFilters: Map<FilterKey, Filter> = filters.associateBy {
            FilterKey(it.id, it.verticalId)
        }

        return FiltersState(
            filters = newFilters,
            filtersThatWereSelected = state.filtersThatWereSelected,
            otherFilters = otherFiltersIds.map { Filter.FilterId(it.value) }.toSet(),
            hasWithDiscountsFilterBeenSelected = state.hasWithDiscountsFilterBeenSelected,
            filtersLayout = filtersLayout
        )
    }

    private fun createFiltersLayout(
        carouselFiltersIds: List<Filter.FilterId>,
        refineScreenFiltersIds: List<Filter.FilterId>,
        otherFiltersIds: List<Filter.FilterId>
    ): SectionLayout {
        // Section titles are fixed strings set here, not taken from input.
        val carouselFilters = FilterSection(
            title = FilterSection.SectionTitle("Filters Carousel"),
            filters = carouselFiltersIds
        )
        val refineScreenFilters = FilterSection(
            title = FilterSection.SectionTitle("Filters (A-Z)"),
            filters = refineScreenFiltersIds
        )
        val otherFilters = FilterSection(
            title = FilterSection.SectionTitle("Filters"),
            filters = otherFiltersIds
        )
        return SectionLayout(
            carouselFilters = carouselFilters,
            refineScreenFilters = refineScreenFilters,
            otherFilters = otherFilters
        )
    }

    private fun updateFilterSelection(
        state: FiltersState,
        filterId: Filter.FilterId,
        verticalId: Option<Vertical2>
    ): FiltersState {
        // Toggles both the vertical-scoped and the global entry of the filter.
        val filtersForToggle = getFiltersById(state, filterId, verticalId)
        if (filtersForToggle.isEmpty()) return state
        // The new value comes from the first found entry (the scoped one if present, else the
        // global one), and both entries get the same value, so they stay in step.
        val newSelection = when (filtersForToggle[0].isSelected) {
            is Filter.FilterSelection.Selected -> Filter.FilterSelection.Unselected(null)
            is Filter.FilterSelection.Unselected -> Filter.FilterSelection.Selected
        }
        val updatedFilters = filtersForToggle.map { filter ->
            FilterKey(filter.id, filter.verticalId) to filter.copy(isSelected = newSelection)
        }

        return state.copy(
            filters = state.filters + updatedFilters,
            filtersThatWereSelected = if (state.otherFilters.contains(filterId) && updatedFilters.size == 1) {
                state.filtersThatWereSelected
            } else {
                state.filtersThatWereSelected + FilterKey(filterId, verticalId)
            },
            hasWithDiscountsFilterBeenSelected = state.hasWithDiscountsFilterBeenSelected || filterId.value == "with_discounts"
        )
    }

    private fun getFiltersById(
        state: FiltersState,
        filterId: Filter.FilterId,
        verticalId: Option<Vertical2>
    ): List<Filter> {
        // When verticalId is none, both lookups hit the same key and the list holds that entry
        // twice.
        val scopedFilter = state.filters[FilterKey(filterId, verticalId)]
        val globalFilter = state.filters[FilterKey(filterId, none())]
        return listOfNotNull(scopedFilter, globalFilter)
    }

    private fun applyFilterCounts(
        state: FiltersState,
        filterCounts: List<FilterCount>
    ): FiltersState {
        // Every entry with a matching filter name gets the new count, whatever its vertical.
        val updatedFilters: MutableMap<FilterKey, Filter> = state.filters.toMutableMap()
        // Counts match on the id string in every vertical. If two counts share a name, the later
        // one wins. Filters with no count keep their previous state.
        filterCounts.forEach { filterCount ->
            state.filters.keys
                .filter { it.filterId.value == filterCount.filterName }
                .forEach { key ->
                    state.filters[key]?.let { existingFilter ->
                        updatedFilters[key] = existingFilter.copy(
                            isSelected = if (existingFilter.isSelected == Filter.FilterSelection.Selected) {
                                existingFilter.isSelected
                            } else {
                                Filter.FilterSelection.Unselected(filterCount.restaurantsCount)
                            }
                        )
                    }
                }
        }

        return state.copy(filters = updatedFilters)
    }

    private fun applyFilters(
        state: FiltersState,
        initialFilters: List<RestaurantFilter>,
        carouselFiltersIds: List<FilterId>,
        otherFiltersIds: List<FilterId>,
        newlySelectedVerticalId: Vertical2
    ): FiltersState = state.copy(
        filtersLayout = buildFiltersLayout(initialFilters, otherFiltersIds, some(newlySelectedVerticalId), carouselFiltersIds)
    )

    /**
     * ALL keeps every previous selection, OTHER_FILTERS keeps only ids in the new other list, and
     * NONE clears all selections.
     */
    enum class KeepSelection { ALL, OTHER_FILTERS, NONE }
}
