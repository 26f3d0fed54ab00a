package com.telvinor.android.data.authentication.datasource

import com.telvinor.android.data.authentication.datasource.parameters.JWTDataParameters
import com.telvinor.android.data.common.authentication.TokenDataModel

interface JwtDataSource {
    suspend fun fetchJWTToken(params: JWTDataParameters): TokenDataModel
}
