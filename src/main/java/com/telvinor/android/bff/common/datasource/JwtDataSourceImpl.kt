/*
 * Fetches a token by reading two stored user preference values and sending them, with the country
 * and language codes from the parameters, to the token exchange service. It then maps the service
 * model to the data-layer model. No state is kept between calls, so each call reads the
 * preferences afresh.
 */
package com.telvinor.android.bff.common.datasource

import com.telvinor.android.bff.common.authenticators.TokenApiMapper
import com.telvinor.android.bff.common.datasource.parameters.TokenExchangeApiParameter
import com.telvinor.android.bff.common.throwable.ApiMapperException
import com.telvinor.android.bff.token.model.TokenApiModel
import com.telvinor.android.bff.token.service.TokenExchangeService
import com.telvinor.android.commonkotlin.preferences.UserInfoPreferences
import com.telvinor.android.data.authentication.datasource.JwtDataSource
import com.telvinor.android.data.authentication.datasource.parameters.JWTDataParameters
import com.telvinor.android.data.common.authentication.TokenDataModel

import javax.inject.Inject

class JwtDataSourceImpl @Inject constructor(
    private val tokenExchangeService: TokenExchangeService,
    private val tokenApiMapper: TokenApiMapper,
    private val userInfoPreferences: UserInfoPreferences
) : JwtDataSource {

    @Throws(ApiMapperException::class)
    override suspend fun fetchJWTToken(params: JWTDataParameters): TokenDataModel {
        // A missing stored value is sent as an empty string rather than stopping the request.
        val anonymousToken = userInfoPreferences.id.orEmpty()
        val deviceUUID = userInfoPreferences.token.orEmpty()
        // Nothing here catches errors, so any exception thrown by the service call reaches the
        // caller unchanged.
        val result: TokenApiModel = tokenExchangeService.getAccessToken(
            params.countryCode,
            params.languageCode,
            TokenExchangeApiParameter(anonymousToken, deviceUUID)
        )
        return tokenApiMapper.mapToData(result)
    }
}
