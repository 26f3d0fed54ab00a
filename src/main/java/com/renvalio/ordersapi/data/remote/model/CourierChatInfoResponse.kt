/*
 * Decodes courier chat channel details; a missing or null field decodes as null.
 */
package com.renvalio.ordersapi.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
internal data class CourierChatInfoResponse(
    val channelName: String? = null,
    val channelKey: String? = null,
)
