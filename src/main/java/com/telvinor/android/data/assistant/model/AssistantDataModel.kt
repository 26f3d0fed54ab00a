/*
 * Holds the assistant's texts, its contact reasons, and the order type, status and ETA-exceeded
 * flag before domain mapping.
 */
package com.telvinor.android.data.assistant.model

data class AssistantDataModel(
    val title: String,
    val description: String,
    val contactReasons: List<AssistantContactReasonsDataModel>,
    val orderType: String,
    val orderStatus: String,
    val etaExceeded: Boolean
)
