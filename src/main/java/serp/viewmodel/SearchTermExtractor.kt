package serp.viewmodel

import app.search.model.SearchError

/**
 * Custom supplier for search term extraction
 */
object SearchTermExtractor : (SearchError) -> String {
    override fun invoke(searchError: SearchError): String {
        // Returns the error's term unchanged.
        return searchError.term
    }
}
