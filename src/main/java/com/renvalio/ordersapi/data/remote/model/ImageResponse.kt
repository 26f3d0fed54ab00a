/*
 * Serializable image payload where only uri is required; type and dimensions default to null when
 * absent.
 */
package com.renvalio.ordersapi.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class ImageResponse(
    val imageType: String? = null,
    val uri: String,
    val height: Int? = null,
    val width: Int? = null
)
