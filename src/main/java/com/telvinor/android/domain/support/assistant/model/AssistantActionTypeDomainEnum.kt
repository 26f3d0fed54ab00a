package com.telvinor.android.domain.support.assistant.model

/** A primary action is a button; the secondary one stands in for a chat that is not available. */
enum class AssistantActionTypeDomainEnum {
    PRIMARY,
    SECONDARY
}
