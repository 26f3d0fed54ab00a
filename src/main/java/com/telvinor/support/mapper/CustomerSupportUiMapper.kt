/*
 * Turns the support configuration for an order into one of three UI models: an assistant model, a
 * chat model or an email model. mapToUiModel picks a branch from the support flow. Any branch that
 * cannot build its preferred model hands over to getChatOrEmailSupportFallback. That method builds
 * the chat model when it receives a chat configuration and the email model otherwise. The email
 * path logs the reason, generates a recovery code, and assembles a subject, a body and a mailto
 * URI from translated texts via getTranslatedSubject and getTranslatedBody.
 */
package com.telvinor.support.mapper

import android.net.Uri
import com.telvinor.android.common.RandomStringGenerator
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.domain.country.Country
import com.telvinor.android.domain.support.chat.model.ChatSessionDomainModel
import com.telvinor.android.domain.support.chat.model.getAllTags
import com.telvinor.android.domain.support.configuration.model.SupportFlow
import com.telvinor.android.domain.support.configuration.model.SupportTypeDomainModel
import com.telvinor.android.domain.support.configuration.model.ZendeskConfigurationDomainModel
import com.telvinor.support.model.CustomerSupportUiModel
import javax.inject.Inject

class CustomerSupportUiMapper @Inject constructor() {

    @Suppress("LongMethod")
    fun mapToUiModel(
        orderReference: String?,
        supportTypeDomainModel: SupportTypeDomainModel?,
        lastChatSession: ChatSessionDomainModel?,
        isScooberRestaurant: Boolean,
        country: Country
    ): CustomerSupportUiModel {
        // A null support type yields a null flow and so lands in the else branch. Inside the
        // ASSISTANT and CHAT branches, supportTypeDomainModel is smart-cast to non-null.
        return when (supportTypeDomainModel?.flow) {
            SupportFlow.ASSISTANT -> {
                val assistantConfig = supportTypeDomainModel.assistantConfiguration
                (
                    if (orderReference != null && assistantConfig != null) {
                        // Built only when both an order reference and an assistant configuration
                        // exist; useAssistantTranslationsPrefix takes the configuration's
                        // useChatIfAvailable value.
                        CustomerSupportUiModel.AssistantUiModel(
                            orderNumber = orderReference,
                            restaurantId = assistantConfig.restaurantId,
                            useAssistantTranslationsPrefix = assistantConfig.useChatIfAvailable,
                            isScooberRestaurant = isScooberRestaurant
                        )
                    } else {
                        // A null here falls through to the fallback, which still receives this
                        // support type's chat configuration. So a missing order reference or
                        // assistant configuration leads to chat when chat is configured, and to
                        // email otherwise.
                        null
                    }
                    ) ?: getChatOrEmailSupportFallback(
                    zendeskConfig = supportTypeDomainModel.zendeskConfiguration,
                    orderReference = orderReference,
                    lastTags = lastChatSession?.tags,
                    lastOrderReference = lastChatSession?.orderNumber,
                    country = country,
                    logMessage = "Assistant configuration not valid",
                    isScooberRestaurant = isScooberRestaurant
                )
            }

            // Unlike the assistant branch, this one passes no chat configuration to the fallback.
            // A missing chat configuration here therefore always ends in the email model, logged
            // with a chat-specific message.
            SupportFlow.CHAT -> {
                (
                    supportTypeDomainModel.zendeskConfiguration?.let { zendeskConfig ->
                        val allTags = zendeskConfig.credentials.getAllTags(
                            orderReference = orderReference,
                            isScooberRestaurant = isScooberRestaurant,
                            isAssistantFlow = false
                        )
                        // A null order reference becomes an empty orderNumber, while getAllTags
                        // above still receives the null reference. lastTags and lastOrderReference
                        // come from the previous chat session and stay null when there is none.
                        CustomerSupportUiModel.ZendeskChatUiModel(
                            orderNumber = orderReference ?: "",
                            fullName = zendeskConfig.zendeskPersonalDetails.fullName,
                            emailAddress = zendeskConfig.zendeskPersonalDetails.emailAddress,
                            phoneNumber = zendeskConfig.zendeskPersonalDetails.phoneNumber,
                            accountKey = zendeskConfig.credentials.accountKey,
                            appIdentifier = zendeskConfig.credentials.appIdentifier,
                            departmentName = if (isScooberRestaurant) {
                                // The isScooberRestaurant flag decides which department the chat
                                // is routed to.
                                zendeskConfig.credentials.scooberDepartment
                            } else {
                                zendeskConfig.credentials.department
                            },
                            tags = allTags,
                            lastTags = lastChatSession?.tags,
                            lastOrderReference = lastChatSession?.orderNumber
                        )
                    }
                    ) ?: getChatOrEmailSupportFallback(
                    zendeskConfig = null,
                    orderReference = orderReference,
                    lastTags = lastChatSession?.tags,
                    lastOrderReference = lastChatSession?.orderNumber,
                    country = country,
                    logMessage = "Zendesk chat configuration not valid",
                    isScooberRestaurant = isScooberRestaurant
                )
            }

            else -> {
                // Every other flow, including a null support type, goes straight to email with the
                // default log message.
                getChatOrEmailSupportFallback(
                    zendeskConfig = null,
                    orderReference = orderReference,
                    lastTags = lastChatSession?.tags,
                    lastOrderReference = lastChatSession?.orderNumber,
                    country = country,
                    logMessage = null,
                    isScooberRestaurant = isScooberRestaurant
                )
            }
        }
    }

    /**
     * Builds the same chat model as the CHAT branch when zendeskConfig is non-null; otherwise it
     * logs and builds the email model, so its result is never null.
     */
    private fun getChatOrEmailSupportFallback(
        zendeskConfig: ZendeskConfigurationDomainModel?,
        orderReference: String?,
        lastTags: List<String>?,
        lastOrderReference: String?,
        country: Country,
        logMessage: String?,
        isScooberRestaurant: Boolean
    ): CustomerSupportUiModel {
        return if (zendeskConfig != null) {
            val allTags = zendeskConfig.credentials.getAllTags(
                orderReference = orderReference,
                isScooberRestaurant = isScooberRestaurant,
                isAssistantFlow = false
            )
            CustomerSupportUiModel.ZendeskChatUiModel(
                orderNumber = orderReference ?: "",
                fullName = zendeskConfig.zendeskPersonalDetails.fullName,
                emailAddress = zendeskConfig.zendeskPersonalDetails.emailAddress,
                phoneNumber = zendeskConfig.zendeskPersonalDetails.phoneNumber,
                accountKey = zendeskConfig.credentials.accountKey,
                appIdentifier = zendeskConfig.credentials.appIdentifier,
                departmentName = if (isScooberRestaurant) {
                    zendeskConfig.credentials.scooberDepartment
                } else {
                    zendeskConfig.credentials.department
                },
                tags = allTags,
                lastTags = lastTags,
                lastOrderReference = lastOrderReference
            )
        } else {
            // logMessage is null only on the path with no recognised flow, which then logs the
            // generic text.
            TakeawayLog.log(logMessage ?: "Assistant and zendesk chat not enabled")
            // One eight-character code is shared by the displayed subject, the mailto subject and
            // the model's recoveryCode, so all three show the same code.
            val recoveryCode = RandomStringGenerator.generateRandomString(8)

            val dialogMessageTranslated = getTranslatedBody(orderReference = orderReference)
            val dialogSubjectTranslated = getTranslatedSubject(
                recoveryCodeTranslated = recoveryCode
            )
            // The subject is rebuilt with the same recovery code, so it matches
            // dialogSubjectTranslated apart from '#' being URI-encoded.
            val emailUri = "mailto:" +
                country.customerSupportEmail +
                "?subject=" +
                getTranslatedSubject(recoveryCodeTranslated = recoveryCode).replace("#", "%23") +
                "&body=" +
                dialogMessageTranslated

            // popupFailMessage has its literal $email placeholder replaced by the country's
            // support address. mailSubject keeps '#' unencoded for display, while mailUri carries
            // the encoded form.
            CustomerSupportUiModel.EmailSupportUiModel(
                mailSubject = dialogSubjectTranslated,
                mailBody = dialogMessageTranslated,
                mailUri = Uri.parse(emailUri),
                orderNumber = orderReference ?: "",
                recoveryCode = recoveryCode,
                email = country.customerSupportEmail,
                popupMessage = TextProvider.get("foodtracker", "popup", "contact_us"),
                popupFailMessage = TextProvider
                    .get("foodtracker", "popup", "mail_fail")
                    .replace(
                        oldValue = "\$email",
                        newValue = country.customerSupportEmail
                    )
            )
        }
    }

    /**
     * Joins the base subject and the case label around the recovery code. For example, base
     * 'Help', label 'Case' and code 'AB12CD34' give 'Help - [Case #AB12CD34]'. Any '<number_sign>'
     * placeholder in the texts becomes '%23', while the '#' added here stays literal.
     */
    private fun getTranslatedSubject(recoveryCodeTranslated: String): String {
        var subject = TextProvider.get("takeaway", "sidebar", "mail_subject_cs_and")
        subject += " - [" + TextProvider.get("takeaway", "sidebar", "mail_subject_case") +
            " #" + recoveryCodeTranslated + "]"
        return subject.replace("<number_sign>", "%23")
    }

    /**
     * The body is the translated popup text, a blank line, then the order line with '$order'
     * replaced by the reference. With no reference, the body simply ends in the two newlines.
     */
    private fun getTranslatedBody(orderReference: String?): String {
        var message = TextProvider.get("foodtracker", "popup", "mail_body")
        message += "\n\n"
        val orderTag = orderReference?.let {
            TextProvider.get("takeaway", "sidebar", "mail_order_number")
                .replace(oldValue = "\$order", newValue = it)
        }
        message += orderTag ?: ""
        return message
    }
}
