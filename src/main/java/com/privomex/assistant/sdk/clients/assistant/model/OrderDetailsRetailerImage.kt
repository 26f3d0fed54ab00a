/*
 * Serializable image: uri must be present; type, height and width decode as null when absent.
 */
package com.privomex.assistant.sdk.clients.assistant.model

import kotlinx.serialization.Serializable

@Serializable
data class OrderDetailsRetailerImage(
    val imageType: String? = null,
    val uri: String,
    val height: Int? = null,
    val width: Int? = null,
)
