package com.privomex.assistant.model

import kotlinx.serialization.Serializable

/** One past status of an order, with the due date and confidence it had then. */
@Serializable
data class OrderDetailsStatusHistoryItem(
    val dueDate: String? = null,
    val status: String? = null,
    val confidence: String? = null,
    val reason: String? = null,
    val valueTimestamp: String? = null,
)
