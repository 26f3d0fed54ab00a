package auth

import session.AuthSession

/** The logged-in user's session; null when nobody is logged in. */
fun AuthState.loggedInUser(): AuthSession? = AuthStateMapper.session(this)
