/*
 * Turns Braze content cards into at most six slim promo banners for the multi-banner slot, or none
 * when the feature flag is off. Fetched cards pass location, type, country, platform and login
 * filters, are ordered by priority and mapped to display cards. A fetch error and the final banner
 * count both go to the event tracker.
 */
package galrotra

import app.firebase.TrackerChannel
import app.promo.mapCard
import app.promo.PromoCard.SlimPromoBanner
import app.promo.CardContentDescription.PromoCardType
import app.promo.toDisplayCard
import app.result.Result as Result2
import com.braze.models.cards.Card
import com.braze.models.cards.ShortNewsCard
import com.braze.models.cards.TextAnnouncementCard
import config.CountryCode
import partial.bindFirst2
import serp.analytics.trackBannerApiError
import serp.analytics.trackBannerCardsShown
import serp.analytics.trackEvent

private fun Card.hasSlimBannerCardType() = extras["card_type"] == PromoCardType.BANNER_SLIM_INFO.id ||
    extras["card_type"] == PromoCardType.BANNER_SLIM_BOLD.id
    || extras["card_type"] == PromoCardType.BANNER_SLIM_CTA.id &&
    (this is TextAnnouncementCard || this is ShortNewsCard)

/**
 * No login_only extra shows a card to all; "true" limits it to logged-in users and "false" to
 * logged-out ones.
 */
private fun Card.matchesLogin(isUserLoggedIn: () -> Boolean) = extras["login_only"] == null ||
    extras["login_only"] == isUserLoggedIn().toString()

/**
 * No country_code matches any country; the list is split on commas without trimming, so "GB,IE"
 * matches IE but "GB, IE" does not.
 */
private fun Card.matchesCountry(countryCode: CountryCode) = extras["country_code"]
    ?.split(",")
    ?.any { item -> item == countryCode.name } ?: true

private fun Card.matchesPlatform() = extras["platform"] == null || extras["platform"] == "android"

internal suspend fun fetchBrazeCampaigns(
    getBrazeContentCards: suspend () ->
    Result2<String, List<Card>>,
    isUserLoggedIn: () -> Boolean,
    countryCode: CountryCode,
    jetEventTracker: TrackerChannel,
    isMultiBannerFeatureEnabled: Boolean,
    isSerpSnowplowFeatureEnabled: Boolean,
): List<SlimPromoBanner> {
    if (!isMultiBannerFeatureEnabled) return emptyList()
    return when (val result = getBrazeContentCards()) {
        is Result2.Error -> {
            trackBannerApiError({ jetEventTracker.trackEvent(isSerpSnowplowFeatureEnabled, it) })
            emptyList()
        }
        is Result2.Success -> result.value
            .asSequence()
            .filter { card ->
                card.extras["card_location"] == "serp_multi_banner"
                    && card.hasSlimBannerCardType()
                    && card.matchesCountry(countryCode)
                    && card.matchesPlatform()
                    && card.matchesLogin(isUserLoggedIn)
            }
            .sortedByDescending { it.extras["priority"]?.toIntOrNull() ?: 0 }
            .map { card ->
                mapCard(card).toDisplayCard(card.extras["priority"]?.toIntOrNull() ?: 0)
            }
            .map { it as SlimPromoBanner }
            .take(6)
            .toList()
            .also {
                // Counts the list after the cap of six.
                trackBannerCardsShown(
                    it.size,
                    { jetEventTracker.trackEvent(isSerpSnowplowFeatureEnabled, it) },
                )
            }
    }
}
