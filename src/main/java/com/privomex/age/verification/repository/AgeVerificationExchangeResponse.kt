/*
 * Code exchange result; the JSON field verified is read into isVerified.
 */
package com.privomex.age.verification.repository

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AgeVerificationExchangeResponse(
    @SerialName("verified")
    val isVerified: Boolean
)
