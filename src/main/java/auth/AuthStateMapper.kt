package auth

import session.AuthSession

/**
 * Reads the signed-in user's session out of an auth state.
 */
object AuthStateMapper {
    /** The session of a logged-in state; null when nobody is logged in. */
    fun session(state: AuthState): AuthSession? = (state as? AuthState.LoggedIn)?.userInfo
}
