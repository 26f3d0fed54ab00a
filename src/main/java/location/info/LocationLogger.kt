/*
 * Turns each location info type into a LogEvent tagged Module=Location and hands it to Kirk for
 * recording. Each public method builds a fresh event, copies the info fields into its attribute
 * map under fixed keys, and calls kirk.log once. No state is shared between calls apart from the
 * injected Kirk. ModuleFeature holds the endpoint, the request type or a fixed migrator name, and
 * je_logtype carries the level. logApiError drops cancellations and sorts each remaining error
 * into an ErrorType value.
 */
package location.info

import app.diagnostics.LogAttributes as LogEvent
import app.diagnostics.LogLevel2
import app.geocoding.DialogType
import app.geocoding.GeocodeRequestError
import app.geocoding.NotFoundError
import app.geocoding.NotFoundFailure
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kirk.logging.Kirk
import retrofit2.HttpException

class LocationLogger @Inject constructor(private val kirk: Kirk) {
    /**
     * Treats CancellationException and its subclasses as cancellation; Kotlin coroutine
     * cancellation uses this same JVM class, so cancelled coroutine calls match too.
     */
    private fun isCancellation(
        error: Throwable,
    ): Boolean {
        return error is CancellationException
    }

    /**
     * Every attribute is always written; a null addressId becomes empty text, so the key is
     * present on each event.
     */
    fun logAddressGeocoding(addressGeocodingInfo: AddressGeocodingInfo) {
        val event = LogEvent()
        event.attributes["Module"] = "Location"
        event.attributes["ModuleFeature"] = addressGeocodingInfo.endpoint
        event.attributes["je_logtype"] = addressGeocodingInfo.logType.logType
        event.attributes["ApiProvider"] = addressGeocodingInfo.provider
        event.attributes["ApiParameters"] = addressGeocodingInfo.parameters
        event.attributes["Accuracy"] = addressGeocodingInfo.accuracy.accuracy
        event.attributes["AccuracyScore"] = addressGeocodingInfo.matchScore.score
        event.attributes["addressId"] = addressGeocodingInfo.addressId.orEmpty()
        kirk.log(event)
    }

    /**
     * Uses the same keys as logAddressGeocoding except Accuracy and addressId; AccuracyScore here
     * is the plain Int score.
     */
    fun logAddressAccuracy(addressAccuracyInfo: AddressAccuracyInfo) {
        val event = LogEvent()
        event.attributes["Module"] = "Location"
        event.attributes["ModuleFeature"] = addressAccuracyInfo.endpoint
        event.attributes["ApiProvider"] = addressAccuracyInfo.provider
        event.attributes["ApiParameters"] = addressAccuracyInfo.parameters
        event.attributes["AccuracyScore"] = addressAccuracyInfo.accuracy
        event.attributes["je_logtype"] = addressAccuracyInfo.logType.logType
        kirk.log(event)
    }

    /**
     * SuggestionsCount is stored as an Int, so an empty result logs 0 rather than omitting the
     * key.
     */
    fun logApiSuggestions(apiSuggestionsInfo: ApiSuggestionsInfo) {
        val event = LogEvent()
        event.attributes["Module"] = "Location"
        event.attributes["ModuleFeature"] = apiSuggestionsInfo.endpoint
        event.attributes["ApiProvider"] = apiSuggestionsInfo.provider
        event.attributes["ApiParameters"] = apiSuggestionsInfo.parameters
        event.attributes["SuggestionsCount"] = apiSuggestionsInfo.suggestionsCount
        event.attributes["je_logtype"] = apiSuggestionsInfo.logType.logType
        kirk.log(event)
    }

    /**
     * Optional fields are added only when non-null, so a minimal event has just Module,
     * ModuleFeature and je_logtype.
     */
    fun logGeolocation(geolocationInfo: GeolocationInfo) {
        val event = LogEvent()
        event.attributes["Module"] = "Location"
        event.attributes["ModuleFeature"] = geolocationInfo.requestType.geolocationRequestType
        event.attributes["je_logtype"] = geolocationInfo.logType.logType
        geolocationInfo.requestDurationMs?.let {
            event.attributes["ResponseTime"] = it
        }
        geolocationInfo.accuracyInMetres?.let {
            event.attributes["LocationAccuracyMetres"] = it
        }
        geolocationInfo.isAccurate?.let {
            event.attributes["LocationIsAccurate"] = it
        }
        geolocationInfo.isFresh?.let {
            event.attributes["LocationIsFresh"] = it
        }
        geolocationInfo.locationAgeMs?.let {
            // The conversion truncates, so an age of 2500 ms logs LocationAgeSec = 2.
            event.attributes["LocationAgeSec"] = TimeUnit.MILLISECONDS.toSeconds(it)
        }
        geolocationInfo.errorType?.let {
            event.attributes["ErrorType"] = it.geolocationErrorType
        }
        geolocationInfo.exception?.let {
            // The Throwable object is stored as is, whereas logApiError stores its string form.
            event.attributes["Message"] = it
        }
        kirk.log(event)
    }

    fun logApiError(apiErrorInfo: ApiErrorInfo) {
        // Cancellations are not logged
        if (isCancellation(apiErrorInfo.error)) return

        val event = LogEvent()
        event.attributes["Module"] = "Location"
        event.attributes["ModuleFeature"] = apiErrorInfo.endpoint
        event.attributes["ApiProvider"] = apiErrorInfo.provider
        event.attributes["ApiParameters"] = apiErrorInfo.parameters
        event.attributes["je_logtype"] = apiErrorInfo.logType.logType
        // The string template calls toString, which gives the class name followed by the message,
        // for example "java.io.IOException: timeout".
        event.attributes["Message"] = "${apiErrorInfo.error}"
        val keyApiErrorType = "ErrorType"
        val error = apiErrorInfo.error

        // Branches are tested top to bottom and the first matching type wins. An HTTP failure logs
        // its numeric status code, for example 404. An IOException logs "network", and any other
        // throwable logs "exception".
        event.attributes[keyApiErrorType] = when (error) {
            is NotFoundFailure -> {
                "not_found"
            }

            is NotFoundError -> {
                "zero_results"
            }

            is GeocodeRequestError -> {
                (apiErrorInfo.error as GeocodeRequestError).status
            }

            is DialogType -> {
                (apiErrorInfo.error as DialogType).reason
            }

            is HttpException -> {
                (apiErrorInfo.error as HttpException).code()
            }

            is IOException -> {
                "network"
            }

            else -> {
                "exception"
            }
        }
        kirk.log(event)
    }

    /**
     * Logs only the failure's message at ERROR level, under the fixed migrator feature name.
     */
    fun logLegacyMigrationError(error: SearchHistoryFailureEvent) {
        val event = LogEvent()
        event.attributes["Module"] = "Location"
        event.attributes["ModuleFeature"] = "LegacyAddressMigrator"
        // The LogLevel2 itself is stored here, whereas other methods store its logType value.
        event.attributes["je_logtype"] = LogLevel2.ERROR
        event.attributes["Message"] = error.message
        kirk.log(event)
    }

    /**
     * Counts are written as strings; for example, 3 of 5 gives migratedAddressCount "3" and
     * totalAddresses "5".
     */
    fun logLegacyMigrationSuccess(success: LegacyMigrationSuccessInfo) {
        val event = LogEvent()
        event.attributes["Module"] = "Location"
        event.attributes["ModuleFeature"] = "LegacyAddressMigrator"
        event.attributes["je_logtype"] = LogLevel2.INFO
        event.attributes["Message"] = success.message
        event.attributes["migratedAddressCount"] = "${success.migratedCount}"
        event.attributes["totalAddresses"] = "${success.totalCount}"
        kirk.log(event)
    }
}
