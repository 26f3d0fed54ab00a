/*
 * Wraps the fused location provider from Google Play services so callers can check location
 * settings, read the last known location and request a current fix as suspending calls that return
 * a Result2 instead of throwing. Each query turns a Task callback into a resumed continuation
 * inside withTimeout. Its success, null and failure paths each write a DebugLogger line and send a
 * GeolocationInfo to LocationLogger before resuming. Non-null fixes pass through
 * resumeWithLocation, which, when requireGoodLocation is set, rejects fixes older than one minute
 * or less accurate than 100 metres. The non-cached flag, read once at construction, picks both the
 * client instance and the request type reported in the logs.
 */
package app.userlocation

import javax.inject.Inject

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import androidx.core.content.ContextCompat
import app.crashlog.DebugLogger
import app.diagnostics.LogLevel2
import app.factory.NonCachedLocationFlagProvider
import app.result.Result as Result2
import app.result.asError
import app.result.asSuccess
import app.result.map
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.renvalio.location.api.model.domain.Location as DomainLocation
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import location.info.GeolocationErrorType
import location.info.GeolocationInfo
import location.info.GeolocationRequestType
import location.info.LocationLogger
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume

/**
 * The flag provider is consulted only once, here in the constructor, so a later change to the flag
 * does not reach an existing instance.
 */
class AndroidLocationWrapper @Inject constructor(
    private val context: Context,
    private val locationLogger: LocationLogger,
    locationNonCachedProviderFeature: NonCachedLocationFlagProvider,
) {
    /**
     * Client created once and reused whenever the non-cached flag is off; see getClient.
     */
    private val fusedLocationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    /**
     * It selects the client in getClient and the GeolocationRequestType attached to every log
     * entry.
     */
    private var useNonCachedProvider = locationNonCachedProviderFeature.isEnabled()

    /**
     * Asks the settings client whether the device settings satisfy a high-accuracy request with a
     * ten-second interval. SettingsResultListener resumes with Unit on success or with the thrown
     * error, such as an ApiException, on failure. There is no timeout, so the caller stays
     * suspended until the task completes or the coroutine is cancelled.
     */
    suspend fun checkLocationSettings(): Result2<Throwable, Unit> =
        suspendCancellableCoroutine { continuation ->
            val locationRequest = LocationRequest.Builder(
                Priority.PRIORITY_HIGH_ACCURACY,
                TimeUnit.SECONDS.toMillis(10)
            ).build()

            val settingsRequest = LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
                .build()

            // addOnCompleteListener fires for both success and failure, so the continuation is
            // resumed whichever way the task ends.
            LocationServices.getSettingsClient(context)
                .checkLocationSettings(settingsRequest)
                .addOnCompleteListener(SettingsResultListener(continuation))
        }

    /**
     * Returns the provider's last location as a DomainLocation, or an error:
     * LocationUnavailableError for a null location or a failed task, LocationNotGoodEnoughError
     * when requireGoodLocation rejects the fix, and LocationTimeoutError if the task gives no
     * answer within one second.
     */
    suspend fun getLastKnownLocation(
        requireGoodLocation: Boolean,
    ): Result2<Throwable, DomainLocation> {
        // Computed before the try so the timeout handler reports the same request type as the
        // callbacks.
        val requestType =
            if (useNonCachedProvider) GeolocationRequestType.GET_LAST_KNOWN_LOCATION_NON_CACHED
            else GeolocationRequestType.GET_LAST_KNOWN_LOCATION

        try {
            // Taken before withTimeout, so the durations logged in the callbacks include the whole
            // wait for the task.
            val startTime = System.currentTimeMillis()
            // When the second runs out, withTimeout throws TimeoutCancellationException rather
            // than returning a value; the catch below turns that into LocationTimeoutError.
            return withTimeout(TimeUnit.SECONDS.toMillis(1)) {
                suspendCancellableCoroutine { continuation ->
                    getClient()
                        .lastLocation
                        .addOnSuccessListener(
                            SuccessListenerAdapter { location: Location? ->
                                if (location != null) {
                                    // Whole seconds for the debug line only; toSeconds truncates,
                                    // so a fix 59,900 ms old prints as 59s.
                                    val ageSec = TimeUnit.MILLISECONDS.toSeconds(
                                        System.currentTimeMillis() - location.time
                                    )
                                    val duration: Int =
                                        (System.currentTimeMillis() - startTime).toInt()

                                    DebugLogger.logDebug(
                                        "AndroidLocationWrapper",
                                        "getLastKnownLocation returned Location: [${location.latitude}, ${location.longitude}], Accuracy: ${location.accuracy}m, Age: ${ageSec}s in ${duration}ms"
                                    )
                                    // Applies the requireGoodLocation check, logs to
                                    // LocationLogger and resumes, but only while the continuation
                                    // is still active.
                                    resumeWithLocation(
                                        continuation,
                                        requireGoodLocation,
                                        location,
                                        requestType,
                                        duration
                                    )
                                } else {
                                    val duration =
                                        (System.currentTimeMillis() - startTime).toInt()
                                    DebugLogger.logError(
                                        "AndroidLocationWrapper",
                                        "getLastKnownLocation returned null location in ${duration}ms"
                                    )
                                    locationLogger.logGeolocation(
                                        GeolocationInfo(
                                            requestType = requestType,
                                            requestDurationMs = duration,
                                            errorType = GeolocationErrorType.NULL_LOCATION,
                                            logType = LogLevel2.ERROR
                                        )
                                    )
                                    // A null location gives the same LocationUnavailableError as a
                                    // failed task, so the two cases differ only in the logged
                                    // errorType.
                                    continuation.resume(LocationUnavailableError.asError())
                                }
                            }
                        )
                        .addOnFailureListener { exception ->
                            val duration =
                                (System.currentTimeMillis() - startTime).toInt()
                            DebugLogger.logError(
                                "AndroidLocationWrapper",
                                "getLastKnownLocation failed: $exception in ${duration}ms"
                            )
                            locationLogger.logGeolocation(
                                GeolocationInfo(
                                    requestType = requestType,
                                    requestDurationMs = duration,
                                    errorType = GeolocationErrorType.TIMEOUT,
                                    logType = LogLevel2.ERROR,
                                    exception = exception
                                )
                            )
                            continuation.resume(LocationUnavailableError.asError())
                        }
                }
            }
        } catch (timeout: TimeoutCancellationException) {
            // Reached only when the one-second limit expires; this log entry carries no
            // requestDurationMs because the elapsed time is not measured on this path.
            DebugLogger.logError(
                "AndroidLocationWrapper",
                "getLastKnownLocation TimeoutCancellationException"
            )

            locationLogger.logGeolocation(
                GeolocationInfo(
                    requestType = requestType,
                    errorType = GeolocationErrorType.TIMEOUT,
                    logType = LogLevel2.ERROR
                )
            )
            return LocationTimeoutError.asError()
        }
    }

    /**
     * Requests a fresh high-accuracy fix through getCurrentLocation and maps the outcome to the
     * same errors as getLastKnownLocation. A cached fix up to one minute old may be returned. The
     * provider's ten-second duration is matched by a ten-second coroutine timeout, which gives
     * LocationTimeoutError.
     */
    suspend fun getUserLocation(
        requireGoodLocation: Boolean,
    ): Result2<Throwable, DomainLocation> {
        try {
            // If this limit ends the call first, cancellation runs invokeOnCancellation below,
            // which cancels the token and with it the pending provider request.
            return withTimeout(TimeUnit.SECONDS.toMillis(10)) {
                suspendCancellableCoroutine { continuation ->
                    val cancellationTokenSource = CancellationTokenSource()
                    // Scoped to this block, so the timeout handler below recomputes it from the
                    // same two inputs.
                    val requestType = requestTypeFor(useNonCachedProvider, requireGoodLocation)
                    // setMaxUpdateAgeMillis lets the provider answer at once with a fix under one
                    // minute old, the same age limit that isRecent applies.
                    val request = CurrentLocationRequest.Builder()
                        .setPriority(Priority.PRIORITY_HIGH_ACCURACY)
                        .setDurationMillis(TimeUnit.SECONDS.toMillis(10))
                        .setMaxUpdateAgeMillis(TimeUnit.MINUTES.toMillis(1))
                        .build()

                    DebugLogger.logDebug(
                        "AndroidLocationWrapper",
                        "getCurrentLocation started"
                    )

                    // Taken after the request is built, so the logged duration covers only the
                    // provider call.
                    val startTime = System.currentTimeMillis()
                    getClient()
                        .getCurrentLocation(request, cancellationTokenSource.token)
                        .addOnSuccessListener(SuccessListenerAdapter { location: Location? ->
                            val duration = (System.currentTimeMillis() - startTime).toInt()
                            if (location != null) {
                                val ageSec = TimeUnit.MILLISECONDS.toSeconds(
                                    System.currentTimeMillis() - location.time
                                )
                                DebugLogger.logDebug(
                                    "AndroidLocationWrapper",
                                    "getCurrentLocation success in ${duration}ms: Location: [${location.latitude}, ${location.longitude}] Accuracy: ${location.accuracy}m Age: ${ageSec}s"
                                )
                                resumeWithLocation(
                                    continuation,
                                    requireGoodLocation,
                                    location,
                                    requestType,
                                    requestDurationMs = duration
                                )
                            } else {
                                DebugLogger.logError(
                                    "AndroidLocationWrapper",
                                    "getCurrentLocation returned null location in ${duration}ms"
                                )
                                locationLogger.logGeolocation(
                                    GeolocationInfo(
                                        requestType = requestType,
                                        requestDurationMs = duration,
                                        errorType = GeolocationErrorType.NULL_LOCATION,
                                        logType = LogLevel2.ERROR
                                    )
                                )
                                continuation.resume(LocationUnavailableError.asError())
                            }
                        })
                        .addOnFailureListener { exception ->
                            val duration = (System.currentTimeMillis() - startTime).toInt()
                            DebugLogger.logError(
                                "AndroidLocationWrapper",
                                "getCurrentLocation failed in ${duration}ms: $exception"
                            )
                            locationLogger.logGeolocation(
                                GeolocationInfo(
                                    requestType = requestType,
                                    requestDurationMs = duration,
                                    errorType = GeolocationErrorType.EXCEPTION,
                                    logType = LogLevel2.ERROR,
                                    exception = exception
                                )
                            )
                            continuation.resume(LocationUnavailableError.asError())
                        }

                    // Stop the pending location request when the coroutine is cancelled.
                    continuation.invokeOnCancellation {
                        cancellationTokenSource.cancel()
                        DebugLogger.logDebug("AndroidLocationWrapper", "getCurrentLocation cancelled")
                    }
                }
            }
        } catch (timeout: TimeoutCancellationException) {
            DebugLogger.logError(
                "AndroidLocationWrapper",
                "getCurrentLocation TimeoutCancellationException"
            )

            // Same inputs as inside the block, so the logged type matches the one the callbacks
            // would have used.
            locationLogger.logGeolocation(
                GeolocationInfo(
                    requestType = requestTypeFor(useNonCachedProvider, requireGoodLocation),
                    errorType = GeolocationErrorType.TIMEOUT,
                    logType = LogLevel2.ERROR
                )
            )
            return LocationTimeoutError.asError()
        }
    }

    /**
     * Final step shared by both location queries. While the continuation is active it classifies
     * the fix, logs accuracy, age and freshness, and resumes with either
     * LocationNotGoodEnoughError or the coordinates. An inactive continuation, for example after a
     * timeout cancelled the call, is left alone, so a late callback does not resume it again.
     */
    private fun resumeWithLocation(
        continuation: CancellableContinuation<Result2<Throwable, DomainLocation>>,
        requireGoodLocation: Boolean,
        location: Location,
        request: GeolocationRequestType,
        requestDurationMs: Int
    ) {
        if (continuation.isActive) {
            // Without requireGoodLocation every non-null fix succeeds, however old or inaccurate.
            if (requireGoodLocation && !isGoodEnough(location)) {
                // Despite the name this holds milliseconds, matching the locationAgeMs field it is logged
                // into; the same is true in the success branch below.
                val ageSec = System.currentTimeMillis() - location.time
                // toInt truncates the Float, so 99.7 m is logged as 99.
                val accuracy = location.accuracy.toInt()
                val isAccurate = isAccurate(location)
                val isRecent = isRecent(location)
                // Examples: 90 s old at 40 m gives STALE; 90 s old at 250 m gives
                // INACCURATE_AND_STALE; 20 s old at 250 m gives INACCURATE. The last else is
                // reached only for an accurate fix, which must therefore be stale for isGoodEnough
                // to have failed.
                val errorType =
                    if (!isRecent(location) && !isAccurate(location)) GeolocationErrorType.INACCURATE_AND_STALE
                    else if (!isAccurate(location)) GeolocationErrorType.INACCURATE
                    else GeolocationErrorType.STALE

                locationLogger.logGeolocation(
                    GeolocationInfo(
                        requestType = request,
                        accuracyInMetres = accuracy,
                        requestDurationMs = requestDurationMs,
                        locationAgeMs = ageSec,
                        isFresh = isRecent,
                        isAccurate = isAccurate,
                        errorType = errorType,
                        logType = LogLevel2.ERROR
                    )
                )

                continuation.resume(
                    LocationNotGoodEnoughError.asError()
                )
            } else {
                val accuracy = location.accuracy.toInt()
                val ageSec = System.currentTimeMillis() - location.time
                val isAccurate = isAccurate(location)
                val isRecent = isRecent(location)

                locationLogger.logGeolocation(
                    GeolocationInfo(
                        requestType = request,
                        accuracyInMetres = accuracy,
                        requestDurationMs = requestDurationMs,
                        locationAgeMs = ageSec,
                        isFresh = isRecent,
                        isAccurate = isAccurate,
                    )
                )

                // Only latitude and longitude are kept; accuracy, time and the other Location
                // fields are dropped.
                continuation.resume(
                    DomainLocation(latitude = location.latitude, longitude = location.longitude).asSuccess()
                )
            }
        }
    }

    /**
     * Inclusive bound: an accuracy of exactly 100 m counts as accurate.
     */
    private fun isAccurate(location: Location) = location.accuracy <= ACCEPTABLE_ACCURACY_METRES

    private fun isRecent(location: Location): Boolean {
        val ageMs = System.currentTimeMillis() - location.time
        // Exclusive bound: a fix exactly 60,000 ms old is stale, while a location time ahead of
        // the device clock gives a negative age and counts as recent.
        return ageMs < TimeUnit.MINUTES.toMillis(1)
    }

    /**
     * Both rules must hold; the debug line is written on every call, so each requireGoodLocation
     * check leaves one entry.
     */
    private fun isGoodEnough(location: Location): Boolean {
        val isGood = isRecent(location) && isAccurate(location)
        val age = TimeUnit.MILLISECONDS.toSeconds(
            System.currentTimeMillis() - location.time
        )
        DebugLogger.logDebug(
            "AndroidLocationWrapper",
            "isLocationGoodEnough ($isGood): Location: [${location.latitude}, ${location.longitude}], Accuracy: ${location.accuracy}m, Age: ${age}s"
        )
        return isGood
    }

    private fun getClient(): FusedLocationProviderClient {
        // With the non-cached flag on, each call fetches a new client from LocationServices
        // instead of reusing fusedLocationClient.
        return if (useNonCachedProvider) LocationServices.getFusedLocationProviderClient(context) else fusedLocationClient
    }

    /**
     * Reports only the current grant state through ContextCompat; it does not request the
     * permission.
     */
    fun hasCoarseLocationPermission() =
        ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

    fun hasFineLocationPermission() =
        ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

    /**
     * The non-cached flag is checked first, so true and false give
     * GET_CURRENT_LOCATION_ANY_NON_CACHED, and false and true give GET_CURRENT_LOCATION_GOOD.
     * getLastKnownLocation does not use this and picks between its own two types.
     */
    fun requestTypeFor(isNonCachedProviderEnabled: Boolean, requireGoodLocation: Boolean) =
        when {
            isNonCachedProviderEnabled && requireGoodLocation -> GeolocationRequestType.GET_CURRENT_LOCATION_GOOD_NON_CACHED
            isNonCachedProviderEnabled -> GeolocationRequestType.GET_CURRENT_LOCATION_ANY_NON_CACHED
            requireGoodLocation -> GeolocationRequestType.GET_CURRENT_LOCATION_GOOD
            else -> GeolocationRequestType.GET_CURRENT_LOCATION_ANY
        }

    /**
     * Adapts a Kotlin lambda to OnSuccessListener, so the success callbacks above can take the
     * nullable Location as a lambda parameter.
     */
    private class SuccessListenerAdapter<T>(private val function: (value: T) -> Unit) :
        OnSuccessListener<T> {
        override fun onSuccess(value: T) = function(value)
    }

    /**
     * Turns the completed settings task into a Result2: getResult with ApiException rethrows the
     * task's failure, and the catch wraps it, or any other Throwable, as an error.
     */
    private class SettingsResultListener(
        private val continuation: CancellableContinuation<Result2<Throwable, Unit>>,
    ) : OnCompleteListener<LocationSettingsResponse> {
        override fun onComplete(result: Task<LocationSettingsResponse>) {
            val response: Result2<Throwable, LocationSettingsResponse> = try {
                result.getResult(ApiException::class.java).asSuccess()
            } catch (e: Throwable) {
                e.asError()
            }
            // map with an empty lambda discards the LocationSettingsResponse, so callers see
            // success only as Unit.
            continuation.resume(response.map {})
        }
    }

    companion object {
        /**
         * Upper bound in metres used by isAccurate, and so by isGoodEnough.
         */
        private const val ACCEPTABLE_ACCURACY_METRES = 100
    }
}
