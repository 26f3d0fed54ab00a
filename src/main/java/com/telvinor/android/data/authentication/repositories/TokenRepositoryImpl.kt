package com.telvinor.android.data.authentication.repositories

import com.telvinor.android.data.authentication.datasource.JwtDataSource
import com.telvinor.android.data.authentication.datasource.parameters.JWTDataParameters
import com.telvinor.android.domain.authentication.model.TokenDomainModel
import com.telvinor.android.domain.authentication.repositories.TokenRepository
import com.telvinor.android.domain.authentication.repositories.parameters.LegacyTokenDomainParameters
import javax.inject.Inject

/** Each call exchanges for a new token; failures of the exchange are thrown to the caller. */
internal class TokenRepositoryImpl @Inject constructor(
    private val jwtDataSource: JwtDataSource
) : TokenRepository {

    override suspend fun getLegacyToken(parameters: LegacyTokenDomainParameters): TokenDomainModel =
        TokenDomainModel(jwtDataSource.fetchJWTToken(JWTDataParameters(parameters.countryCode, parameters.languageCode)).authToken)
}
