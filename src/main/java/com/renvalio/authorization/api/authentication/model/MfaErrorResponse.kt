package com.renvalio.authorization.api.authentication.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Object for containing response info when mfa error occurs
 *
 * @property error The specific error which occurred for the request
 * @property errorDescription Any additional description relating to the error which occurred
 * @property mfaToken The mfa token relating to the account
 * @property mfaTarget The mfa target relating to account which triggered mfa response
 */
@Serializable
internal data class MfaErrorResponse(
    @Keep
    val error: String,
    @Keep
    @SerialName("error_description")
    val errorDescription: String,
    @Keep
    @SerialName("mfa_token")
    val mfaToken: String,
    @Keep
    @SerialName("mfa_target")
    val mfaTarget: String,
)
