package com.telvinor.android.repositories.bff.api.v1.responses

/** A new JWT access token and the refresh token to renew it with. */
data class TokenResponse(
    val accessToken: String,
    val refreshToken: String
)
