/*
 * Models the assistant's support actions as a closed set of immutable value types, with contact
 * channels grouped under a nested sealed parent.
 */
package com.telvinor.support.assistant.model

/**
 * Being sealed, a when over this type is exhaustive with phone, help-center and contact-us
 * branches.
 */
sealed class AssistantActionUiModel {

    data class PhoneCallUiModel(val phoneNumber: String) : AssistantActionUiModel()

    data class HelpCenterUiModel(val url: String) : AssistantActionUiModel()

    sealed class ContactUsUiModel : AssistantActionUiModel() {

        data class ZendeskChatUiModel(
            val orderNumber: String,
            val fullName: String,
            val emailAddress: String,
            val phoneNumber: String,
            val accountKey: String,
            val appIdentifier: String,
            val department: String,
            val tags: List<String>? = emptyList(),
            val lastOrderNumber: String? = null,
            val lastTags: List<String>? = null
        ) : ContactUsUiModel()

        data class EmailSupportUiModel(
            val subject: String,
            val address: String,
            val body: String,
            val chooserTitle: String,
            val titleFallback: String,
            val messageFallback: String
        ) : ContactUsUiModel()
    }
}
