/*
 * Login event for an email submission, carrying the address's sha256 hash.
 */
package account.analytics

import account.analytics.LoginTracker.LoginEvent

data class LoginEmailSubmit(
    val emailHash: String?
) : LoginEvent()
