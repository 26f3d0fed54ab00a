package com.telvinor.android.repositories.user

import com.telvinor.android.domain.user.User
import com.telvinor.android.domain.user.UserSocialType

/**
 * The account returned by a login: filled field by field from the login reply.
 */
class UserInfo {
    var id: String? = null
    var token: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var phone: String? = null

    /** How many old orders the account may import, as sent by the web service. */
    var oldOrders: String? = null

    /** The [UserSocialType] id of the login that gave this account. */
    var socialType: Int = UserSocialType.EMAIL.id

    fun toUser(): User = User(
        id = id,
        firstName = firstName,
        lastName = lastName,
        email = email,
        phoneNumber = phone,
        token = token,
        socialType = UserSocialType.find(socialType),
        oldOrdersMaxCount = oldOrders?.toIntOrNull() ?: 0
    )
}
