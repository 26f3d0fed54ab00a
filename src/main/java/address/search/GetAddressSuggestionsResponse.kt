/*
 * Returns the suggestion list together with a non-null session string.
 */
package address.search

data class GetAddressSuggestionsResponse(val suggestions: List<AddressSuggestion>, val session: String)
