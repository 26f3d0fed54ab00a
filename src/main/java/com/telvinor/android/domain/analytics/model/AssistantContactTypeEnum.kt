/*
 * Two contact channels, email and chat, for assistant analytics.
 */
package com.telvinor.android.domain.analytics.model

enum class AssistantContactTypeEnum {
    EMAIL,
    CHAT
}
