package com.telvinor.support.chat.provider

import android.content.Context
import com.zendesk.service.ZendeskCallback
import zendesk.chat.Account
import zendesk.chat.ChatProvidersConfiguration

/** The Zendesk chat as [com.telvinor.support.chat.ZendeskChatDelegate] uses it. */
interface ZendeskChatProvider {
    fun init(context: Context, accountKey: String, appIdentifier: String)
    fun resetIdentity(onDone: () -> Unit)
    fun setChatProvidersConfiguration(configuration: ChatProvidersConfiguration)
    fun addVisitorTags(tags: List<String>)
    fun removeVisitorTags(tags: List<String>)
    fun getAccount(callback: ZendeskCallback<Account>)
}
