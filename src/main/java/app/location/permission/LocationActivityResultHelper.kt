/*
 * Registers three activity-result launchers on a caller-supplied registry, and each one reports
 * its outcome into the same shared flow as a pair of precise-location availability and the status
 * that produced it. Each initialize method must run before its matching launch method, because the
 * launchers are lateinit and reading one early throws. Registering with a LifecycleOwner is also
 * only allowed before that owner reaches STARTED. Results are handled on the IO context in the
 * app-wide scope, so emits and preference writes run off the main thread.
 */
package app.location.permission

import javax.inject.Inject

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.LifecycleOwner
import app.preferences.AppPreferences
import app.settings.AppSettingsDispatcher
import app.userlocation.AndroidLocationWrapper
import app.userlocation.LocationPermissionStatus
import com.google.android.gms.common.api.ResolvableApiException
import coroutines.AppCoroutineScope
import coroutines.CoroutineContexts
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class LocationActivityResultHelper @Inject constructor(
    private val preferences: AppPreferences,
    private val androidLocationWrapper: AndroidLocationWrapper,
    private val appSettingsDispatcher: AppSettingsDispatcher,
    private val coroutineContexts: CoroutineContexts,
    private val scope: AppCoroutineScope,
) {
    /**
     * Assigned only by initializeActivityResultLauncher; the private setters keep callers from
     * swapping in their own launchers.
     */
    lateinit var activityResultLauncher: ActivityResultLauncher<Array<String>>
        private set
    lateinit var permissionsResultLauncher: ActivityResultLauncher<Intent>
        private set
    lateinit var settingsResultLauncher: ActivityResultLauncher<IntentSenderRequest>
        private set
    /**
     * The activity is captured so that, after a denial, it can be asked whether the system will
     * still show the permission rationale.
     */
    fun initializeActivityResultLauncher(
        owner: LifecycleOwner,
        activity: Activity,
        registry: ActivityResultRegistry,
        precisePermissionAvailability: MutableSharedFlow<Pair<Boolean, LocationPermissionStatus>>,
    ) {
        activityResultLauncher =
            registry.register(
                LOCATION_PERMISSION_LAUNCHER_KEY,
                owner,
                ActivityResultContracts.RequestMultiplePermissions(),
            ) { permissions ->
                scope.launch(coroutineContexts.ioContext) {
                    // Fine access is checked first, so a result of {fine: true, coarse: true}
                    // emits (true, None) and never reaches the approximate branch.
                    if (permissions[ACCESS_FINE_LOCATION] == true) { // has precise location
                        precisePermissionAvailability.emit(true to LocationPermissionStatus.None)
                        preferences.setLocationPermissionDenied(false)
                    } else if (permissions[ACCESS_COARSE_LOCATION] == true) { // only has approximate location
                        // For {fine: false, coarse: true}, this emits (false, ApproximateOnly) and
                        // clears any stored denial.
                        precisePermissionAvailability.emit(false to LocationPermissionStatus.ApproximateOnly)
                        preferences.setLocationPermissionDenied(false)
                    } else {
                        // This is read only after both permissions were refused. A false rationale
                        // answer is stored as a permanent denial, while a refusal that can still
                        // be explained clears the flag.
                        val neverAskAgain =
                            !activity.shouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION)
                        precisePermissionAvailability.emit(false to LocationPermissionStatus.NoPermission)
                        preferences.setLocationPermissionDenied(neverAskAgain)
                    }
                }
            }
    }

    fun initializePermissionsResultLauncher(
        owner: LifecycleOwner,
        registry: ActivityResultRegistry,
        precisePermissionAvailability: MutableSharedFlow<Pair<Boolean, LocationPermissionStatus>>,
    ) {
        permissionsResultLauncher =
            registry.register(
                PERMISSION_SETTINGS_LAUNCHER_KEY,
                owner,
                ActivityResultContracts.StartActivityForResult(),
            ) { _ ->
                scope.launch(coroutineContexts.ioContext) {
                    // The settings screen's result code is ignored. Fine permission is re-read
                    // directly, and the pair is always tagged NoPermission whether or not access
                    // was granted there.
                    precisePermissionAvailability.emit(
                        androidLocationWrapper.hasFineLocationPermission() to LocationPermissionStatus.NoPermission
                    )
                }
            }
    }

    fun initializeSettingsResultLauncher(
        owner: LifecycleOwner,
        registry: ActivityResultRegistry,
        precisePermissionAvailability: MutableSharedFlow<Pair<Boolean, LocationPermissionStatus>>,
    ) {
        settingsResultLauncher =
            registry.register(
                GPS_LAUNCHER_KEY,
                owner,
                ActivityResultContracts.StartIntentSenderForResult()
            ) { result ->
                scope.launch(coroutineContexts.ioContext) {
                    // Only RESULT_OK counts as success, so a cancelled resolution emits (false,
                    // GPSSettings).
                    precisePermissionAvailability.emit(
                        (result.resultCode == RESULT_OK) to LocationPermissionStatus.GPSSettings
                    )
                }
            }
    }

    fun requestLocationPermissions() {
        activityResultLauncher.launch(arrayOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION))
    }

    fun openAppSettings(context: Context) {
        val settingsIntent = appSettingsDispatcher.getAppSettingsIntent(context)
        permissionsResultLauncher.launch(settingsIntent)
    }

    fun startGpsResolution(error: ResolvableApiException) {
        settingsResultLauncher.launch(
            IntentSenderRequest.Builder(error.resolution).build()
        )
    }

    /**
     * Each launcher uses its own key, so the three registrations stay distinct within one
     * registry.
     */
    private companion object {
        private const val LOCATION_PERMISSION_LAUNCHER_KEY =
            "LocationActivityResultHelper.Permissions"
        private const val PERMISSION_SETTINGS_LAUNCHER_KEY =
            "LocationActivityResultHelper.PermissionSettings"
        private const val GPS_LAUNCHER_KEY = "LocationActivityResultHelper.Settings"
    }
}
