/*
 * Builds the UI models for the assistant's actions: a help-center link, a phone call, and a
 * contact-us option that is either a Zendesk chat or an e-mail fallback. mapContactUsUiModel picks
 * chat only when the configuration holds both credentials and personal details. Otherwise it
 * builds the e-mail model from the configuration's support address. The e-mail model fills
 * localized texts from TextProvider and swaps in literal placeholders such as "$platform" and
 * "$order". Each e-mail build creates a fresh eight-character reference code, so two calls give
 * different subjects.
 */
package com.telvinor.support.assistant.mapper

import com.telvinor.android.common.RandomStringGenerator
import com.telvinor.android.common.TextProvider
import com.telvinor.android.domain.support.assistant.model.ZendeskConfigurationDomainModel
import com.telvinor.android.domain.support.chat.model.ChatSessionDomainModel
import com.telvinor.android.domain.support.chat.model.ZendeskCredentialsDomainModel
import com.telvinor.android.domain.support.chat.model.ZendeskPersonalDetailsDomainModel
import com.telvinor.android.domain.support.chat.model.getAllTags
import com.telvinor.support.assistant.model.AssistantActionUiModel.ContactUsUiModel
import com.telvinor.support.assistant.model.AssistantActionUiModel.ContactUsUiModel.EmailSupportUiModel
import com.telvinor.support.assistant.model.AssistantActionUiModel.ContactUsUiModel.ZendeskChatUiModel
import com.telvinor.support.assistant.model.AssistantActionUiModel.HelpCenterUiModel
import com.telvinor.support.assistant.model.AssistantActionUiModel.PhoneCallUiModel
import javax.inject.Inject

class AssistantActionUiMapper @Inject constructor() {

    // Falls back to e-mail support when chat credentials or personal details are missing.
    fun mapContactUsUiModel(
        domainModel: ZendeskConfigurationDomainModel,
        orderNumber: String,
        lastChatSession: ChatSessionDomainModel?,
        isScooberRestaurant: Boolean
    ): ContactUsUiModel =
        domainModel.run {
            // The nested lets give null as soon as either credentials or personal details is null.
            // mapZendeskChatUiModel always returns a value, so zendeskChat is null only when an
            // input is missing.
            val zendeskChat = zendeskCredentials?.let { credentials ->
                zendeskPersonalDetails?.let { personalDetails ->
                    mapZendeskChatUiModel(
                        orderNumber,
                        personalDetails,
                        credentials,
                        lastChatSession,
                        isScooberRestaurant
                    )
                }
            }

            // customerSupportEmailAddress is read from the domain model through the run receiver
            // and is used only on this fallback path.
            zendeskChat ?: mapEmailSupportUiModel(orderNumber, customerSupportEmailAddress)
        }

    fun mapHelpCenterUiModel(url: String): HelpCenterUiModel =
        HelpCenterUiModel(url = url)

    fun mapPhoneCallUiModel(phoneNumber: String): PhoneCallUiModel = PhoneCallUiModel(
        phoneNumber = phoneNumber
    )

    /**
     * lastOrderNumber and lastTags are null when there is no previous chat session. Tags come from
     * getAllTags, using the order number, the same restaurant flag that picks the department, and
     * a fixed true.
     */
    fun mapZendeskChatUiModel(
        orderNumber: String,
        personalDetails: ZendeskPersonalDetailsDomainModel,
        credentials: ZendeskCredentialsDomainModel,
        lastChatSession: ChatSessionDomainModel?,
        isScooberRestaurant: Boolean
    ): ZendeskChatUiModel = ZendeskChatUiModel(
        orderNumber = orderNumber,
        fullName = personalDetails.fullName,
        emailAddress = personalDetails.emailAddress,
        phoneNumber = personalDetails.phoneNumber,
        accountKey = credentials.accountKey,
        appIdentifier = credentials.appIdentifier,
        department = if (isScooberRestaurant) {
            // For example, isScooberRestaurant = true selects scooberDepartment, and false selects
            // the plain department.
            credentials.scooberDepartment
        } else {
            credentials.department
        },
        tags = credentials.getAllTags(orderNumber, isScooberRestaurant, true),
        lastOrderNumber = lastChatSession?.orderNumber,
        lastTags = lastChatSession?.tags
    )

    /**
     * orderReference appears only in the body, while the subject carries the random reference code
     * and never the order.
     */
    fun mapEmailSupportUiModel(
        orderReference: String,
        emailAddress: String
    ): EmailSupportUiModel {
        // The code is used only to fill "$caseId" in the subject. It is not returned separately,
        // so the subject text is the only place it can be found.
        val referenceCode = RandomStringGenerator.generateRandomString(EMAIL_SUPPORT_REFERENCE_CODE_LENGTH)

        // Each Kotlin replace swaps every occurrence of the literal placeholder, and a text
        // without that placeholder stays as it is. For example, a subject containing "$platform"
        // and "$caseId" becomes one with "Android" and the eight-character code.
        return EmailSupportUiModel(
            subject = TextProvider.get(
                ASSISTANT_NAMESPACE,
                CONTACT_US_EMAIL_GROUP,
                ASSISTANT_EMAIL
            ).replace(
                oldValue = KEY_PLATFORM,
                newValue = OPERATING_SYSTEM_ANDROID
            ).replace(
                oldValue = KEY_CASE_ID,
                newValue = referenceCode
            ),
            address = emailAddress,
            body = TextProvider.get(
                TAKEAWAY_NAMESPACE,
                SIDEBAR_GROUP,
                SIDEBAR_MAIL_ORDER_NUMBER
            ).replace(
                oldValue = KEY_ORDER,
                newValue = orderReference
            ),
            chooserTitle = TextProvider.get(
                TAKEAWAY_NAMESPACE,
                SIDEBAR_GROUP,
                SIDEBAR_EMAIL_CLIENT_SELECTOR
            ),
            titleFallback = TextProvider.get(
                FOODTRACKER_NAMESPACE,
                POPUP_GROUP,
                POPUP_SNACKBAR_TITLE
            ),
            messageFallback = TextProvider.get(
                FOODTRACKER_NAMESPACE,
                POPUP_GROUP,
                POPUP_SNACKBAR_MESSAGE
            ).replace(
                oldValue = KEY_EMAIL,
                newValue = emailAddress
            )
        )
    }
}

private const val ASSISTANT_NAMESPACE = "assistant"
private const val POPUP_GROUP = "popup"
private const val SIDEBAR_GROUP = "sidebar"

private const val TAKEAWAY_NAMESPACE = "takeaway"
private const val FOODTRACKER_NAMESPACE = "foodtracker"

private const val CONTACT_US_EMAIL_GROUP = "contact_us_email"
private const val ASSISTANT_EMAIL = "assistant_email_subject"
private const val SIDEBAR_MAIL_ORDER_NUMBER = "mail_order_number"
private const val SIDEBAR_EMAIL_CLIENT_SELECTOR = "email_client_selector"
private const val POPUP_SNACKBAR_TITLE = "contact_us"
private const val POPUP_SNACKBAR_MESSAGE = "mail_fail"

/**
 * The escaped dollar sign keeps these as literal placeholder text, so Kotlin does not read them as
 * string templates.
 */
private const val KEY_PLATFORM = "\$platform"
private const val KEY_CASE_ID = "\$caseId"
private const val KEY_ORDER = "\$order"
private const val KEY_EMAIL = "\$email"

private const val OPERATING_SYSTEM_ANDROID = "Android"
/**
 * This sets how many characters generateRandomString produces for the "$caseId" value in each
 * e-mail subject.
 */
private const val EMAIL_SUPPORT_REFERENCE_CODE_LENGTH = 8
