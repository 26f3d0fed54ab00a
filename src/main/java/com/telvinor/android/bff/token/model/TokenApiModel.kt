package com.telvinor.android.bff.token.model

import com.google.gson.annotations.SerializedName

data class TokenApiModel(
    @SerializedName("authToken")
    val authToken: String,
    @SerializedName("refreshToken")
    val refreshToken: String
)
