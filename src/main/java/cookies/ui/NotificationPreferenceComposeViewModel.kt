/*
 * Holds the state of a notification preferences screen: it loads the email, SMS and push marketing
 * subscription status and exposes it, the screen state and the switch progress as read-only
 * StateFlows. A tapped switch goes through postSwitchChangeState into a private ToggleState flow,
 * which is acted on only while observeNotificationSwitchChangeState is being collected. Each
 * change is applied locally first, then the whole status is saved; a failure becomes a ToggleError
 * that the same collector handles by reverting the switch.
 */
package cookies.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.crashlog.logLazily
import app.crashlog.logLazilyWithError
import app.country.features.CountryFeatureAvailability
import app.notificationprefs.model.ScreenState
import app.notificationprefs.model.ScreenState.ScreenError
import app.notificationprefs.model.ScreenState.ScreenGlobalSuccess
import app.notificationprefs.model.ScreenState.ScreenLegacyTakeawaySuccess
import app.notificationprefs.model.ScreenState.ScreenLoading
import app.notificationprefs.model.SwitchType
import app.notificationprefs.model.ToggleState
import app.notificationprefs.model.ToggleState.ToggleError
import app.notificationprefs.model.ToggleState.ToggleIdle
import app.notificationprefs.model.ToggleState.ToggleProcessing
import app.preferences.marketing.GetMarketingPreferencesChannelsUseCase
import app.preferences.marketing.SetMarketingPreferencesFromSwitchUseCase
import app.result.Result as Result2
import com.renvalio.user.preferences.api.model.domain.MarketingPreferencesSubscriptionStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import notification.tracking.NotificationPreferenceTracker

/**
 * Besides being a ViewModel, the class is a () -> String whose lambda always returns its class
 * name. Each flow is written only through its private MutableStateFlow, and the asStateFlow views
 * let callers observe it but not write it.
 */
internal class NotificationPreferenceComposeViewModel(
    private val notificationPreferencesOneAppConfig: CountryFeatureAvailability,
    private val getMarketingPreferencesChannelsUseCase: GetMarketingPreferencesChannelsUseCase,
    private val setMarketingPreferencesFromSwitchUseCase: SetMarketingPreferencesFromSwitchUseCase,
    private val tracker: NotificationPreferenceTracker,
): ViewModel(), () -> String by { "NotificationPreferenceComposeViewModel" } {

    // Read from the country config once, on the first successful load, and reused for the
    // ViewModel's life.
    private val oneAppEnabled by lazy { notificationPreferencesOneAppConfig.get() }

    private val _loadingStateFlow = MutableStateFlow<ScreenState>(ScreenLoading)
    internal val loadingStateFlow: StateFlow<ScreenState> = _loadingStateFlow.asStateFlow()

    // Holds the default status until a load succeeds, and is the source of the values sent on
    // every save.
    private val _subscriptionStatusFlow = MutableStateFlow(MarketingPreferencesSubscriptionStatus())
    internal val subscriptionStatusFlow: StateFlow<MarketingPreferencesSubscriptionStatus> =
        _subscriptionStatusFlow.asStateFlow()

    private val _switchUpdatingFlow = MutableStateFlow(false)
    internal val switchUpdatingFlow: StateFlow<Boolean> = _switchUpdatingFlow.asStateFlow()

    private val _switchChangeInProgressFlow = MutableStateFlow(false)
    internal val switchChangeInProgressFlow: StateFlow<Boolean> = _switchChangeInProgressFlow.asStateFlow()

    private val _switchChangeStateFlow = MutableStateFlow<ToggleState>(ToggleIdle)
    private val switchChangeStateFlow: StateFlow<ToggleState> = _switchChangeStateFlow.asStateFlow()

    init {
        loadPreferences()
    }

    // Runs from init and can be called again to retry. ScreenLoading is set first, so a retry
    // after an error shows loading again. On error only ScreenError is set and the previous status
    // is kept.
    fun loadPreferences() {
        viewModelScope.launch {
            logLazily(block = { "Start: Querying the preferences" })

            _loadingStateFlow.update { ScreenLoading }

            when (val result = getMarketingPreferencesChannelsUseCase()) {
                is Result2.Success -> {
                    logLazily(block = { "Success: Querying the preferences" })

                    tracker.trackScreenView()

                    _subscriptionStatusFlow.update { result.value }

                    updateSuccessScreenState()
                }

                is Result2.Error -> {
                    logLazilyWithError(
                        block = { "Error: Querying the preferences" },
                        error = result.value,
                    )

                    _loadingStateFlow.update { ScreenError }
                }

            }
        }
    }

    // Only records the request. StateFlow keeps just its latest value, so a request posted before
    // the collector reads the previous one replaces it.
    internal fun postSwitchChangeState(switchType: SwitchType, selection: Boolean) {
        viewModelScope.launch {
            _switchChangeStateFlow.update {
                ToggleProcessing(
                    switchType = switchType,
                    selection = selection
                )
            }
        }
    }

    // Collecting a StateFlow never completes, so this suspends until its scope is cancelled and
    // must run in its own coroutine. Changes are handled one at a time in that coroutine.
    internal suspend fun observeNotificationSwitchChangeState() {
        switchChangeStateFlow
            .collect { switchChangeState -> onSwitchChangeState(switchChangeState) }
    }

    private suspend fun onSwitchChangeState(switchChangeState: ToggleState) {
        when (switchChangeState) {
            is ToggleProcessing -> processSwitchChange(switchChangeState)

            is ToggleError -> errorSwitchChange(switchChangeState)

            ToggleIdle -> Unit
        }
    }

    // The local status is updated before the save, so the switch shows the new value at once and
    // the save sends it.
    private suspend fun processSwitchChange(toggleProcessing: ToggleProcessing) {
        updateSubscriptionStatus(toggleProcessing.switchType, toggleProcessing.selection)

        setSwitchUpdatingState()

        syncSubscriptionWithCurrentSelection(toggleProcessing.switchType, toggleProcessing.selection)
    }

    // Sends all three channels, not only the changed one.
    private suspend fun syncSubscriptionWithCurrentSelection(switchType: SwitchType, selection: Boolean) {
        val subscriptionStatus = _subscriptionStatusFlow.value

        val updatePrefsResult = setMarketingPreferencesFromSwitchUseCase(subscriptionStatus)

        processUpdatePrefResult(switchType, selection, updatePrefsResult)
    }

    private fun updateSubscriptionStatus(switchType: SwitchType, selection: Boolean) {
        when (switchType) {
            SwitchType.EMAIL -> _subscriptionStatusFlow.update { it.copy(emailSubscribed = selection) }
            SwitchType.SMS -> _subscriptionStatusFlow.update { it.copy(smsSubscribed = selection) }
            SwitchType.PUSH -> _subscriptionStatusFlow.update { it.copy(pushSubscribed = selection) }
        }
    }

    private fun setSwitchUpdatingState() {
        setSwitchUpdating(true)
        setSwitchChangeInProgress(false)
    }

    private fun setSwitchUpdating(state: Boolean) {
        _switchUpdatingFlow.update { state }
    }

    private fun setSwitchChangeInProgress(value: Boolean) {
        _switchChangeInProgressFlow.update { value }
    }

    // Runs inside the collector, so a ToggleError set here is read by that collector after this
    // returns. Either way the updating flag is cleared.
    private fun processUpdatePrefResult(
        switchType: SwitchType,
        selection: Boolean,
        result: Result2<*, *>,
    ) {
        when (result) {

            is Result2.Error -> {
                _switchChangeStateFlow.update {
                    ToggleError(
                        switchType = switchType,
                        selection = selection
                    )
                }

                setSwitchUpdating(false)
            }

            is Result2.Success -> {
                trackSwitchChange(switchType, selection)

                _switchChangeStateFlow.update { ToggleIdle }

                setSwitchUpdating(false)
            }
        }
    }

    private fun trackSwitchChange(switchType: SwitchType, value: Boolean) {
        tracker.trackSwitch(
            switchType = switchType,
            value = value
        )
    }

    // A true config value gives ScreenLegacyTakeawaySuccess, and a false one gives
    // ScreenGlobalSuccess.
    private fun updateSuccessScreenState() {
        if (isOneAppEnabled()) {
            _loadingStateFlow.update { ScreenLegacyTakeawaySuccess }
        } else {
            _loadingStateFlow.update { ScreenGlobalSuccess }
        }
    }

    private fun isOneAppEnabled(): Boolean {
        return oneAppEnabled
    }

    // Example: a failed attempt to turn SMS on arrives as ToggleError(SMS, true) and writes
    // smsSubscribed = false back. Resetting to ToggleIdle readies the flow for the next change.
    private fun errorSwitchChange(toggleError: ToggleError) {
        setSwitchChangeInProgress(true)

        // Revert the switch to the state it had before the failed update
        updateSubscriptionStatus(toggleError.switchType, !toggleError.selection)

        _switchChangeStateFlow.update { ToggleIdle }
    }
}
