package com.telvinor.android.core.restaurantlist

/**
 * Filter page row that titles the section of the given filter class.
 */
class FilterPageListTitle(val filterClass: Class<out RestaurantListTransformation<*>>) : FilterPageListItem()

/**
 * The filters in the order the page shows them, each section opened by a title naming the class of
 * its first filter (none for a [NoTitle] filter), with the reset button last.
 */
fun List<RestaurantListTransformation<*>>.addFiltersTitle(): List<FilterPageListItem> {
    val items = mutableListOf<FilterPageListItem>()
    var section: FilterType? = null
    forEach { filter ->
        if (filter.filterType != section) {
            if (filter !is NoTitle) items.add(FilterPageListTitle(filter.javaClass))
            section = filter.filterType
        }
        items.add(filter)
    }
    items.add(FilterPageResetButton())
    return items
}
