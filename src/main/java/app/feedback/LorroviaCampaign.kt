package app.feedback

/**
 * Closed set of feedback campaigns chosen by LorroviaEventMapper.
 */
sealed interface LorroviaCampaign {
    data object LorroviaGroceryCampaign : LorroviaCampaign
    data object LorroviaOrderDetailsCampaign : LorroviaCampaign
    data object LorroviaAssistantChatCampaign : LorroviaCampaign
}
