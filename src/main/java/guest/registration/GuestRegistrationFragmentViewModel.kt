/*
 * Drives the guest sign-up screen: input callbacks log analytics events, and
 * proceedCreateGuestAccount runs the guest login use case, maps its result through
 * GuestResultMapper and publishes the outcome. uiState starts at Action.Proceed and switches to
 * Action.Abort while a request runs. It goes back to Proceed only on error; on success it stays at
 * Abort and the outcome is posted to successEvents. Failures are posted to errorEvents, each
 * payload wrapped in SingleLiveEvent. All logging and the request run in viewModelScope, so they
 * are cancelled when the ViewModel is cleared.
 */
package guest.registration

import account.analytics.LoginTracker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.authorization.usecase.GuestLoginUseCase
import app.crashlog.logLazily
import app.livedata.SingleLiveEvent
import app.result.Result as Result2
import auth.tracking.AuthEvent
import auth.tracking.AuthEventLogger
import conversation.Action
import conversation.Conversation
import conversation.Outcome
import kotlinx.coroutines.launch

/**
 * The class also implements () -> String by delegating to a lambda, so invoking an instance
 * returns its fixed class name.
 */
class GuestRegistrationFragmentViewModel internal constructor(
    private val guestLoginUseCase: GuestLoginUseCase,
    private val authEventLogger: AuthEventLogger,
    private val loginTracker: LoginTracker,
    private val mapConnectResultToGuestResult: GuestResultMapper
) : ViewModel(), () -> String by { "GuestRegistrationFragmentViewModel" } {

    val uiState: MutableLiveData<Action> = MutableLiveData<Action>().apply {
        value = Action.Proceed
    }

    val successEvents: MutableLiveData<SingleLiveEvent<Outcome>> = MutableLiveData()

    val errorEvents: MutableLiveData<SingleLiveEvent<Conversation>> = MutableLiveData()

    // Track change of Email input only once
    private var nameChangeTracked = false

    fun onFirstNameChange() {
        logLazily { "onEmailChange" }
        if (nameChangeTracked) {
            return
        }
        // The flag is set before launching, so repeated calls on the same instance log the entry
        // event at most once. It is not saved anywhere, so a new ViewModel logs the event again.
        nameChangeTracked = true
        viewModelScope.launch {
            authEventLogger.logEvent(AuthEvent.GUEST_SIGN_UP_START_EMAIL_ADDRESS_ENTRY)
        }
    }

    fun onInvalidEmail() {
        logLazily { "onInvalidEmail" }
        viewModelScope.launch {
            authEventLogger.logEvent(AuthEvent.GUEST_SIGN_UP_INVALID_EMAIL)
        }
    }

    fun onInvalidFirstName() {
        logLazily { "onInvalidFistName" }
        viewModelScope.launch {
            authEventLogger.logEvent(AuthEvent.GUEST_SIGN_UP_INVALID_NAME)
        }
    }

    // This logs the same INVALID_NAME event as onInvalidFirstName, so the two name fields cannot
    // be told apart in analytics.
    fun onInvalidLastName() {
        logLazily { "onInvalidLastName" }
        viewModelScope.launch {
            authEventLogger.logEvent(AuthEvent.GUEST_SIGN_UP_INVALID_NAME)
        }
    }

    // This runs on every call, so each resume logs another screen-view event.
    fun onResume() {
        logLazily { "onResume" }
        viewModelScope.launch {
            authEventLogger.logEvent(AuthEvent.GUEST_SIGN_UP_SCREEN_VIEW)
        }
    }

    fun proceedCreateGuestAccount(displayCreateGuestAccount: GuestAccountDetails) {
        // The submit is recorded synchronously, outside the coroutine, before any request work
        // starts.
        loginTracker.onGuestSubmit()

        viewModelScope.launch {
            // Abort is set before the suspending use case call, and only the error branch resets
            // it.
            uiState.value = Action.Abort

            val connectResult = guestLoginUseCase(
                name = displayCreateGuestAccount.firstName,
                lastName = displayCreateGuestAccount.lastName,
                email = displayCreateGuestAccount.emailAddress
            )

            val guestResult = mapConnectResultToGuestResult.map(connectResult)
            when (guestResult) {
                is Result2.Success -> {
                    authEventLogger.logEvent(AuthEvent.GUEST_SIGN_UP_SUCCESS)
                    loginTracker.onCredentialsSubmit(
                        guestResult.value.credentials,
                        guestResult.value.conversationId
                    )
                    successEvents.value = SingleLiveEvent(guestResult.value)
                }
                is Result2.Error -> {
                    authEventLogger.logEvent(AuthEvent.GUEST_SIGN_UP_AUTHENTICATION_API_ERROR)
                    loginTracker.onGuestError(guestResult.value.conversationId)
                    errorEvents.value = SingleLiveEvent(guestResult.value)
                    // Proceed is restored after the error event is posted, which lets the form be
                    // submitted again.
                    uiState.value = Action.Proceed
                }
            }
        }
    }
}
