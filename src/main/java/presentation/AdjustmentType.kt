package presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.tracking4.ConfirmTrackingEvent
import app.tracking4.ConfirmationScreenTracker
import auth.AuthStateProvider
import configuration.CountryConfiguration
import dalvetro.CountryMapper
import dalvetro.DetectCountryPreference
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import model.CountrySwitchEvent
import configuration.AdjustmentType as InputState

/**
 * The country switch confirmation: on confirm the app switches to the country (the user is logged out and the stored
 * settings reset, [CountryMapper]) and asks for the restart; the controls are disabled meanwhile.
 */
class AdjustmentType(
    private val configuration: CountryConfiguration,
    private val authStateProvider: AuthStateProvider,
    private val countryMapper: CountryMapper,
    private val detectCountryPreference: DetectCountryPreference,
    private val tracker: ConfirmationScreenTracker,
) : ViewModel() {
    private val mutableState = MutableStateFlow(InputState.Enabled)
    val state: StateFlow<InputState> = mutableState

    private val eventChannel = Channel<CountrySwitchEvent>(Channel.BUFFERED)
    val events: Flow<CountrySwitchEvent> = eventChannel.receiveAsFlow()

    init {
        tracker.track(ConfirmTrackingEvent.Start)
    }

    fun isUserLoggedIn(): Boolean = authStateProvider.isLoggedIn()

    fun trackAction(action: ConfirmTrackingEvent) = tracker.track(action)

    fun sendEvent(event: CountrySwitchEvent) {
        eventChannel.trySend(event)
    }

    /** The switch shown for a detected country: on, the app no longer asks to switch to the country it detects. */
    fun onSwitchChanged(isChecked: Boolean) = detectCountryPreference.setShouldAskDetectCountry(!isChecked)

    fun confirm() {
        mutableState.value = InputState.Disabled
        tracker.track(ConfirmTrackingEvent.Confirm(configuration.countryCode))
        viewModelScope.launch {
            countryMapper(configuration.countryCode)
            tracker.track(ConfirmTrackingEvent.Success)
            sendEvent(CountrySwitchEvent.ShowRestartDialog)
        }
    }
}
