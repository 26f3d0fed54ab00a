package com.privomex.assistant.sdk.clients.authorize.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Представляет расширенный ответ от API с ошибкой MFA.
 *
 * @property error Код ошибки.
 * @property errorDescription Человекочитаемое описание ошибки.
 * @property mfaToken Токен для завершения этапа MFA.
 * @property mfaTarget Данные для MFA-запроса.
 */
@Serializable
internal data class MfaErrorResponse(
    @SerialName("error")
    val error: String,

    @SerialName("error_description")
    val errorDescription: String,

    @SerialName("mfa_token")
    val mfaToken: String,

    @SerialName("mfa_target")
    val mfaTarget: String,
)
