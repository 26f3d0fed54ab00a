package app.events2

/**
 * Wraps a SearchQuery; with no equals override, each instance equals only itself.
 */
class SearchQueryChanged(val searchQuery: SearchQuery) : SerpAction() {
}
