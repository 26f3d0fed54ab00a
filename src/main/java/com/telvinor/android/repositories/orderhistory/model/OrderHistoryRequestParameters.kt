/*
 * Wraps a user, country and client id, and derives request credentials from the login state.
 */
package com.telvinor.android.repositories.orderhistory.model

import com.telvinor.android.domain.country.Country
import com.telvinor.android.domain.user.User
import com.telvinor.android.repositories.service.IRequestParameters

data class OrderHistoryRequestParameters(
    private val user: User,
    val country: Country,
    val clientId: String?
) : IRequestParameters {

    val email: String
        get() = user.usernameOrEmail ?: ""

    /**
     * A logged-in user sends their token and a guest sends clientId; a null in either case becomes
     * an empty string.
     */
    val tokenOrClientId: String
        get() = if (user.isLoggedIn) user.token ?: "" else clientId ?: ""

    val useCustomerId: Boolean
        get() = !user.isLoggedIn
}
