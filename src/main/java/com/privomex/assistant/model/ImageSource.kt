/*
 * Serializable pairing of an image's source string with an optional path.
 */
package com.privomex.assistant.model

import kotlinx.serialization.Serializable

@Serializable
data class ImageSource(
    val source: String,
    val path: String? = null
)
