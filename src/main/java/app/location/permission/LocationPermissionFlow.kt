package app.location.permission

import javax.inject.Inject

import android.app.Activity
import androidx.activity.result.ActivityResultRegistry
import androidx.lifecycle.LifecycleOwner
import app.userlocation.LocationPermissionStatus
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Builds a fresh flow per call and wires all three launchers into it, replacing any launchers the
 * helper held before.
 */
class LocationPermissionFlow @Inject constructor() {
    fun observeLocationPermission(
        activity: Activity,
        owner: LifecycleOwner,
        registry: ActivityResultRegistry,
        locationActivityResultHelper: LocationActivityResultHelper,
    ): SharedFlow<Pair<Boolean, LocationPermissionStatus>> {
        // Emits whether precise location is available, paired with the status that produced it
        val precisePermissionAvailability = MutableSharedFlow<Pair<Boolean, LocationPermissionStatus>>()

        // Handles the result of the runtime location permission request
        locationActivityResultHelper.initializeActivityResultLauncher(
            owner,
            activity,
            registry,
            precisePermissionAvailability,
        )

        // Handles the return from the app settings screen
        locationActivityResultHelper.initializePermissionsResultLauncher(
            owner,
            registry,
            precisePermissionAvailability,
        )

        // Handles the result of the location settings resolution
        locationActivityResultHelper.initializeSettingsResultLauncher(
            owner,
            registry,
            precisePermissionAvailability,
        )
        // The flow has no replay or buffer, so emit suspends until collectors take each value, and
        // an emission with no collector yet is lost; collect before launching any request.
        return precisePermissionAvailability
    }
}
