/*
 * Serializable tip entry: name defaults to null, and value and amount default to 0.0 when absent.
 */
package com.privomex.assistant.model

import kotlinx.serialization.Serializable

@Serializable
data class OrderDetailsTipItem(
    val name: String? = null,
    val value: Double = 0.0,
    val amount: Double = 0.0
)
