package com.telvinor.android.repositories.userlocation

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Waits for the one fresh fix asked for when no recent one was cached: keeps it as the last
 * successful location, posts it to the observers, resumes the caller and stops the updates.
 */
internal class LocationUpdateCallback(
    private val provider: UserLocationProvider,
    private val coroutine: CancellableContinuation<UserLocationResult>
) : LocationCallback() {

    override fun onLocationResult(locationResult: LocationResult) {
        provider.fusedLocationProviderClient.removeLocationUpdates(this)
        val location = locationResult.lastLocation ?: return
        provider.lastSuccessfulLocation = location
        val locationSuccess = UserLocationSuccess(location)
        provider.postValue(locationSuccess)
        coroutine.resume(locationSuccess)
    }
}
