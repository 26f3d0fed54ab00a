/*
 * Holds one search suggestion: display text, id, optional postcode, its AddressType and a
 * SuggestionKind.
 */
package address.search

data class AddressSuggestion(
    val description: String,
    val id: String,
    val postcode: String?,
    val type: AddressType,
    val next: SuggestionKind,
)
