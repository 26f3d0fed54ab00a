package app.location.permission

import javax.inject.Inject

import app.preferences.AppPreferences
import app.result.Result
import app.result.asError
import app.result.asSuccess
import app.result.flatMap
import app.userlocation.ApproximateOnlyError
import app.userlocation.AndroidLocationWrapper
import app.userlocation.NoPermission
import com.renvalio.location.api.model.domain.Location

class GetUserLocationUseCase @Inject constructor(
    private val androidLocationWrapper: AndroidLocationWrapper,
    private val preferences: AppPreferences,
) {
    /**
     * Errors come back in the Result instead of being thrown; a caller can pass false to accept a
     * lower quality fix.
     */
    suspend operator fun invoke(requireGoodLocation: Boolean = true): Result<Throwable, Location> {
        // Fine permission wins; coarse alone yields ApproximateOnlyError, and neither yields
        // NoPermission carrying the stored denied state.
        fun getPermissions() =
            when {
                androidLocationWrapper.hasFineLocationPermission() -> Unit.asSuccess()
                androidLocationWrapper.hasCoarseLocationPermission() -> ApproximateOnlyError.asError()
                else -> NoPermission(preferences.isLocationPermissionDenied).asError()
            }
        return getPermissions()
            .flatMap {
                // Settings are checked before the location is read; a settings error is returned
                // to the caller.
                androidLocationWrapper.checkLocationSettings()
            }
            .flatMap {
                androidLocationWrapper.getUserLocation(requireGoodLocation)
            }
    }
}
