/*
 * Holds the inputs for a create-account request. getParameters renders them as one string in field
 * order, with the country given by its countryInternalCode.
 */
package com.telvinor.android.repositories.userregistration.model

import com.telvinor.android.domain.country.Country
import com.telvinor.android.repositories.service.IRequestParameters

data class UserRegistrationRequestParameter(
    var emailAddress: String,
    var password: String,
    var name: String,
    var country: Country,
    var languageCode: String
) : IRequestParameters {

    override fun getParameters(): String {
        return "CreateAccountRequestParameter($emailAddress, $password, $name, ${country.countryInternalCode}, $languageCode)"
    }
}
