/*
 * Serializable retailer image: decoding needs uri, and the other fields default to null.
 */
package com.privomex.assistant.model

import kotlinx.serialization.Serializable

@Serializable
data class OrderDetailsRetailerImage(
    val imageType: String? = null,
    val uri: String,
    val height: Int? = null,
    val width: Int? = null
)
