/*
 * Describes one location request for LocationLogger.logGeolocation; each nullable field left null
 * is omitted from the logged event rather than written as empty.
 */
package location.info

import app.diagnostics.LogLevel2

data class GeolocationInfo(
    val requestType: GeolocationRequestType,
    val accuracyInMetres: Int? = null,
    val requestDurationMs: Int? = null,
    val locationAgeMs: Long? = null,
    val isFresh: Boolean? = null,
    val isAccurate: Boolean? = null,
    val errorType: GeolocationErrorType? = null,
    val logType: LogLevel2 = LogLevel2.INFO,
    val exception: Throwable? = null,
)
