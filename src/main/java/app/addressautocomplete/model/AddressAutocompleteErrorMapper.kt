package app.addressautocomplete.model

import app.geocoding.NotFoundError
import java.io.IOException
import retrofit2.HttpException

/**
 * Maps the failure of an address autocomplete call to an [AddressAutocompleteError].
 */
object AddressAutocompleteErrorMapper {
    fun map(error: Throwable): AddressAutocompleteError = when (error) {
        is NotFoundError -> AddressAutocompleteError.NotFound
        is HttpException -> if (error.code() == 404) AddressAutocompleteError.NotFound else AddressAutocompleteError.HttpError(error.code())
        is IOException -> AddressAutocompleteError.NetworkError
        else -> AddressAutocompleteError.UnknownError
    }
}
