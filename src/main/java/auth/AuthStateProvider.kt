package auth

import kotlinx.coroutines.flow.StateFlow

/**
 * The signed-in state of the app and the session token, kept fresh ([GlobalAuthStateProvider]).
 */
interface AuthStateProvider {
    /** The session token, refreshed first when due; null when no one is signed in. */
    fun getJwt(): String?

    fun getAuthState(): StateFlow<AuthState>

    fun getUserId(): String

    fun isLoggedIn(): Boolean

    fun currentAuthState(): AuthState

    /** Reads the signed-in state again from the stored account, after the account's data changed. */
    fun refreshAuthState()

    /** Starts following account changes. */
    fun initialise()

    /** Marks the stored token due and fetches it again, refreshing it when online. */
    suspend fun sync()
}
