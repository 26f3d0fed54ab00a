/*
 * Models the two login outcomes: either a two-factor challenge with its expiry in minutes, or
 * completed login data with user info and optional messages.
 */
package com.telvinor.android.repositories.authentication.result

import com.telvinor.android.domain.user.User
import com.telvinor.android.repositories.service.EmergencyMessage
import com.telvinor.android.repositories.user.UserInfo

sealed class LoginResponse {
    data class TwoFactorAuthentication(
        val emailSent: Boolean,
        val minutesToExpire: Int
    ) : LoginResponse()

    data class Data(
        val message: String? = null,
        val userInfo: UserInfo?,
        val emergencyMessage: EmergencyMessage? = null
    ) : LoginResponse() {

        /**
         * Rebuilt on each read, and falls back to an empty User when userInfo is null or its
         * conversion gives null.
         */
        val user: User get() = userInfo.transformUser()

        companion object {
            private fun UserInfo?.transformUser(): User = this?.toUser() ?: User()
        }
    }
}
