/*
 * Mutable holder for a login result: account info, optional two-factor data and social login
 * fields.
 */
package com.telvinor.android.repositories.authentication.result

import com.telvinor.android.repositories.user.User
import com.telvinor.android.repositories.user.UserInfo

class UserLoginData {
    var userAccount: UserInfo? = null

    var twoFactorAuthenticationData: TwoFactorAuthenticationData? = null

    var socialResult: Int = 0

    var isSocialLogin = false

    /**
     * Never returns null: with no account info it yields a default User, otherwise the account's
     * own conversion.
     */
    fun getUser(): com.telvinor.android.repositories.user.User = transformUser(userAccount)

    companion object {
        private fun transformUser(info: UserInfo?): User =
            if (info == null) com.telvinor.android.repositories.user.User() else info.toUser()
    }
}
