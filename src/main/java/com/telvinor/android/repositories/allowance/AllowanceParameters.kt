/*
 * Builds allowance request parameters from a user, a country and an optional client id, and
 * derives string values from them that are never null.
 */
package com.telvinor.android.repositories.allowance

import com.telvinor.android.repositories.config.country.Country
import com.telvinor.android.repositories.service.IRequestParameters
import com.telvinor.android.repositories.user.User

data class AllowanceParameters(
        private val user: User,
        private val country: Country,
        val clientId: String?
) : IRequestParameters {

    override fun getParameters(): String {
        return super.getParameters()
    }

    val internalCountryCode: String
        get() = country.countryInternalCode

    val siteCode: String
        get() = country.sitecode.toString()
    val email: String
        get() = user.usernameOrEmail ?: ""
    /**
     * A logged-in user sends their token and anyone else sends the client id; for example, a
     * logged-out user with a null clientId yields an empty string.
     */
    val tokenOrClientId: String
        get() = (if (user.isLoggedIn) user.token else clientId) ?: ""
}
