/*
 * Turns a contact-reason domain model into the assistant detail screen's UI model and attaches the
 * caller's callbacks to each button. Primary actions are first adjusted for live-chat availability
 * and then mapped to labelled actions. The footer description is scanned word by word for one
 * anchor tag. The tag's href picks a callback, and its inner text becomes the tappable label. HTML
 * parse failures are logged and give null instead of throwing.
 */
package com.telvinor.support.assistant.screen.detail.mapper

import android.text.Spanned
import androidx.core.text.HtmlCompat
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.domain.support.assistant.model.AssistantActionNameDomainEnum
import com.telvinor.android.domain.support.assistant.model.AssistantActionTypeDomainEnum
import com.telvinor.android.domain.support.assistant.model.AssistantContactActionsDomainModel
import com.telvinor.android.domain.support.assistant.model.AssistantContactReasonsDomainModel
import com.telvinor.support.assistant.screen.detail.model.AssistantDetailUiModel
import javax.inject.Inject

class AssistantDetailUiMapper @Inject constructor() {

    fun map(
        model: AssistantContactReasonsDomainModel,
        isPhoneCallAvailable: Boolean,
        isLiveChatAvailable: Boolean,
        openEmail: () -> Unit,
        openChat: () -> Unit,
        callRestaurant: () -> Unit,
        openHelpCenter: () -> Unit
    ): AssistantDetailUiModel {
        // Only the first SECONDARY action is kept; it replaces chat when live chat is off.
        val secondaryAction = model.actions.firstOrNull {
            it.type == AssistantActionTypeDomainEnum.SECONDARY
        }
        val primaryActions = model.actions.filter {
            it.type == AssistantActionTypeDomainEnum.PRIMARY
        }.run {
            checkPrimaryActions(
                primaryActions = this,
                secondaryAction = secondaryAction,
                isLiveChatAvailable = isLiveChatAvailable
            )
        }
        // Searches all actions, not only primary ones, and takes the first non-null phone number;
        // the result is null when no action carries one.
        val restaurantPhoneNumber: String? =
            model.run {
                this.actions.firstOrNull { it.restaurantPhoneNumber != null }
            }?.restaurantPhoneNumber

        return AssistantDetailUiModel(title = model.title,
            body = model.description,
            actions = primaryActions.mapNotNull {
                getAssistantActionUiModel(
                    model = it,
                    isPhoneCallAvailable = isPhoneCallAvailable,
                    sendEmail = openEmail,
                    openChat = openChat,
                    callRestaurant = callRestaurant,
                    openHelpCenter = openHelpCenter
                )
            },
            footerUiModel = model.run {
                getFooterUiModel(
                    isLiveChatAvailable = isLiveChatAvailable,
                    sendEmail = openEmail,
                    openChat = openChat,
                    callRestaurant = callRestaurant,
                    openHelpCenter = openHelpCenter,
                    description = this.footerDescription
                )
            },
            restaurantPhoneNumber = restaurantPhoneNumber
        )
    }

    private fun checkPrimaryActions(
        primaryActions: List<AssistantContactActionsDomainModel>,
        secondaryAction: AssistantContactActionsDomainModel?,
        isLiveChatAvailable: Boolean
    ): List<AssistantContactActionsDomainModel> {
        // While live chat is off, each CHAT_US entry is swapped for the secondary action, or
        // dropped when there is none, and order is kept. For example, [CHAT_US,
        // CALL_THE_RESTAURANT] with secondary CONTACT_US becomes [CONTACT_US,
        // CALL_THE_RESTAURANT]. Two CHAT_US entries would add the secondary twice.
        return buildList {
            primaryActions.forEach {
                if (it.name == AssistantActionNameDomainEnum.CHAT_US &&
                    !isLiveChatAvailable
                ) {
                    if (secondaryAction != null) {
                        add(secondaryAction)
                    }
                } else {
                    add(it)
                }
            }
        }
    }

    private fun getAssistantActionUiModel(
        model: AssistantContactActionsDomainModel,
        isPhoneCallAvailable: Boolean,
        sendEmail: () -> Unit,
        openChat: () -> Unit,
        callRestaurant: () -> Unit,
        openHelpCenter: () -> Unit
    ): AssistantDetailUiModel.Action? {
        return when (model.name) {
            AssistantActionNameDomainEnum.CHAT_US -> {
                AssistantDetailUiModel.Action(
                    label = model.title,
                    action = openChat
                )
            }
            AssistantActionNameDomainEnum.CONTACT_US -> {
                AssistantDetailUiModel.Action(
                    label = model.title,
                    action = sendEmail
                )
            }
            AssistantActionNameDomainEnum.CALL_THE_RESTAURANT -> {
                AssistantDetailUiModel.Action(
                    label = if (isPhoneCallAvailable) {
                        model.title
                    } else {
                        TextProvider.get(
                            "assistant",
                            "call_restaurant_fallback",
                            "call_restaurant_and"
                        )
                            .replace(
                                "\$phoneNumber",
                                "<b>${model.restaurantPhoneNumber}</b>"
                            )
                    },
                    action = takeIf {
                        isPhoneCallAvailable
                    }?.let {
                        callRestaurant
                    }
                )
            }
            AssistantActionNameDomainEnum.VISIT_HELP_CENTER -> {
                AssistantDetailUiModel.Action(
                    label = model.title,
                    action = openHelpCenter
                )
            }
            else -> null
        }
    }

    private fun getFooterUiModel(
        isLiveChatAvailable: Boolean,
        sendEmail: () -> Unit,
        openChat: () -> Unit,
        callRestaurant: () -> Unit,
        openHelpCenter: () -> Unit,
        description: String?
    ): AssistantDetailUiModel.FooterUiModel? {
        // Null or empty footer text yields no footer at all.
        if (description.isNullOrEmpty()) return null
        var startIndex = -1
        var endIndex = -1
        // Text counts as escaped HTML only when it holds both "&lt;" and "&gt;"; each word is then
        // decoded before the tag test, so "&lt;a" matches like "<a".
        val isEncodedHtml = description.contains("&lt;") && description.contains("&gt;")
        // Splitting on single spaces means a typical anchor spans several words, e.g. "<a",
        // "href='x'>Talk", "us</a>".
        val split = description.split(" ")

        // Locate the words that open and close the anchor tag
        split.forEachIndexed { idx, word ->
            val convertedWord = if (isEncodedHtml) toHtml(word) else word
            // Because of the else-if, a word that both opens and closes the tag sets only
            // startIndex. When tags repeat, the last match of each kind wins; endIndex is
            // exclusive.
            if (convertedWord?.startsWith("<a") == true) {
                startIndex = idx
            } else if (convertedWord?.endsWith("/a>") == true) {
                endIndex = idx + 1
            }
        }
        // Without both bounds, the text is shown as it is, with no tappable part.
        return if (startIndex == -1 || endIndex == -1) {
            AssistantDetailUiModel.FooterUiModel(
                description = description,
                footerAction = null
            )
        } else {
            // In the escaped case, decoding the joined words restores the literal anchor markup so
            // the href regex can match it.
            val footerText = if (isEncodedHtml) {
                toHtml(split.subList(startIndex, endIndex).joinToString(" ")).toString()
            } else {
                split.subList(startIndex, endIndex).joinToString(" ")
            }

            // Takes the text between "href='" and the next single quote; double-quoted hrefs
            // give null and so no action.
            val href = Regex("(?<=href=')([^']+)(?=')").find(footerText)?.value

            // CHAT_US falls back to sendEmail when live chat is off. An unknown or missing href
            // still yields a footer action, but with a null callback.
            val action = when (href) {
                AssistantActionNameDomainEnum.CONTACT_US.actionName -> {
                    sendEmail
                }
                AssistantActionNameDomainEnum.CHAT_US.actionName -> {
                    if (isLiveChatAvailable) {
                        openChat
                    } else {
                        sendEmail
                    }
                }
                AssistantActionNameDomainEnum.CALL_THE_RESTAURANT.actionName -> {
                    callRestaurant
                }
                AssistantActionNameDomainEnum.VISIT_HELP_CENTER.actionName -> {
                    openHelpCenter
                }
                else -> null
            }

            // Parsing the anchor markup strips the tags, so despite its name this holds only the
            // link's visible text.
            val footerWithTags = toHtml(footerText).toString()

            // Rebuilds the sentence with the link text in place of the anchor words. For example,
            // "Need help? <a href='x'>Talk to us</a> today" gives "Need help? Talk to us today"
            // with the label "Talk to us".
            val footerWithoutTags =
                split.slice(0 until startIndex).plus(footerWithTags)
                    .plus(split.slice(endIndex..split.lastIndex)).joinToString(" ").trim()

            return AssistantDetailUiModel.FooterUiModel(
                description = footerWithoutTags,
                footerAction = AssistantDetailUiModel.Action(
                    label = footerWithTags,
                    action = action
                )
            )
        }
    }

    /**
     * Uses legacy mode. Any parse exception is logged by its message and turned into null, which
     * the word scan treats as no match.
     */
    private fun toHtml(html: String): Spanned? = try {
        HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
    } catch (exception: Exception) {
        TakeawayLog.log(exception.message.toString())
        null
    }
}
