/*
 * Serializable wrapper holding only a servings display string.
 */
package com.privomex.assistant.model

import kotlinx.serialization.Serializable

@Serializable
data class NumberOfServings(
    val servingsDisplay: String,
)
