/*
 * Parcelable credentials for an anonymous user: an email plus a client id.
 */
package com.telvinor.android

import kotlinx.android.parcel.Parcelize

@Parcelize
data class AnonymousUserCredentials(override val email: String, val clientId: String) : UserCredentials()
