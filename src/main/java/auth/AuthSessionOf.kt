package auth

import session.AuthSession

/** The signed-in user's session details, or null when signed out or when none were given. */
fun AuthState.toAuthSession(): AuthSession? = (this as? AuthState.LoggedIn)?.userInfo
