/*
 * Serializable payload returned by getSessionId, holding only the session id string.
 */
package com.privomex.unified.toprank.retailmedia.network.model.response

import kotlinx.serialization.Serializable

@Serializable
internal data class RetailMediaResponse(
    val sessionId: String,
)
