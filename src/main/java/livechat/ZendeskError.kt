package livechat

/** Why Zendesk messaging could not be opened. */
sealed class ZendeskError {
    object NoChannelKey : ZendeskError()
    object InitialisationError : ZendeskError()
}
