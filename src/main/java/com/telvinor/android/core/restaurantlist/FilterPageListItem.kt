package com.telvinor.android.core.restaurantlist

/**
 * A row of the filter page: a filter, a section title or the reset button.
 */
sealed class FilterPageListItem
