/*
 * Turns a thrown error into a RestaurantInfoError so callers can match on failure kinds rather
 * than exception types.
 */
package age.verification2

import retrofit2.HttpException
import java.io.IOException

class RestaurantInfoErrorMapper {

    fun toError(error: Throwable): RestaurantInfoError {
        // Any IOException becomes NetworkError and anything unmatched becomes UnknownError; a
        // missing error body or message becomes an empty string.
        return when (error) {
            is HttpException -> RestaurantInfoError.HttpError(error.code(), error.response()?.errorBody()?.string() ?: "")
            is UnsupportedOperationException -> RestaurantInfoError.UnsupportedEndpointError(error.message ?: "")
            is IOException -> RestaurantInfoError.NetworkError
            else -> RestaurantInfoError.UnknownError
        }
    }
}
