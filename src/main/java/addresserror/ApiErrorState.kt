package addresserror

import app.addressautocomplete.model.AddressAutocompleteError
import model.UIError

/** The screen's error for a failed autocomplete call (suggestions or details). */
fun AddressAutocompleteError.toApiErrorState(): UIError = when (this) {
    AddressAutocompleteError.NetworkError -> UIError.NoConnection
    AddressAutocompleteError.NotFound -> UIError.NoResults
    is AddressAutocompleteError.HttpError, AddressAutocompleteError.NoDetails, AddressAutocompleteError.UnknownError -> UIError.Generic
}
