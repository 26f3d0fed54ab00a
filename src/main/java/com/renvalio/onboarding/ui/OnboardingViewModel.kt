/*
 * Holds the onboarding screen state and relays location permission errors to the UI. On creation
 * it swaps Loading for the content graph built by the mediator. The activity then calls
 * observeLocationErrors, and each permission update passes through LocationErrorCollector into
 * publishLocationError as a new event on locationErrors. Thrown location errors go to the handler
 * through handleLocationErrorResult.
 */
package com.renvalio.onboarding.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.livedata.SingleLiveEvent
import app.location.permission.LocationActivityResultHelper
import app.location.permission.LocationErrorHandler
import app.location.permission.LocationPermissionFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import location2.LocationErrorAction
import location2.LocationErrorType

class OnboardingViewModel(
    private val constructOnboardingContentGraph: SearchItemsMediator,
    private val handleLocationErrorUseCase: LocationErrorHandler,
    private val observeLocationErrorUseCase: LocationPermissionFlow,
    private val locationActivityResultHelper: LocationActivityResultHelper
) : ViewModel() {

    private val mutableState = MutableStateFlow<OnboardingState>(OnboardingState.Loading)
    val state: StateFlow<OnboardingState> = mutableState

    private val mutableLocationErrors = MutableLiveData<SingleLiveEvent<Boolean>>()
    val locationErrors: LiveData<SingleLiveEvent<Boolean>> = mutableLocationErrors

    /**
     * Runs in viewModelScope, so building the graph is cancelled if the view model is cleared
     * first; until it finishes, observers of state see Loading.
     */
    init {
        viewModelScope.launch {
            mutableState.value = constructOnboardingContentGraph.toContentState()
        }
    }

    /**
     * The rationale cause is paired with the settings action, and the search and map
     * precise-permission causes share the allow-precise and cancel actions.
     */
    fun handleLocationErrorResult(activity: OnboardingActivity, error: Throwable) =
        handleLocationErrorUseCase.handleError(
            error = error,
            locationActivityResultHelper = locationActivityResultHelper,
            activity = activity,
            locationErrorsBoomStrings = LocationErrorHandler.LocationErrorsBoomStrings(
                locationRationalCause = LocationErrorType.LOCATION_RATIONALE,
                locationRationalAction = LocationErrorAction.SETTINGS,
                searchCause = LocationErrorType.LOCATION_PRECISE_PERMISSION_REQUIRED_SEARCH,
                requireMapCause = LocationErrorType.LOCATION_PRECISE_PERMISSION_REQUIRED_MAP,
                allowPreciseLocationAction = LocationErrorAction.ALLOW_PRECISE_LOCATION,
                cancelAction = LocationErrorAction.CANCEL
            )
        )

    /**
     * Each call launches its own collection that lasts until the view model is cleared, so calling
     * it twice runs two collectors that both publish every update.
     */
    fun observeLocationErrors(onboardingActivity: OnboardingActivity) {
        viewModelScope.launch {
            observeLocationErrorUseCase.observeLocationPermission(
                activity = onboardingActivity,
                owner = onboardingActivity,
                registry = onboardingActivity.activityResultRegistry,
                locationActivityResultHelper = locationActivityResultHelper
            )
                .collect(LocationErrorCollector(viewModel = this@OnboardingViewModel))
        }
    }

    /**
     * postValue allows calls from any thread; if several values are posted before the main thread
     * delivers them, LiveData keeps only the latest.
     */
    fun publishLocationError(value: Boolean) =
        mutableLocationErrors.postValue(SingleLiveEvent(value))
}
