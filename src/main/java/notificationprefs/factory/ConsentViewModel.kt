/*
 * Drives the cookie consent screen. Each accept action shows loading, applies the cookie choice
 * through its use case, switches optional tracking on or off, tracks the choice, clears loading
 * and then posts Proceed. Screen state goes out as a StateFlow, and navigation goes out as
 * LiveData wrapped in SingleLiveEvent. Every launch runs in viewModelScope, so it is tied to this
 * view model's lifetime.
 */
package notificationprefs.factory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics2.OptionalTrackingManager
import app.crashlog.CrashLogger
import app.livedata.SingleLiveEvent
import consent.ConsentScreenTracker
import app.result.onFailure
import consent.ConsentEvent as ConsentScreenTrackingEvent
import cookies.usecase.AcceptAllCookiesUseCase
import cookies.usecase.AcceptRequiredCookiesUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ConsentViewModel(
    private val acceptAllCookiesUseCase: AcceptAllCookiesUseCase,
    private val acceptRequiredCookiesUseCase: AcceptRequiredCookiesUseCase,
    private val crashLogger: CrashLogger,
    private val consentScreenTracker: ConsentScreenTracker,
    private val optionalTrackingManager: OptionalTrackingManager,
) : ViewModel() {
    /**
     * Starts with loading off. Only the two accept methods change it, each setting it to true and
     * then back to false.
     */
    private val uiStateHolder = MutableStateFlow<CyvoTraState>(CyvoTraState.Content(isLoading = false))
    val uiState: StateFlow<CyvoTraState> = uiStateHolder

    private val eventChannel = MutableLiveData<SingleLiveEvent<ConsentEvent>>()
    val events: LiveData<SingleLiveEvent<ConsentEvent>>
        get() = eventChannel

    init {
        // Records the screen view once for each view model instance, when it is created.
        track(ConsentScreenTrackingEvent.ConsentViewed)
    }

    fun acceptAllCookies() {
        viewModelScope.launch {
            uiStateHolder.value = CyvoTraState.Content(isLoading = true)
            // A failed use case is only recorded. Tracking, the loading reset and Proceed still
            // follow, so the user moves on either way.
            acceptAllCookiesUseCase().onFailure { e ->
                crashLogger.recordException(e)
            }
            optionalTrackingManager.enableOptionalTracking()
            track(ConsentScreenTrackingEvent.FullConsent)
            uiStateHolder.value = CyvoTraState.Content(isLoading = false)
            eventChannel.value = SingleLiveEvent(ConsentEvent.Proceed)
        }
    }

    fun acceptRequiredCookies() {
        viewModelScope.launch {
            uiStateHolder.value = CyvoTraState.Content(isLoading = true)
            acceptRequiredCookiesUseCase().onFailure { e ->
                crashLogger.recordException(e)
            }
            // Mirrors acceptAllCookies, but disables optional tracking and tracks essential rather
            // than full consent.
            optionalTrackingManager.disableOptionalTracking()
            track(ConsentScreenTrackingEvent.EssentialConsent)
            uiStateHolder.value = CyvoTraState.Content(isLoading = false)
            eventChannel.value = SingleLiveEvent(ConsentEvent.Proceed)
        }
    }

    /**
     * Public, so the screen can report its own events. Each call launches its own coroutine, so
     * separate calls do not wait for one another.
     */
    fun track(consentScreenTrackingEvent: ConsentScreenTrackingEvent) {
        viewModelScope.launch {
            consentScreenTracker.track(consentScreenTrackingEvent)
        }
    }
}
