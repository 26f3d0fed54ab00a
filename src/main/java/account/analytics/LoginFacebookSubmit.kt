/*
 * Context-free login event that LoginTracker sends as a Facebook select event.
 */
package account.analytics

import account.analytics.LoginTracker.LoginEvent

data object LoginFacebookSubmit : LoginEvent()
