/*
 * Generic serializable pairing of a string id with a value of type T.
 */
package com.privomex.assistant.model

import kotlinx.serialization.Serializable

@Serializable
data class MessageOption<T>(
    val id: String,
    val value: T
)
