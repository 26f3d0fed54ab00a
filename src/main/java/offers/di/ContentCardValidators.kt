/*
 * Builds a map from each content card type to a chain of card handlers, joining handlers taken
 * from the supplied providers through link. Types without their own entry get a default chain of
 * the known-card handler linked to the deeplink handler. The promotion and first-time-customer
 * types extend that default chain with further handlers, and section headers use the known-card
 * handler alone.
 */
package offers.di

import card.deeplink.CardHandler
import card.deeplink.DeeplinkCardHandler
import card.deeplink.FirstTimeCustomerCardHandler
import card.deeplink.OffersCardHandler
import card.deeplink.PointsCardHandler
import card.deeplink.TelleNiaCardHandler
import com.renvalio.offers.ui.contentcards.ContentCardType
import javax.inject.Provider

object ContentCardValidators {
    fun createContentCardValidators(
        isCustomCardKnownValidator: Provider<OffersCardHandler>,
        deeplinkValidator: Provider<DeeplinkCardHandler>,
        pointsCardValidator: Provider<PointsCardHandler>,
        openStampsPageCardValidator: Provider<TelleNiaCardHandler>,
        ftcOfferCardValidator: Provider<FirstTimeCustomerCardHandler>,
    ): Map<ContentCardType, CardHandler> {
        // Card types without their own entry fall back to the known-card check followed by the deeplink check
        val contentCardValidators: MutableMap<ContentCardType, CardHandler> = mutableMapOf<ContentCardType, CardHandler>()
            .withDefault { _ ->
                isCustomCardKnownValidator.get().link(deeplinkValidator.get())
            }

        contentCardValidators[ContentCardType.SECTION_HEADER] = isCustomCardKnownValidator.get()
        // getValue finds no entry for PROMOTION_1 yet, so it returns the default chain, built
        // fresh by calling both providers again, and the points and stamps handlers are linked
        // after it.
        contentCardValidators[ContentCardType.PROMOTION_1] = contentCardValidators
            .getValue(ContentCardType.PROMOTION_1)
            .link(pointsCardValidator.get())
            .link(openStampsPageCardValidator.get())
        contentCardValidators[ContentCardType.PROMOTION_2] = contentCardValidators
            .getValue(ContentCardType.PROMOTION_2)
            .link(pointsCardValidator.get())
            .link(openStampsPageCardValidator.get())
        // This type extends the default chain with the first-time-customer handler only, without
        // the points or stamps handlers.
        contentCardValidators[ContentCardType.RESTAURANT_FTC_OFFER] = contentCardValidators
            .getValue(ContentCardType.RESTAURANT_FTC_OFFER)
            .link(ftcOfferCardValidator.get())

        // Only getValue on the returned map applies the default; plain indexing returns null for
        // types without an entry.
        return contentCardValidators
    }
}
