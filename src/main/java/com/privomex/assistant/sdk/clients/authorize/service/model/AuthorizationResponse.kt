package com.privomex.assistant.sdk.clients.authorize.service.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Представляет ответ от API с данными о токенах.
 *
 * @property accessToken Токен доступа, используемый для аутентификации запросов.
 * @property expiresIn Время жизни токена.
 * @property tokenType Тип токена.
 * @property refreshToken Токен для обновления.
 * @property challengeHtml HTML-код челленджа; может отсутствовать.
 */
@Serializable
data class AuthorizationResponse(
    @SerialName("access_token")
    val accessToken: String,

    @SerialName("expires_in")
    val expiresIn: Long,

    @SerialName("token_type")
    val tokenType: String,

    @SerialName("refresh_token")
    val refreshToken: String,

    @SerialName("ChallengeHtml")
    val challengeHtml: String? = null,
)
