/*
 * Builds Braze analytics events for the search results banner carousel and passes each one to the
 * caller's trackEvent callback. Each event carries a component context for the SERP multi-banner
 * carousel, and the card-level events add a card context after it. The two private converters map
 * the app enums to the card type and action. The functions report the load error, the number of
 * cards loaded, promo modal shows and actions, slim banner clicks and per-card impressions, and
 * none of them keeps state, so they can be called in any order.
 */
package serp.analytics

import analytics3.TeamEvent
import app.promo.CardContentDescription.PromoCardType
import app.promo.PromoCard.SlimPromoBanner
import app.tracking.events.BrazeComponentErrorEvent
import app.tracking.events.BrazeComponentLoadEvent
import app.tracking.events.BrazeImpressionEvent
import app.tracking.events.BrazeSelectEvent
import app.galrotra.ui.BannerImpression
import com.privomex.analytics.model.cust.ContextBrazeCardV1_0_1
import com.privomex.analytics.model.cust.ContextBrazeComponentV1_1_0
import app.events2.DialogAction

/**
 * This when is an expression with no else, so every DialogAction value must be matched; adding a
 * value stops compilation until it is mapped here.
 */
private fun toActionType(brazeModalAction: DialogAction): ContextBrazeCardV1_0_1.ActionType =
    when (brazeModalAction) {
        DialogAction.PRIMARY_CTA_CLICK -> ContextBrazeCardV1_0_1.ActionType.PRIMARY_CTA
        DialogAction.SECONDARY_CTA_CLICK -> ContextBrazeCardV1_0_1.ActionType.SECONDARY_CTA
        DialogAction.DISMISS -> ContextBrazeCardV1_0_1.ActionType.DISMISS
    }

/**
 * The three slim types map one to one; any other PromoCardType falls back to BANNER_SLIM_INFO, so
 * it is reported as an info banner.
 */
private fun toBannerCardType(type: PromoCardType): ContextBrazeCardV1_0_1.Type =
    when (type) {
        PromoCardType.BANNER_SLIM_INFO -> ContextBrazeCardV1_0_1.Type.BANNER_SLIM_INFO
        PromoCardType.BANNER_SLIM_BOLD -> ContextBrazeCardV1_0_1.Type.BANNER_SLIM_BOLD
        PromoCardType.BANNER_SLIM_CTA -> ContextBrazeCardV1_0_1.Type.BANNER_SLIM_CTA
        else -> ContextBrazeCardV1_0_1.Type.BANNER_SLIM_INFO
    }

/**
 * Reports a failed banner load: the component context carries the text api_error and no card
 * count.
 */
fun trackBannerApiError(trackEvent: (TeamEvent) -> Unit) {
    trackEvent(
        BrazeComponentErrorEvent(
            listOf(
                ContextBrazeComponentV1_1_0(
                    ContextBrazeComponentV1_1_0.Id.SERP_MULTI_BANNER,
                    ContextBrazeComponentV1_1_0.Type.CAROUSEL,
                    "api_error",
                    null,
                ),
            ),
        ),
    )
}

/**
 * Reports a successful load with cardsCount in the count slot and no error text; a count of zero
 * is sent as is.
 */
fun trackBannerCardsShown(
    cardsCount: Int,
    trackEvent: (TeamEvent) -> Unit,
) {
    trackEvent(
        BrazeComponentLoadEvent(
            listOf(
                ContextBrazeComponentV1_1_0(
                    ContextBrazeComponentV1_1_0.Id.SERP_MULTI_BANNER,
                    ContextBrazeComponentV1_1_0.Type.CAROUSEL,
                    null,
                    cardsCount,
                ),
            ),
        ),
    )
}

/**
 * Records a modal promo being shown; the card context holds the banner id and type MODAL_NULL,
 * with no position or action.
 */
fun trackPromoBannerShown(
    serpPromoBannerId: String,
    trackEvent: (TeamEvent) -> Unit,
) {
    trackEvent(
        BrazeImpressionEvent(
            listOf(
                ContextBrazeComponentV1_1_0(
                    ContextBrazeComponentV1_1_0.Id.SERP_MULTI_BANNER,
                    ContextBrazeComponentV1_1_0.Type.CAROUSEL,
                    null,
                    null,
                ),
                ContextBrazeCardV1_0_1(
                    serpPromoBannerId,
                    ContextBrazeCardV1_0_1.Type.MODAL_NULL,
                    null,
                    null,
                    100,
                    null,
                    null,
                ),
            ),
        ),
    )
}

/**
 * Same contexts as trackPromoBannerShown but sent as a select event, with the card action mapped
 * from the dialog button or dismiss through toActionType.
 */
fun trackPromoBannerAction(
    serpPromoBannerId: String,
    brazeModalAction: DialogAction,
    trackEvent: (TeamEvent) -> Unit,
) {
    trackEvent(
        BrazeSelectEvent(
            listOf(
                ContextBrazeComponentV1_1_0(
                    ContextBrazeComponentV1_1_0.Id.SERP_MULTI_BANNER,
                    ContextBrazeComponentV1_1_0.Type.CAROUSEL,
                    null,
                    null,
                ),
                ContextBrazeCardV1_0_1(
                    serpPromoBannerId,
                    ContextBrazeCardV1_0_1.Type.MODAL_NULL,
                    null,
                    toActionType(brazeModalAction),
                    100,
                    null,
                    null,
                ),
            ),
        ),
    )
}

/**
 * Positions are sent one-based: cardIndex 0 is reported as 1 and cardIndex 2 as 3.
 */
fun trackSlimBannerClick(
    slimPromoBanner: SlimPromoBanner,
    cardIndex: Int,
    trackEvent: (TeamEvent) -> Unit,
) {
    trackEvent(
        BrazeSelectEvent(
            listOf(
                ContextBrazeComponentV1_1_0(
                    ContextBrazeComponentV1_1_0.Id.SERP_MULTI_BANNER,
                    ContextBrazeComponentV1_1_0.Type.CAROUSEL,
                    null,
                    null,
                ),
                ContextBrazeCardV1_0_1(
                    slimPromoBanner.cardId,
                    toBannerCardType(slimPromoBanner.type),
                    cardIndex + 1,
                    ContextBrazeCardV1_0_1.ActionType.CARD_CLICK,
                    100,
                    null,
                    null,
                ),
            ),
        ),
    )
}

fun trackBannerImpressions(
    serpPromoBannerImpressions: List<BannerImpression>,
    trackEvent: (TeamEvent) -> Unit,
) {
    // Sends one impression event per entry, so an empty list sends nothing; each position is
    // shifted to one-based as in trackSlimBannerClick.
    serpPromoBannerImpressions.forEach {
        trackEvent(
            BrazeImpressionEvent(
                listOf(
                    ContextBrazeComponentV1_1_0(
                        ContextBrazeComponentV1_1_0.Id.SERP_MULTI_BANNER,
                        ContextBrazeComponentV1_1_0.Type.CAROUSEL,
                        null,
                        null,
                    ),
                    ContextBrazeCardV1_0_1(
                        it.cardId,
                        toBannerCardType(it.type),
                        it.position + 1,
                        null,
                        100,
                        null,
                        null,
                    ),
                ),
            ),
        )
    }
}
