/*
 * Holds a country's Zendesk chat configuration and builds the tag list for a chat session.
 * getAllTags puts the optional per-session tags first and then appends the configured tags,
 * treating a null list as empty.
 */
package com.telvinor.android.domain.support.chat.model

/**
 * Zendesk chat set-up of a country, and the flows (screens) that offer the chat.
 */
data class ZendeskCredentialsDomainModel(
    val accountKey: String,
    val appIdentifier: String,
    val department: String,
    val scooberDepartment: String,
    val tags: List<String>?,
    val supportedFlows: List<SupportedFlow>
) {
    enum class SupportedFlow {
        ASSISTANT,
        ORDER_SCREEN,
        SIDE_MENU
    }
}

fun ZendeskCredentialsDomainModel.getAllTags(
    orderReference: String?,
    isScooberRestaurant: Boolean,
    isAssistantFlow: Boolean
): List<String> {
    val newTags = mutableListOf<String>()

    // The order reference is joined with a double colon, so "A1" gives "order_reference::A1"; a
    // null reference adds nothing.
    orderReference?.let { newTags.add("${OptionalZendeskTagsEnum.ORDER_REFERENCE.tagName}::$it") }
    if (isAssistantFlow) newTags.add(OptionalZendeskTagsEnum.ASSISTANT_FLOW.tagName)
    if (isScooberRestaurant) newTags.add(OptionalZendeskTagsEnum.SCOOBER_ORDER.tagName)

    newTags.addAll(tags.orEmpty())
    return newTags
}
