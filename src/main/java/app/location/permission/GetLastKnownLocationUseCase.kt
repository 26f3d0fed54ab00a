/*
 * Reads the device's last known location, but only when the availability checker reports Google
 * services and at least one location permission is granted. invoke returns a sealed result,
 * mapping unavailable services, missing permission or a wrapper error to NoLocation;
 * getLastLocation unwraps that result into a nullable Location.
 */
package app.location.permission

import javax.inject.Inject

import app.platform.ServiceAvailabilityChecker
import app.result.Result
import app.userlocation.AndroidLocationWrapper
import com.renvalio.location.api.model.domain.Location

/**
 * Gets the last known location.
 */
class GetLastKnownLocationUseCase @Inject constructor(
    private val androidLocationWrapper: AndroidLocationWrapper,
    private val mobileServicesChecker: ServiceAvailabilityChecker,
) {
    sealed class LocationResult {
        data object NoLocation : LocationResult()

        data class Success(val location: Location) : LocationResult()
    }

    suspend fun getLastLocation(): Location? {
        return when (val result = invoke()) {
            LocationResult.NoLocation -> null
            is LocationResult.Success -> result.location
        }
    }

    suspend operator fun invoke(): LocationResult {
        // && binds tighter than ||, so this means: services unavailable, or neither fine nor
        // coarse permission granted.
        return if (!mobileServicesChecker.isGoogleAvailable() || !androidLocationWrapper.hasFineLocationPermission() && !androidLocationWrapper.hasCoarseLocationPermission()) {
            LocationResult.NoLocation
        } else {
            // Any last known location is taken, however accurate; any error maps to NoLocation.
            when (val result = androidLocationWrapper.getLastKnownLocation(requireGoodLocation = false)) {
                is Result.Error -> LocationResult.NoLocation
                is Result.Success -> LocationResult.Success(result.value)
            }
        }
    }
}
