/*
 * Consent body; timestamp is sent as a plain string with no date parsing.
 */
package com.privomex.age.verification.repository

import kotlinx.serialization.Serializable

@Serializable
data class AgeVerificationConsentRequest(
    val basketId: String,
    val timestamp: String
)
