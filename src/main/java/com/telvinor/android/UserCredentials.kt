/*
 * Sealed Parcelable base that both credential kinds extend, sharing only the email.
 */
package com.telvinor.android

import android.os.Parcelable

sealed class UserCredentials : Parcelable {
    abstract val email: String
}
