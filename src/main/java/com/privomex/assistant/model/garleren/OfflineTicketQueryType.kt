/*
 * Serializable id and name pair for one offline ticket query type.
 */
package com.privomex.assistant.model.garleren

import kotlinx.serialization.Serializable

@Serializable
data class OfflineTicketQueryType(
    val id: String,
    val name: String
)
