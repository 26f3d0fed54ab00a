/*
 * Serializable model of an MFA error body, mapping snake_case JSON keys to Kotlin properties.
 */
package com.privomex.assistant.sdk.authorize.service.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is required, so decoding throws when any of the four keys is absent.
 */
@Serializable
data class MfaErrorResponse(
    @SerialName("error") val error: String,
    @SerialName("error_description") val errorDescription: String,
    @SerialName("mfa_token") val mfaToken: String,
    @SerialName("mfa_target") val mfaTarget: String
)
