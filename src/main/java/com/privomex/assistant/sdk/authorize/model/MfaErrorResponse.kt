/*
 * Serializable model of an MFA error body, mapping snake_case JSON keys to Kotlin properties.
 */
package com.privomex.assistant.sdk.authorize.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails when any of the four keys is missing.
 */
@Serializable
data class MfaErrorResponse(
    @SerialName("error") val error: String,
    @SerialName("error_description") val errorDescription: String,
    @SerialName("mfa_token") val mfaToken: String,
    @SerialName("mfa_target") val mfaTarget: String
)
