/*
 * Turns a raw login result into the response types that callers get back. mapToUserData copies the
 * account fields into a new UserInfo and wraps it, with the optional message and emergency
 * message, in LoginResponse.Data. mapToTwoFactorAuthenticationData builds
 * LoginResponse.TwoFactorAuthentication from the result's two-factor block. The methods share no
 * state, so they can run in any order on the same result.
 */
package com.telvinor.android.repositories.authentication.mapper

import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.domain.user.UserSocialType
import com.telvinor.android.repositories.authentication.result.LoginResponse
import com.telvinor.android.repositories.authentication.result.UserLoginRequestResult
import com.telvinor.android.repositories.service.EmergencyMessage
import com.telvinor.android.repositories.user.UserInfo
import javax.inject.Inject

class UserLoginMapper @Inject constructor() {
    fun mapToUserData(
        message: String? = null,
        data: UserLoginRequestResult,
        socialType: UserSocialType,
        emergencyMessage: EmergencyMessage? = null
    ): LoginResponse.Data = with(data) {
        LoginResponse.Data(
            message = message,
            userInfo = UserInfo().apply {
                id = this@with.id
                token = this@with.token
                firstName = this@with.firstName
                lastName = this@with.lastName
                email = this@with.email
                // first address that carries a phone number
                phone = this@with.addresses?.firstOrNull { it.phoneNumber.isNotBlank() }?.phoneNumber
                oldOrders = this@with.oldOrders
                // The social type is stored as its id, not as the enum value.
                this.socialType = socialType.id
            },
            emergencyMessage = emergencyMessage
        )
    }

    fun mapToTwoFactorAuthenticationData(
        data: UserLoginRequestResult
    ): LoginResponse.TwoFactorAuthentication? = try {
        // Returns null when the result has no two-factor block; emailSent is true only when the
        // value converts to 1, so 0 or 2 gives false.
        data.twoFactorAuthentication?.let {
            LoginResponse.TwoFactorAuthentication(
                emailSent = 1 == it.emailSent.toInt(),
                minutesToExpire = it.minutesToExpire.toInt()
            )
        }
    } catch (throwable: Throwable) {
        // Any failure while converting the values is logged and yields null, the same outcome as a
        // missing two-factor block.
        TakeawayLog.log(throwable)
        null
    }
}
