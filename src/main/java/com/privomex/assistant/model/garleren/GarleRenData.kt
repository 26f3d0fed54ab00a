/*
 * Holds content decoded by kotlinx.serialization, where every field except header and title has a
 * default, so an absent key yields an empty list, empty map or null.
 */
package com.privomex.assistant.model.garleren

import com.renvalio.helpcentre.api.model.garleren.GarleRenExperimentV2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if header or title is missing. Three properties keep their underscore names in
 * code but read JSON keys without them, and _additionalContext reads "additionalContextControl".
 * For nullable lists such as body and inputs, a missing key gives an empty list, while an explicit
 * JSON null gives null, so callers must handle both cases.
 */
@Serializable
data class GarleRenData(
    val header: String,
    val title: String,
    val body: List<String>? = emptyList(),
    @SerialName("dueDateHeader")
    val _dueDateHeader: List<String> = emptyList(),
    val actions: List<GarleRenAction> = emptyList(),
    val issueOptionActions: List<GarleRenAction> = emptyList(),
    val foodSafetyAction: GarleRenAction? = null,
    val leaveReviewAction: GarleRenAction? = null,
    val callRestaurantAction: GarleRenAction? = null,
    val items: List<GarleRenItem> = emptyList(),
    val closeButton: GarleRenAction? = null,
    val quitFlowAction: GarleRenAction? = null,
    val event: GarleRenEvent? = null,
    val dueDate: String? = null,
    val newDueDate: String? = null,
    val message: String? = null,
    val messageHeader: String? = null,
    val footerBanner: GarleRenBanner? = null,
    val refundAmountHeader: String? = null,
    val refundAmount: String? = null,
    @SerialName("experimentEvents")
    val _experimentEvents: List<GarleRenExperimentV2>? = emptyList(),
    @SerialName("additionalContextControl")
    val _additionalContext: Map<String, String>? = emptyMap(),
    val dueDateRange: GarleRenDueDateRange? = null,
    val newDueDateRange: GarleRenDueDateRange? = null,
    val inputs: List<GarleRenFormInput>? = emptyList()
)
