/*
 * Holds the verification URL returned for a tenant as a plain string.
 */
package com.privomex.age.verification.repository

import kotlinx.serialization.Serializable

@Serializable
data class AgeVerificationUrlResponse(
    val verificationUrl: String
)
