package com.telvinor.support.chat.provider

import android.content.Context
import com.zendesk.service.ZendeskCallback
import zendesk.chat.Account
import zendesk.chat.Chat
import zendesk.chat.ChatProvidersConfiguration

/** [ZendeskChatProvider] on the Zendesk Chat SDK's [Chat]. */
class ZendeskChatProviderImpl(private val chat: Chat) : ZendeskChatProvider {

    override fun init(context: Context, accountKey: String, appIdentifier: String) =
        chat.init(context, accountKey, appIdentifier)

    override fun resetIdentity(onDone: () -> Unit) = chat.resetIdentity(onDone)

    override fun setChatProvidersConfiguration(configuration: ChatProvidersConfiguration) {
        chat.chatProvidersConfiguration = configuration
    }

    override fun addVisitorTags(tags: List<String>) {
        chat.visitorTags += tags
    }

    override fun removeVisitorTags(tags: List<String>) {
        chat.visitorTags -= tags.toSet()
    }

    override fun getAccount(callback: ZendeskCallback<Account>) = callback.onSuccess(chat.account())
}
