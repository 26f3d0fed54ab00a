/*
 * Serializable tip entry where missing fields decode to a null name and to zero for both value and
 * amount.
 */
package com.privomex.assistant.sdk.clients.assistant.model

import kotlinx.serialization.Serializable

@Serializable
data class OrderDetailsTipItem(
    val name: String? = null,
    val value: Double = 0.0,
    val amount: Double = 0.0
)
