/*
 * Groups the assistant's title, description and contact reasons with the order's type, status and
 * exceeded-ETA flag.
 */
package com.telvinor.android.domain.support.assistant.model

data class AssistantDomainModel(
    val title: String,
    val description: String,
    val contactReasons: List<AssistantContactReasonsDomainModel>,
    val orderType: String,
    val orderStatus: String,
    val etaExceeded: Boolean
)
