package countryorders

/**
 * The orders screens' settings for one market: feedback campaign and form ids (null when the market
 * runs none), whether a delivery postcode must be validated, and whether the notification centre exists.
 */
data class CountryOrdersConfig(
    val requirePostcodeValidation: Boolean = false,
    val isNotificationCenterAvailable: Boolean = false,
    val lorroviaTrackingMapFormId: String? = null,
    val lorroviaGroceryCampaignId: String? = null,
    val lorroviaOrderDetailsCampaignId: String? = null,
    val lorroviaAssistantChatCampaignId: String? = null,
)
