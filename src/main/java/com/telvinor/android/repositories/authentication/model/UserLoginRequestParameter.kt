/*
 * Holds the inputs a login request may use, for either password or social sign-in. socialType
 * defaults to EMAIL, and every other field is optional.
 */
package com.telvinor.android.repositories.authentication.model

import com.telvinor.android.domain.country.Country
import com.telvinor.android.domain.user.UserSocialType
import com.telvinor.android.repositories.service.IRequestParameters

data class UserLoginRequestParameter(
    val clientId: String? = null,
    val userName: String? = null,
    val password: String? = null,
    val country: Country? = null,
    val credentials: String? = null,
    val socialToken: String? = null,
    val socialType: UserSocialType = UserSocialType.EMAIL,
    val twoFactorAuthenticationCode: String? = null
) : IRequestParameters {
    /**
     * Builds a summary string that reports only whether credentials are present and leaves out the
     * password, social token and two-factor code.
     */
    override fun getParameters(): String = "UserLoginRequestParameter($userName}, " +
        "${credentials != null}, ${country?.countryInternalCode}, " +
        "$clientId, ${country?.sitecode})"
}
