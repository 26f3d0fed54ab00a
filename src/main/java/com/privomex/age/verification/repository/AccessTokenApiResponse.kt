/*
 * Serializable token response, where accessToken is null when the field is absent.
 */
package com.privomex.age.verification.repository

import kotlinx.serialization.Serializable

@Serializable
data class AccessTokenApiResponse(
    val accessToken: String? = null,
)
