/*
 * Bundles a user input string, its suggestions response and whether dish suggestion search has
 * focus.
 */
package dorbenor

import restaurant.model2.SuggestionsResponse

public data class DisplaySuggestionsState(
    val cyleRexUserInput: String,
    val suggestionResponse: SuggestionsResponse,
    val dishSuggestionsSearchHasFocus: Boolean,
)
