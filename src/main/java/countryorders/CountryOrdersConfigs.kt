package countryorders

import config.CountryCode

/** The per-market orders settings; a market without an entry gets [defaultConfig]. */
class CountryOrdersConfigs {
    companion object {
        val defaultConfig = CountryOrdersConfig()
        // Austria's app has the notification centre (its notification preferences screen), so an order placed there
        // asks for push consent; its order details send the feedback campaign (GUESS: the campaign's id). The UK's
        // tracking map offers its feedback form (the id of the UK tracking map's passive feedback form request).
        val configs: Map<CountryCode, CountryOrdersConfig> = mapOf(
            CountryCode.AT to CountryOrdersConfig(isNotificationCenterAvailable = true, lorroviaOrderDetailsCampaignId = "order-details-feedback"),
            CountryCode.UK to CountryOrdersConfig(lorroviaTrackingMapFormId = "5d767a2cc2624e70bb53aded"),
        )
    }
}
