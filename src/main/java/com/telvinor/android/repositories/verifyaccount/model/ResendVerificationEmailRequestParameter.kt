/*
 * Holds the email, country and language for a resend request. The country code and site code are
 * read from the current country each time they are accessed, and getParameters joins all of them
 * into a readable string.
 */
package com.telvinor.android.repositories.verifyaccount.model

import com.telvinor.android.domain.country.Country
import com.telvinor.android.repositories.service.IRequestParameters

data class ResendVerificationEmailRequestParameter(
    var emailAddress: String,
    var country: Country,
    var languageCode: String
) : IRequestParameters {

    val internalCountryCode: String
        get() = country.countryInternalCode

    val siteCode: String
        get() = country.sitecode.toString()

    override fun getParameters(): String {
        return "ResendVerificationEmailRequestParameter($emailAddress, $internalCountryCode, $siteCode, $languageCode)"
    }
}
