/*
 * Serializable notification provider and channel details, where missing fields decode as null.
 */
package com.renvalio.ordersapi.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class NotificationsInfoResponse(
    val providerName: String? = null,
    val channelName: String? = null,
    val channelKey: String? = null,
)
