/*
 * Holds one contact reason's name, texts and actions before they are mapped to the domain model.
 */
package com.telvinor.android.data.assistant.model

data class AssistantContactReasonsDataModel(
    val name: AssistantContactReasonNameDataEnum,
    val title: String,
    val description: String,
    val footer: String,
    val actions: List<AssistantContactActionsDataModel>
)
