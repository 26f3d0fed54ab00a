/*
 * Pairs a suggestion string with its SuggestionCategory; toString prints both fields by name.
 */
package restaurant.model2

import com.renvalio.serp.shared.api.model.suggestionsearch.SuggestionCategory

data class Suggestion(
    val suggestion: String,
    val category: SuggestionCategory,
) {
    override fun toString(): String = "Suggestion(suggestion=$suggestion, category=$category)"
}
