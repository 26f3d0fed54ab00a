package app.userlocation

import app.result.Result as Result2
import com.renvalio.location.api.model.domain.Location

interface UserLocationProvider {
    fun hasLocationPermission(): Boolean

    /**
     * Fails with a permission or settings error before any location lookup is tried.
     */
    suspend fun getUserLocation(requireGoodLocation: Boolean = true): Result2<Throwable, Location>

    /**
     * Returns the last known device location when fine or coarse location permission
     * is granted, otherwise a [NoPermission] error.
     */
    suspend fun getLocationOrFallback(): Result2<Throwable, Location>
}
