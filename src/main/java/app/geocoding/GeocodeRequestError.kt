package app.geocoding

/**
 * A geocoding request the service answered with a failure status; [status] is that status as the
 * service gave it.
 */
data class GeocodeRequestError(val status: String) : Throwable()
