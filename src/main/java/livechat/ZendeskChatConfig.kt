package livechat

import com.renvalio.help.livechat.zendesk.model.ZendeskChatSession

/**
 * The chat set-up that ZendeskViewModel.configureChat hands back: whether Zendesk messaging is on, its channel key,
 * the session saved from the last chat and the session for this one.
 */
data class ZendeskChatConfig(
    val isZendeskMessagingEnabled: Boolean,
    val channelKey: String?,
    val lastChatSession: ZendeskChatSession,
    val newChatSession: ZendeskChatSession,
) {
    val messagingData: ZendeskMessagingData
        get() = ZendeskMessagingData(channelKey, lastChatSession, newChatSession)
}
