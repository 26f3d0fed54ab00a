package com.telvinor.android.bff.common.authenticators

import com.telvinor.android.bff.token.model.TokenApiModel
import com.telvinor.android.data.common.authentication.TokenDataModel
import javax.inject.Inject

class TokenApiMapper @Inject constructor() {
    fun mapToData(model: TokenApiModel): TokenDataModel = TokenDataModel(model.authToken, model.refreshToken)
}
