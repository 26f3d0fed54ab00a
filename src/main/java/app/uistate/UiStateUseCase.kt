/*
 * Turns the stream of authentication states into personal-details results for the UI. Logged-out
 * states emit an error, unknown states emit nothing, and logged-in states emit name, email and
 * guest flag, all collected on the I/O context.
 */
package app.uistate

import app.optional.Option
import app.result.Result as Result2
import app.result.asError
import app.result.asSuccess
import auth.AuthState
import auth.AuthStateProvider
import coroutines.CoroutineContexts
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import user.profile.PersonalDetailsData

class UiStateUseCase(
    private val dispatchers: CoroutineContexts,
    private val authStateProvider: AuthStateProvider
) {

    operator fun invoke(): Flow<Result2<Unit, PersonalDetailsData>> =
        flow {
            // Each state is handled as it arrives, so a new result is emitted whenever login
            // status changes.
            authStateProvider.getAuthState().collect { authState ->
                when (authState) {
                    is AuthState.LoggedOut -> emit(asError(Unit))
                    is AuthState.Unknown -> Unit
                    is AuthState.LoggedIn -> {
                        // The !! throws if a logged-in state carries no userInfo; a missing email
                        // becomes an empty string.
                        val email = authState.userInfo!!.email.orEmpty()
                        val firstName = authState.userInfo!!.firstName
                        val lastName = authState.userInfo!!.surname
                        // A full name exists only when both parts do: first name "Ada" with a null
                        // surname gives Option.Nothing.
                        val fullName = if (firstName != null && lastName != null) {
                            Option.Value("$firstName $lastName")
                        } else {
                            Option.Nothing()
                        }
                        PersonalDetailsData(
                            userName = fullName,
                            email = email,
                            guestUser = authState.loginType is AuthState.LoginType.GuestAccount
                        ).run {
                            emit(asSuccess(this))
                        }
                    }
                }
            }
        }.flowOn(dispatchers.ioContext)
}
