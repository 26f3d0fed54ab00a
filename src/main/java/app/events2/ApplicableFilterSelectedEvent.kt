/*
 * Carries the id and list index of a selected filter as a SerpAction.
 */
package app.events2

import filters.Filter

data class ApplicableFilterSelectedEvent(
    val filterId: Filter.FilterId,
    val filterIndex: Int,
) : SerpAction()
