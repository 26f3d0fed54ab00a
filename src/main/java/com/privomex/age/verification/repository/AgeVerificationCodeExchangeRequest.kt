/*
 * Body for the code exchange call; redirectUri is serialized under the key redirecturi.
 */
package com.privomex.age.verification.repository

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AgeVerificationCodeExchangeRequest(
    val code: String,
    @SerialName("redirecturi")
    val redirectUri: String
)
