package app.basket

/**
 * Represents the state of the search during its lifecycle.
 */
sealed class SearchState {
    /**
     * Search finished but matched nothing, distinct from Idle before any search.
     */
    object NoResults : SearchState()

    data class SearchResults(val displayItems: DisplayItems) : SearchState()

    object Loading : SearchState()

    object Idle : SearchState()
}
