package livechat

import com.renvalio.help.livechat.zendesk.model.ZendeskChatSession

/** What opening Zendesk messaging needs: the channel key and the saved and the new chat session. */
data class ZendeskMessagingData(
    val channelKey: String?,
    val lastChatSession: ZendeskChatSession,
    val newChatSession: ZendeskChatSession,
)
