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
import locationdialog.LocationErrorAction
import locationdialog.LocationErrorType

class OnboardingViewModel(
    private val constructOnboardingContentGraph: ConstructOnboardingContentGraph,
    private val handleLocationErrorUseCase: LocationErrorHandler,
    private val observeLocationErrorUseCase: LocationPermissionFlow,
    private val locationActivityResultHelper: LocationActivityResultHelper
) : ViewModel() {

    /**
     * Starts as Loading so the UI has a state before the graph is built.
     */
    private val mutableState = MutableStateFlow<OnboardingState>(OnboardingState.Loading)
    val state: StateFlow<OnboardingState> = mutableState

    private val mutableLocationErrors = MutableLiveData<SingleLiveEvent<Boolean>>()
    val locationErrors: LiveData<SingleLiveEvent<Boolean>> = mutableLocationErrors

    init {
        // Building may suspend; the state moves from Loading to the built graph once it returns,
        // and the launch is cancelled with the view model.
        viewModelScope.launch {
            mutableState.value = constructOnboardingContentGraph.build()
        }
    }

    /**
     * Maps the throwable to a location dialog, passing the fixed set of error types and actions
     * the handler shows.
     */
    fun handleLocationErrorResult(activity: OnboardingActivity, error: Throwable) =
        handleLocationErrorUseCase(
            error = error,
            locationActivityResultHelper = locationActivityResultHelper,
            activity = activity,
            locationErrorsBoomStrings = LocationErrorHandler.LocationErrorsBoomStrings(
                locationRationalePermissionRequired = LocationErrorType.LOCATION_RATIONALE,
                settingsLabel = LocationErrorAction.SETTINGS,
                locationPrecisePermissionRequiredSearch = LocationErrorType.LOCATION_PRECISE_PERMISSION_REQUIRED_SEARCH,
                locationPrecisePermissionRequiredMap = LocationErrorType.LOCATION_PRECISE_PERMISSION_REQUIRED_MAP,
                allowPreciseLocationAction = LocationErrorAction.ALLOW_PRECISE_LOCATION,
                cancel = LocationErrorAction.CANCEL
            )
        )

    /**
     * The activity serves as lifecycle and result-registry owner, so this must be called again for
     * each new activity instance.
     */
    fun observeLocationErrors(onboardingActivity: OnboardingActivity) {
        viewModelScope.launch {
            observeLocationErrorUseCase(
                lifecycleOwner = onboardingActivity,
                activityResultRegistryOwner = onboardingActivity,
                activityResultRegistry = onboardingActivity.activityResultRegistry,
                activityResultHelper = locationActivityResultHelper
            )
                .collect(LocationErrorCollector(viewModel = this@OnboardingViewModel))
        }
    }

    /**
     * Wrapping in SingleLiveEvent lets each error flag be handled once rather than replayed to a
     * new observer.
     */
    fun publishLocationError(value: Boolean) =
        mutableLocationErrors.p(SingleLiveEvent(value))
}
