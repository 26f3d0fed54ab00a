/*
 * Holds the hosting activity so location-permission errors can be handled and the activity
 * finished, opened out of, or restarted. startObservingLocationErrors must come first: it stores
 * the activity and starts collecting permission results. Each result is posted as a one-shot
 * event. Until then, and after clearActivity, every activity-backed method returns null without
 * acting.
 */
package peldabex

import javax.inject.Inject

import app.restart.RestartDispatcher
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.addresssearch.tracking.AddressSearchTracker
import app.addresssearch.tracking.LocationTracker
import app.analytics2.RouteRegistry
import app.livedata.SingleLiveEvent
import app.location.permission.LocationActivityResultHelper
import app.location.permission.LocationErrorHandler
import app.location.permission.LocationPermissionFlow
import kotlinx.coroutines.launch
import location2.LocationErrorAction
import location2.LocationErrorType
import onboarding.location2.UiLocationError

class PeldaBexActivityViewModel @Inject constructor(
    private val handleLocationErrorUseCase: LocationErrorHandler,
    private val observeLocationErrorUseCase: LocationPermissionFlow,
    private val locationActivityResultHelper: LocationActivityResultHelper,
    private val restartDispatcher: RestartDispatcher,
    private val locationEventTracker: AddressSearchTracker,
    private val locationSnowplowTracker: LocationTracker,
) : ViewModel() {

    /**
     * Each emitted event carries only the first element of the pair collected from the permission
     * flow.
     */
    val locationErrors: LiveData<SingleLiveEvent<Boolean>>
        get() = mutableLocationErrors
    private val mutableLocationErrors =
        MutableLiveData<SingleLiveEvent<Boolean>>()

    /**
     * Set by startObservingLocationErrors and reset by clearActivity. A null value turns
     * finishWithResult, onLocationError, openLink and restartApp into no-ops.
     */
    private var activity: AppCompatActivity? = null

    /**
     * Passes a fixed set of error types and actions for rationale, settings and precise-permission
     * prompts, and returns the handler's boolean unchanged.
     */
    private fun tryHandleLocationError(activity: AppCompatActivity, throwable: Throwable): Boolean {
        return handleLocationErrorUseCase.handleError(
            locationActivityResultHelper = locationActivityResultHelper,
            activity = activity,
            error = throwable,
            locationErrorsBoomStrings = LocationErrorHandler.LocationErrorsBoomStrings(
                LocationErrorType.LOCATION_RATIONALE,
                LocationErrorAction.SETTINGS,
                LocationErrorType.LOCATION_PRECISE_PERMISSION_REQUIRED_SEARCH,
                LocationErrorType.LOCATION_PRECISE_PERMISSION_REQUIRED_MAP,
                LocationErrorAction.ALLOW_PRECISE_LOCATION,
                LocationErrorAction.CANCEL,
            )
        )
    }

    /**
     * RESULT_OK when isOk is true, otherwise RESULT_CANCELED. The result is set before finish so
     * the caller receives it.
     */
    fun finishWithResult(isOk: Boolean) = activity?.run {
        setResult(
            if (isOk) {
                Activity.RESULT_OK
            } else {
                Activity.RESULT_CANCELED
            }
        )
        finish()
    }

    fun startObservingLocationErrors(activity: AppCompatActivity) {
        this.activity = activity
        // Runs in viewModelScope, so collection lasts until the ViewModel is cleared. postValue
        // lets values arrive from any thread.
        viewModelScope.launch {
            observeLocationErrorUseCase.observeLocationPermission(
                activity = activity,
                owner = activity,
                registry = activity.activityResultRegistry,
                locationActivityResultHelper = locationActivityResultHelper
            ).collect { value ->
                mutableLocationErrors.postValue(SingleLiveEvent(value.first))
            }
        }
    }

    /**
     * Wraps whether the handler dealt with the error together with the error itself.
     */
    fun onLocationError(error: Throwable) = activity?.let {
        UiLocationError(
            tryHandleLocationError(activity = it, throwable = error),
            error
        )
    }

    /**
     * Opens the link with an ACTION_VIEW intent built from Uri.parse.
     */
    fun openLink(link: String) = activity?.let {
        it.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    fun restartApp() = activity?.let {
        // Tracked before the restart is dispatched.
        locationEventTracker.trackExternalCountryNavigateConfirmed()
        restartDispatcher.restart(it)
    }


    fun trackScreenView(originScreenName: String?) {
        // A null originScreenName is skipped; only names containing the menu-landing route trigger
        // the report.
        if (originScreenName != null && originScreenName.contains(RouteRegistry.menuLanding)) {
            locationSnowplowTracker.reportApiError()
        }
    }


    /**
     * Clears the activity reference.
     */
    fun clearActivity() {
        // The observing coroutine keeps its own captured activity, so clearing this field does not
        // stop collection.
        activity = null
    }
}
