package com.telvinor.support.model

import android.net.Uri

/** The support that the contact button opens: the assistant, a Zendesk chat, or an e-mail. */
sealed class CustomerSupportUiModel {

    data class AssistantUiModel(
        val orderNumber: String,
        val restaurantId: String,
        val useAssistantTranslationsPrefix: Boolean,
        val isScooberRestaurant: Boolean
    ) : CustomerSupportUiModel()

    data class ZendeskChatUiModel(
        val orderNumber: String,
        val fullName: String,
        val emailAddress: String,
        val phoneNumber: String,
        val accountKey: String,
        val appIdentifier: String,
        val departmentName: String,
        val tags: List<String>,
        val lastTags: List<String>?,
        val lastOrderReference: String?
    ) : CustomerSupportUiModel()

    data class EmailSupportUiModel(
        val mailSubject: String,
        val mailBody: String,
        val mailUri: Uri,
        val orderNumber: String,
        val recoveryCode: String,
        val email: String,
        val popupMessage: String,
        val popupFailMessage: String
    ) : CustomerSupportUiModel()
}
