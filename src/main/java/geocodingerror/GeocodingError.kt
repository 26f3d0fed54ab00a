package geocodingerror

/**
 * Why a geocoding call (forward, reverse or suggestions) gave no address.
 */
sealed class GeocodingError : location.error.LocationError {
    data object NotFound : GeocodingError()
    data object NetworkError : GeocodingError()
    /** The service answered with a status other than OK. */
    data class RequestError(val status: String) : GeocodingError()
    data object UnknownError : GeocodingError()
}

/** The screen's error for a failed geocoding call. */
fun GeocodingError.toGeocodingErrorState(): model.UIError = when (this) {
    GeocodingError.NetworkError -> model.UIError.NoConnection
    GeocodingError.NotFound -> model.UIError.NoResults
    is GeocodingError.RequestError, GeocodingError.UnknownError -> model.UIError.Generic
}
