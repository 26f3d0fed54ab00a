package errormapping

import app.geocoding.GeocodeRequestError
import app.geocoding.NotFoundError
import app.geocoding.NotFoundFailure
import geocodingerror.GeocodingError
import java.io.IOException

/** The [GeocodingError] for a failed geocoding call. */
fun Throwable.toGeocodingError(): GeocodingError = when (this) {
    is NotFoundFailure, is NotFoundError -> GeocodingError.NotFound
    is GeocodeRequestError -> GeocodingError.RequestError(status)
    is IOException -> GeocodingError.NetworkError
    else -> GeocodingError.UnknownError
}
