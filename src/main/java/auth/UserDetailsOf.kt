package auth

import analytics.model2.UserDetails

/** The signed-in user's name and e-mail as the settings show them, or null when no session details were given. */
fun AuthState.toUserDetails(): UserDetails? =
    toAuthSession()?.let { UserDetails(it.givenName ?: it.firstName.orEmpty(), it.email.orEmpty()) }
