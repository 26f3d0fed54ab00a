/*
 * Holds the request inputs for fetching user info, and gives a short text form of them.
 */
package com.telvinor.android.repositories.userinfo.datasources

import com.telvinor.android.domain.country.Country
import com.telvinor.android.repositories.service.IRequestParameters

data class UserInfoParameters(
    val emailAddress: String,
    val token: String,
    val country: Country
) : IRequestParameters {

    /**
     * The token appears only as true or false for whether it is non-empty.
     */
    override fun getParameters() = "UserAddressParameters($emailAddress, ${token != ""}, ${country.isoCode} ${country.sitecode})"
}
