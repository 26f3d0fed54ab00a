package com.telvinor.android.domain.support.assistant.model

/** What an assistant action does; [actionName] is its name in the content (and in a footer link's href). */
enum class AssistantActionNameDomainEnum(val actionName: String) {
    CHAT_US("CHAT-US"),
    CONTACT_US("CONTACT-US"),
    CALL_THE_RESTAURANT("CALL-THE-RESTAURANT"),
    VISIT_HELP_CENTER("VISIT-HELP-CENTER")
}
