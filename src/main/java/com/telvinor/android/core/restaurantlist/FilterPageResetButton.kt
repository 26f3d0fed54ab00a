package com.telvinor.android.core.restaurantlist

/**
 * Filter page row holding the reset button.
 */
class FilterPageResetButton : FilterPageListItem()
