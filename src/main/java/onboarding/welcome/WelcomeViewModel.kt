/*
 * Drives the welcome screen: each button handler reports an analytics event through the tracker
 * and posts a navigation event, while state exposes a loading flag as a StateFlow. Construction
 * itself records one tracking event, so every new ViewModel instance logs once.
 */
package onboarding.welcome

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.livedata.SingleLiveEvent
import app.reviews.di.WelcomeScreenEvent
import app.reviews.di.WelcomeScreenTracker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class WelcomeViewModel(
    private val welcomeScreenTracker: WelcomeScreenTracker
) : ViewModel() {

    private val mutableState = MutableStateFlow<WelcomeState>(WelcomeState.Content())
    val state: StateFlow<WelcomeState> = mutableState

    val events = MutableLiveData<SingleLiveEvent<WelcomeEvent>>()

    init {
        track(WelcomeScreenEvent.ContinueClicked)
    }

    fun onGetStarted() {
        viewModelScope.launch {
            track(WelcomeScreenEvent.ScreenShown)
            mutableState.value = WelcomeState.Content(isLoading = true)
            // postValue hands the event to the main thread; if several posts happen before
            // delivery, observers see only the last one.
            events.postValue(SingleLiveEvent(WelcomeEvent.NavigateNext))
            mutableState.value = WelcomeState.Content(isLoading = false)
        }
    }

    fun onSignIn() {
        track(WelcomeScreenEvent.PrivacyStatementClicked)
        events.postValue(SingleLiveEvent(WelcomeEvent.NavigateSignIn))
    }


    fun onRegister() {
        track(WelcomeScreenEvent.TermsClicked)
        events.postValue(SingleLiveEvent(WelcomeEvent.NavigateRegister))
    }

    private fun track(event: WelcomeScreenEvent) {
        // Each event is sent inside viewModelScope, so tracking is cancelled once the ViewModel is
        // cleared.
        viewModelScope.launch {
            welcomeScreenTracker.track(event)
        }
    }
}
