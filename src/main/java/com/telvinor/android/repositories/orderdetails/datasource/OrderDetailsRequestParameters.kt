/*
 * Holds the inputs for an order-details request and derives the credentials from the user's login
 * state. A logged-in user sends their token, while a guest sends clientId with useCustomerId set.
 */
package com.telvinor.android.repositories.orderdetails.datasource

import com.telvinor.android.domain.country.Country
import com.telvinor.android.domain.user.User
import com.telvinor.android.repositories.service.IRequestParameters

data class OrderDetailsRequestParameters(
    private val user: User,
    val orderId: String,
    val clientId: String?,
    val country: Country
) : IRequestParameters {
    val email get() = user.usernameOrEmail
    /**
     * For a guest this is clientId, which may be null.
     */
    val tokenOrClientId get() = if (user.isLoggedIn) user.token else clientId
    val useCustomerId get() = !user.isLoggedIn
}
