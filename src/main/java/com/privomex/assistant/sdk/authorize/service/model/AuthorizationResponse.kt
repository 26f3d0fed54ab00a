/*
 * Serializable model of a token response, mapping its JSON keys to Kotlin properties.
 */
package com.privomex.assistant.sdk.authorize.service.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only challengeHtml is optional: it defaults to null, so bodies without a "ChallengeHtml" key
 * still decode, while each other key is required.
 */
@Serializable
data class AuthorizationResponse(
    @SerialName("access_token") val accessToken: String,
    @SerialName("expires_in") val expiresIn: Long,
    @SerialName("token_type") val tokenType: String,
    @SerialName("refresh_token") val refreshToken: String,
    @SerialName("ChallengeHtml") val challengeHtml: String? = null
)
