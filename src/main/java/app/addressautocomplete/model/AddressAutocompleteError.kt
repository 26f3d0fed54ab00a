package app.addressautocomplete.model

/**
 * Why an address autocomplete call (suggestions or details) gave no answer.
 */
sealed class AddressAutocompleteError {
    data object NetworkError : AddressAutocompleteError()
    data class HttpError(val code: Int) : AddressAutocompleteError()
    data object NotFound : AddressAutocompleteError()
    /** The details call succeeded but held no address. */
    data object NoDetails : AddressAutocompleteError()
    data object UnknownError : AddressAutocompleteError()
}
