/*
 * Turns the user, country and clientId into the string values the allowance request needs, with
 * missing values becoming empty strings.
 */
package com.telvinor.android.repositories.allowanceoverview

import com.telvinor.android.domain.country.Country
import com.telvinor.android.domain.user.User
import com.telvinor.android.repositories.service.IRequestParameters

data class AllowanceParameters(
    private val user: User,
    private val country: Country,
    val clientId: String?
) : IRequestParameters {
    val internalCountryCode: String
        get() = country.countryInternalCode

    val siteCode: String
        get() = country.sitecode.toString()

    val email: String
        get() = user.usernameOrEmail ?: ""

    /**
     * A logged-in user gives their token, and anyone else gives the clientId; a null value in
     * either case yields an empty string.
     */
    val tokenOrClientId: String
        get() {
            val isLoggedIn = user.isLoggedIn
            return (if (isLoggedIn) user.token else clientId) ?: ""
        }
}
