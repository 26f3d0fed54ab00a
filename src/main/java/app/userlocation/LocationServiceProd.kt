/*
 * Implements UserLocationProvider on top of AndroidLocationWrapper and turns permission state into
 * typed errors before any location request. getUserLocation checks permission, then location
 * settings, then fetches a fix, chaining the steps with flatMap. getLocationOrFallback skips the
 * settings check and reads the last known fix.
 */
package app.userlocation

import javax.inject.Inject
import app.preferences.AppPreferences
import app.result.Result as Result2
import app.result.asError
import app.result.asSuccess
import app.result.flatMap
import com.renvalio.location.api.model.domain.Location

class LocationServiceProd @Inject constructor(
    private val androidLocationWrapper: AndroidLocationWrapper,
    private val preferences: AppPreferences,
) : UserLocationProvider {

    /**
     * Only fine permission counts, so a grant that is coarse only returns false here.
     */
    override fun hasLocationPermission(): Boolean {
        return androidLocationWrapper.hasFineLocationPermission()
    }

    override suspend fun getUserLocation(requireGoodLocation: Boolean): Result2<Throwable, Location> {
        val permission = when {
            androidLocationWrapper.hasFineLocationPermission() -> Unit.asSuccess()
            // Coarse permission without fine yields ApproximateOnlyError, not a location.
            androidLocationWrapper.hasCoarseLocationPermission() -> ApproximateOnlyError.asError()
            else -> {
                // The stored preference decides whether NoPermission reports a permanent denial.
                val permanentlyDenied = preferences.isLocationPermissionDenied()
                NoPermission(permanentlyDenied).asError()
            }
        }
        return permission
            .flatMap { androidLocationWrapper.checkLocationSettings() }
            .flatMap { androidLocationWrapper.getUserLocation(requireGoodLocation) }
    }

    /**
     * Both permission branches make the same call, taking the last known fix without a quality check.
     */
    override suspend fun getLocationOrFallback(): Result2<Throwable, Location> {
        return when {
            androidLocationWrapper.hasFineLocationPermission() ->
                androidLocationWrapper.getLastKnownLocation(requireGoodLocation = false)

            androidLocationWrapper.hasCoarseLocationPermission() ->
                androidLocationWrapper.getLastKnownLocation(requireGoodLocation = false)

            else -> NoPermission(false).asError()
        }
    }
}
