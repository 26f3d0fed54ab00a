/*
 * Supplies a carousel of promotion content cards. When the feature flag is on, a cold flow fetches
 * fresh cards from the Braze SDK, keeps those whose extras match this placement, card type,
 * country, platform and login state, maps them and emits the ten with the highest position.
 * findCardById reads the SDK's cached cards instead of fetching.
 */
package braze

import app.braze.fetchBrazeCards
import app.credit.Content
import app.credit.ContentType
import app.credit.ContentProvider
import app.feature.RewardsPromotionsFeature
import app.promo.CardContentDescription
import app.promo.mapCard
import app.result.getOrElse
import auth.AuthStateProvider
import com.braze.models.cards.Card
import com.braze.Braze
import config.CountryCode
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow

internal class RewardsPromotionsRepository(
    private val braze: Braze,
    private val countryCode: CountryCode,
    private val authStateProvider: AuthStateProvider,
    private val rewardsPromotionsFeature: RewardsPromotionsFeature,
) : ContentProvider {

    override fun invoke(): Content<*> {
        val type = ContentType.ContentCards
        val position = ContentType.ContentCards.position

        // The flag is read once per invoke call, not on each collection; when it is off, the
        // carousel's flow completes without emitting.
        val contentFlow = if (rewardsPromotionsFeature.isEnabled()) {
            flow {
                // The fetch runs each time the flow is collected; a failed fetch becomes an empty
                // list, so an empty list is still emitted.
                val cards = braze.fetchBrazeCards(fromCache = false).getOrElse(emptyList())
                    .filterCards(
                    target = "REWARDS_PROMOTIONS",
                    country = countryCode.name,
                    cardType = arrayOf(
                        "PROMO-CARD-1",
                        "PROMO-CARD-2",
                        "PROMO-CARD-3",
                        "PROMO-CARD-4",
                        "Promotion_Card_2",
                        "Voucher_Card_1"
                    )
                ).map(::mapCard)
                    .sortedByDescending(CardContentDescription::position)
                    .take(10)
                // Sorting comes before the cut, so for twelve cards with positions 1 to 12 only
                // positions 12 down to 3 are emitted.
                emit(cards)
            }
        } else {
            emptyFlow()
        }

        return Content.Carousel(
            id = type.id,
            heading = "",
            content = contentFlow,
            position = position,
        )
    }

    fun findCardById(cardId: String): Card? {
        // Returns null when the SDK has no cached cards or none has this id; no fetch is made.
        return braze.getCachedContentCards()?.find { it.id == cardId }
    }

    // A card without the extra matches any value.
    private fun Card.matchesExtra(key: String, value: String) =
        extras[key]?.equals(value, ignoreCase = true) ?: true

    /**
     * country is the enum name, such as "DE", compared to country_code without regard to case.
     */
    private fun Card.matchesCountry(country: String) =
        matchesExtra("country_code", country)

    /**
     * Unlike matchesExtra, a card without card_location is rejected.
     */
    private fun Card.matchesLocation(target: String) =
        extras["card_location"]?.equals(target, ignoreCase = true) == true

    /**
     * Matching is exact and case sensitive, either key may match, and a card with neither key is
     * rejected.
     */
    private fun Card.matchesCardType(cardType: Array<String>) =
        extras["card_type"] in cardType || extras["custom_card_type"] in cardType

    private fun Card.matchesPlatform() =
        matchesExtra("platform", "android")

    /**
     * isLoggedIn becomes "true" or "false", so login_only "true" limits a card to signed-in users,
     * "false" limits it to signed-out users, and a missing key shows it to both.
     */
    private fun Card.matchesLoginOnly() =
        matchesExtra("login_only", authStateProvider.isLoggedIn().toString())

    /**
     * The checks run in this order and stop at the first failure.
     */
    private fun List<Card>.filterCards(
        target: String,
        country: String,
        cardType: Array<String>,
    ): List<Card> =
        filter { card ->
            card.matchesCardType(cardType) &&
                    card.matchesLocation(target) &&
                    card.matchesCountry(country) &&
                    card.matchesPlatform() &&
                    card.matchesLoginOnly()
        }
}
