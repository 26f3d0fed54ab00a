package com.telvinor.android.domain.authentication.repositories

import com.telvinor.android.domain.authentication.model.TokenDomainModel
import com.telvinor.android.domain.authentication.repositories.parameters.LegacyTokenDomainParameters

/** Tokens of the signed-in user. */
interface TokenRepository {

    /** The token of the legacy (web service) session; throws when it cannot be obtained. */
    suspend fun getLegacyToken(parameters: LegacyTokenDomainParameters): TokenDomainModel
}
