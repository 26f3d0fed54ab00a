/*
 * Pairs one contact reason name with its display texts and the actions offered for it.
 */
package com.telvinor.android.domain.support.assistant.model

data class AssistantContactReasonsDomainModel(
    val name: AssistantContactReasonNameDomainEnum,
    val title: String,
    val description: String,
    val footerDescription: String,
    val actions: List<AssistantContactActionsDomainModel>
)
