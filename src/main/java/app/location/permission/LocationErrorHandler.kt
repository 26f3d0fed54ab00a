/*
 * Turns location errors into recovery steps for the user and reports whether the error was
 * handled. handleError dispatches on the error type: a resolvable settings error starts GPS
 * resolution, an approximate-only error shows a dialog offering precise location, and a missing
 * permission either requests permissions again or, when permanently denied, shows a rationale that
 * opens app settings. The dialog texts come from LocationErrorsBoomStrings, and every follow-up
 * action goes through the supplied LocationActivityResultHelper.
 */
package app.location.permission

import javax.inject.Inject

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import app.label.LabelSpec
import app.userlocation.ApproximateOnlyError
import app.userlocation.LocationScreen
import app.userlocation.NoPermission
import com.google.android.gms.common.api.ResolvableApiException
import errors.ErrorDialogParams
import errordialog.ErrorDialogFactory

class LocationErrorHandler @Inject constructor() {
    /**
     * Returns true when a recovery step was started and false for any other error type, leaving
     * that error to the caller.
     */
    fun handleError(
        locationActivityResultHelper: LocationActivityResultHelper,
        activity: Activity,
        error: Throwable,
        errorContext: LocationScreen = LocationScreen.Search,
        locationErrorsBoomStrings: LocationErrorsBoomStrings,
        trackSettingsOpen: (() -> Unit)? = null,
    ): Boolean {
        return when (error) {
            is ResolvableApiException -> {
                locationActivityResultHelper.startGpsResolution(error)
                true
            }
            is ApproximateOnlyError -> {
                showErrorDialog(
                    activity = activity,
                    errorContext = errorContext,
                    locationErrorsBoomStrings.searchCause,
                    locationErrorsBoomStrings.requireMapCause,
                    locationErrorsBoomStrings.allowPreciseLocationAction,
                    locationErrorsBoomStrings.cancelAction,
                    locationActivityResultHelper,
                )
                true
            }
            is NoPermission -> {
                // When permission is permanently denied, the rationale dialog sends the user to
                // app settings instead of making a new permission request.
                if (error.permanentlyDenied) {
                    showRationale(
                        activity,
                        locationErrorsBoomStrings.locationRationalCause,
                        locationErrorsBoomStrings.locationRationalAction,
                        trackSettingsOpen,
                        locationActivityResultHelper,
                    )
                } else {
                    locationActivityResultHelper.requestLocationPermissions()
                }
                true
            }
            else -> false
        }
    }

    private fun showErrorDialog(
        activity: Activity,
        errorContext: LocationScreen,
        searchCause: ErrorDialogParams,
        requireMapCause: ErrorDialogParams,
        allowPreciseLocationAction: LabelSpec,
        cancelAction: LabelSpec,
        locationActivityResultHelper: LocationActivityResultHelper,
    ) {
        // The Search screen uses searchCause and the Map screen uses requireMapCause; this when
        // has no else branch, so it must cover every LocationScreen case.
        val cause =
            when (errorContext) {
                LocationScreen.Search -> searchCause
                LocationScreen.Map -> requireMapCause
            }
        // The dialog is shown on the activity's support fragment manager, reached by casting to
        // AppCompatActivity; the cancel item runs no action of its own.
        ErrorDialogFactory
            .forContext(activity)
            .create(cause)
            .addItem(allowPreciseLocationAction) { locationActivityResultHelper.requestLocationPermissions() }
            .addItem(cancelAction) {}
            .show((activity as AppCompatActivity).supportFragmentManager)
    }

    private fun showRationale(
        activity: Activity,
        locationRationalCause: ErrorDialogParams,
        locationRationalAction: LabelSpec,
        trackSettingsOpen: (() -> Unit)?,
        locationActivityResultHelper: LocationActivityResultHelper,
    ) {
        // The rationale dialog has a single action, which runs the optional tracking callback
        // first and then opens the app settings.
        ErrorDialogFactory.forContext(activity).create(locationRationalCause)
            .addItem(locationRationalAction) {
                trackSettingsOpen?.invoke()
                locationActivityResultHelper.openAppSettings(activity)
            }
            .show((activity as AppCompatActivity).supportFragmentManager)
    }

    /**
     * Groups the dialog texts and action labels that handleError needs: locationRationalCause and
     * locationRationalAction serve the permanently denied case, and the rest serve the
     * approximate-only dialog.
     */
    data class LocationErrorsBoomStrings(
        val locationRationalCause: ErrorDialogParams,
        val locationRationalAction: LabelSpec,
        val searchCause: ErrorDialogParams,
        val requireMapCause: ErrorDialogParams,
        val allowPreciseLocationAction: LabelSpec,
        val cancelAction: LabelSpec,
    )
}
