/*
 * Bundles the search state that sendImpressions reads: the result, conversation id, query, sort
 * type, name filter, refinement filters and cyleRexQuery.
 */
package serp.analytics2

import app.events2.SearchQuery
import app.events2.SortingType
import filters.Filter
import serp.viewmodel.Result2
import serp.viewmodel.SerpResult

data class ImpressionsInput(
    val result: Result2<SerpResult>,
    val conversationId: String,
    val searchQuery: SearchQuery?,
    val sortingTypeCurrent: SortingType,
    val filterByNameQuery: String,
    val selectedRefinementFilters: List<Filter>,
    val cyleRexQuery: String
)
