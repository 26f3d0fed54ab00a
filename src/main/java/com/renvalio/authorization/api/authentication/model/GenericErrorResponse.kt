package com.renvalio.authorization.api.authentication.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Object for containing response info when generic login error occurs
 *
 * @property error The specific error which occurred for the request
 * @property errorDescription Any additional description relating to the error which occurred
 */
@Serializable
internal data class GenericErrorResponse(
    @Keep
    val error: String,
    @Keep
    @SerialName("error_description")
    val errorDescription: String,
)
