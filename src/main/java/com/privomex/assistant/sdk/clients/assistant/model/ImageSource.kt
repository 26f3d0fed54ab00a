/*
 * Serializable image reference with a required source and an optional, nullable path.
 */
package com.privomex.assistant.sdk.clients.assistant.model

import kotlinx.serialization.Serializable

@Serializable
data class ImageSource(
    val source: String,
    val path: String? = null
)
