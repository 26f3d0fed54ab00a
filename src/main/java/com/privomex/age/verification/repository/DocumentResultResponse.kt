/*
 * Serializable document result, where each status is null when it is absent.
 */
package com.privomex.age.verification.repository

import kotlinx.serialization.Serializable

@Serializable
data class DocumentResultResponse(
    val status: String? = null,
    val failedStatus: String? = null,
)
