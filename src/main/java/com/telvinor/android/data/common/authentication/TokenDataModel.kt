package com.telvinor.android.data.common.authentication

data class TokenDataModel(val authToken: String, val refreshToken: String)
