/*
 * Pairs a list of suggestions with the text search query they came from.
 */
package restaurant.model2

import app.search.model.TextSearchQuery

data class SuggestionsResponse(
  val usedTextSearchQuery: TextSearchQuery,
  val suggestions: List<Suggestion>,
)
