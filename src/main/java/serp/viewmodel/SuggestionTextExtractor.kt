package serp.viewmodel

import restaurant.model2.BaseItemView

/**
 * Custom supplier for suggestion text extraction
 */
object SuggestionTextExtractor : (BaseItemView) -> String {
    override fun invoke(suggestion: BaseItemView): String {
        // Returns the suggestion's text unchanged.
        return suggestion.text
    }
}
