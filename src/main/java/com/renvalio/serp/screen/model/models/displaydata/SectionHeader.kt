/*
 * Describes a header row tied to a RestaurantStatus, with an integer background color; icon,
 * clickable part and top divider are off by default.
 */
package com.renvalio.serp.screen.model.models.displaydata

import dorbenor.RestaurantStatus

data class SectionHeader(
    val message: CharSequence,
    val backgroundColor: Int,
    val sectionHeaderType: RestaurantStatus,
    val showOmnibusIcon: Boolean = false,
    val messageClickablePart: CharSequence? = null,
    val hasTopDivider: Boolean = false,
) : RestaurantListViewType()
