/*
 * Parcelable credentials for a logged-in user: an email plus a token.
 */
package com.telvinor.android

import kotlinx.android.parcel.Parcelize

@Parcelize
data class LoggedInUserCredentials(override val email: String, val token: String) : UserCredentials()
