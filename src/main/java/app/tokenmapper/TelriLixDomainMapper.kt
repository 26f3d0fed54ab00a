package app.tokenmapper

import domain.DomainKongToken
import telrilix.ClientTokenResponse

/** Maps the token endpoint's answer to a [DomainKongToken]; null when the token or its lifetime is missing. */
class TelriLixDomainMapper {

    fun map(response: ClientTokenResponse?): DomainKongToken? {
        val token = response?.accessToken?.takeIf { it.isNotBlank() } ?: return null
        val expiresIn = response.expiresIn ?: return null
        return DomainKongToken(token, expiresIn)
    }
}
