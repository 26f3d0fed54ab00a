package app.map.location

import androidx.fragment.app.FragmentManager
import app.userlocation.LocationPermissionStatus
import com.renvalio.location.api.model.domain.Location
import app.label.LabelSpec.Callback2
import errordialog.ErrorDialogFactory
import location2.LocationErrorAction
import location2.LocationErrorType

/**
 * Handles location loading states and error scenarios for the Map screen.
 *
 * This component is responsible for:
 * - Managing loading state during location acquisition
 * - Processing location errors and showing appropriate dialogs
 * - Coordinating retry actions when location retrieval fails
 *
 * @param view The UI component that displays location-related content
 */
internal class LocationErrorHandler(
    private val fragmentManager: FragmentManager,
    private val boom: ErrorDialogFactory,
    private val view: MapView,
) {

    /**
     * Loading is cleared before the location is drawn so the spinner never covers the result.
     */
    fun onLocationReceived(location: Location) {
        view.setLoading(false)
        view.showLocation(location)
    }

    /**
     * Loading is cleared after every branch, including statuses with no matching case that show
     * nothing.
     */
    fun onLocationError(errorReason: LocationPermissionStatus) {
        when (errorReason) {
            LocationPermissionStatus.NoPermission -> {
                view.showPermissionDenied()
            }

            LocationPermissionStatus.ApproximateOnly -> {
                // Show dialog to configure precise permissions to access location.
                showPrecisePermissionDialog()
            }

            LocationPermissionStatus.GPSSettings -> {
                view.showGpsSettings()
            }

            else -> {}
        }
        view.setLoading(false)
    }

    fun onLocationLoading() {
        view.setLoading(true)
        view.showPlaceholder()
    }

    /**
     * Cancel is a no-op, so dismissing leaves the screen without a location until a refresh.
     */
    fun showLocationFailedDialog() {
        view.setLoading(false)
        boom.create(LocationErrorType.LOCATION_FAILED)
            .addItem(LocationErrorAction.RETRY, retryAction)
            .addItem(LocationErrorAction.CANCEL, Callback2.NO_OP)
            .show(fragmentManager)
    }

    /**
     * Granting precise location reuses the retry path to fetch the location again.
     */
    fun showPrecisePermissionDialog() {
        boom.create(LocationErrorType.LOCATION_PRECISE_PERMISSION_REQUIRED_MAP)
            .addItem(LocationErrorAction.ALLOW_PRECISE_LOCATION, retryAction)
            .addItem(LocationErrorAction.CANCEL, Callback2.NO_OP)
            .show(fragmentManager)
    }

    /**
     * Created once on first use so both dialogs share one callback; failures from refreshLocation
     * are swallowed so a dialog button never crashes the screen.
     */
    val retryAction by lazy {
        Callback2 {
            runCatching {
                view.refreshLocation()
            }
        }
    }
}
