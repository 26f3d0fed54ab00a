/*
 * Publishes location results as LiveData through the fused location client. While it has
 * observers, it asks for balanced-power updates and posts each newest location. getCurrentLocation
 * gives a one-shot result in three steps: it checks the location settings, tries the last known
 * location through CurrentLocationListener, then falls back to one high-accuracy update. All of
 * this is bounded by a 10-second timeout. Errors become LocationServicesDisabled or
 * LocationServicesNotAvailable, which are both returned and posted. lastSuccessfulLocation is
 * shared with the listeners in this package.
 */
package com.telvinor.android.repositories.userlocation

import android.content.Context
import android.location.Location
import android.os.Looper
import androidx.lifecycle.LiveData
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import com.telvinor.android.common.tools.isLocationPermissionGranted
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

@Singleton
class UserLocationProvider @Inject constructor(context: Context) : LiveData<UserLocationResult>() {

    /**
     * Each read returns the application context, so the Play services clients below never hold the
     * injected context itself.
     */
    internal val context: Context = context
        get() = field.applicationContext

    internal val fusedLocationProviderClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(this.context)

    /**
     * Written by the update callback here and by this package's listeners; outside code can only
     * read it.
     */
    var lastSuccessfulLocation: Location? = null
        internal set

    /**
     * Background updates while observed: every 10 s, but accepted as often as every 5 s.
     */
    private val locationUpdatesRequest: LocationRequest = LocationRequest().apply {
        priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
        interval = 10000
        fastestInterval = 5000
    }

    /**
     * The getter builds a new request on each read. Its expiry equals the coroutine timeout, so a
     * pending one-shot request stops at about the same time the caller gives up.
     */
    internal val immediateLocationRequest: LocationRequest
        get() = LocationRequest().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            interval = 2000
            numUpdates = 1
            setExpirationDuration(TIMEOUT_MILLISECONDS)
        }

    private val settingsClient: SettingsClient = LocationServices.getSettingsClient(this.context)
    /**
     * The check uses the high-accuracy one-shot request, so it asks whether the settings allow
     * that request.
     */
    private val settingsRequest: LocationSettingsRequest = LocationSettingsRequest.Builder()
        .addLocationRequest(immediateLocationRequest)
        .build()

    private val callback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            // A result with no last location posts nothing and leaves lastSuccessfulLocation
            // unchanged.
            locationResult.lastLocation?.let {
                postValue(UserLocationSuccess(it))
                lastSuccessfulLocation = it
            }
        }
    }

    override fun onActive() {
        // Without permission no updates start; notifyPermissionGranted starts them later.
        if (context.isLocationPermissionGranted()) {
            fusedLocationProviderClient.requestLocationUpdates(
                locationUpdatesRequest,
                callback,
                Looper.getMainLooper()
            )
        }
    }

    override fun onInactive() {
        fusedLocationProviderClient.removeLocationUpdates(callback)
    }

    fun notifyPermissionGranted() {
        // onActive runs only when observers first arrive, so a permission granted while already
        // observed needs this call to start updates.
        if (context.isLocationPermissionGranted() && hasActiveObservers()) {
            fusedLocationProviderClient.requestLocationUpdates(
                locationUpdatesRequest,
                callback,
                Looper.getMainLooper()
            )
        }
    }

    // Falls back to TimeoutError when no result arrives within the timeout.
    suspend fun getCurrentLocation(): UserLocationResult =
        withTimeoutOrNull(TIMEOUT_MILLISECONDS) {
            // The continuation is resumed by CurrentLocationListener, LocationUpdateCallback or
            // handleException. If none of them resumes it before the timeout, withTimeoutOrNull
            // cancels it and yields null.
            suspendCancellableCoroutine<UserLocationResult> { coroutine ->
                checkLocationSettings(
                    success = {
                        fusedLocationProviderClient.lastLocation
                            .addOnCompleteListener(CurrentLocationListener(this@UserLocationProvider, coroutine))
                    },
                    failure = { handleException(it, coroutine) }
                )
            }
        } ?: TimeoutError

    internal fun handleException(exception: ApiException, coroutine: CancellableContinuation<UserLocationResult>) {
        // RESOLUTION_REQUIRED means settings the user can change; the wrapped
        // ResolvableApiException lets the UI start that resolution. Any other status code counts
        // as unavailable.
        if (exception.statusCode == CommonStatusCodes.RESOLUTION_REQUIRED) {
            val locationServicesDisabled = LocationServicesDisabled(exception as ResolvableApiException)
            coroutine.resume(locationServicesDisabled)
            postValue(locationServicesDisabled)
        } else {
            coroutine.resume(LocationServicesNotAvailable)
            postValue(LocationServicesNotAvailable)
        }
    }

    /** Open to this package's listeners, which post the locations they get. */
    public override fun postValue(value: UserLocationResult?) = super.postValue(value)

    fun checkLocationSettings(success: (Unit) -> Unit, failure: (exception: ApiException) -> Unit) {
        settingsClient.checkLocationSettings(settingsRequest)
            .addOnCompleteListener { task: Task<LocationSettingsResponse> ->
                try {
                    task.getResult(ApiException::class.java)
                    success(Unit)
                } catch (exception: ApiException) {
                    failure(exception)
                }
            }
    }

    companion object {
        /**
         * Used for both the suspend timeout and the expiry of the one-shot request.
         */
        private const val TIMEOUT_MILLISECONDS = 10000L
    }
}
