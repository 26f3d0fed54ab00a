package com.telvinor.android.bff.common.datasource.parameters

import com.google.gson.annotations.SerializedName

/** Body of the token exchange: the anonymous user id and the device's id. */
data class TokenExchangeApiParameter(
    @SerializedName("anonymousToken")
    val anonymousToken: String,
    @SerializedName("deviceUUID")
    val deviceUUID: String
)
