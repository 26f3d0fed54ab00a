/*
 * Turns content-card interactions and a few screen and button events into TrackingEvent objects,
 * then hands each built event to the injected AnalyticsListener. Every card event starts from
 * createContentCardEvent, which fills the shared fields: screen, action, category, content id,
 * title, an optional position and a summary of the card link. The public track methods then add
 * fields for their own action before logEvent builds and sends the event. Events that are not
 * about cards use the "SimpleV2" or "Screen" types instead of the default. No state is kept
 * between calls, so the methods can be called in any order.
 */
package app.braze2

import android.net.Uri
import app.analytics2.AnalyticsListener
import app.analytics2.RouteRegistry
import app.braze.contentCardId
import app.cards.braze.CustomCard
import app.cards.braze.IconPromotionCard
import app.cards.braze.VoucherCard
import app.tracking.TrackingEvent
import java.net.MalformedURLException
import java.net.URL
import javax.inject.Inject

class ContentCardTracker @Inject constructor(private val eventLogger: AnalyticsListener) {
    fun trackClick(customCard: CustomCard, screen: String) {
        val eventBuilder = createContentCardEvent(customCard, "click", screen)
        // A voucher card adds its code only when that code is non-null, and its call to action is
        // recorded as voucher. An icon promotion card is recorded as menu. Any other card type is
        // sent with no CTA field.
        if (customCard is VoucherCard) {
            customCard.voucherCode?.also { eventBuilder.putString("braze_customVoucherCode", it) }
            eventBuilder.putString("braze_contentCTA", "voucher")
        } else if (customCard is IconPromotionCard) {
            eventBuilder.putString("braze_contentCTA", "menu")
        }

        logEvent(eventBuilder)
    }

    /**
     * When the caller gives no screen, the offer list route is used.
     */
    fun trackView(customCard: CustomCard, screen: String = RouteRegistry.offerList) {
        val eventBuilder = createContentCardEvent(customCard, "view", screen)
        if (customCard is VoucherCard) {
            customCard.voucherCode?.also { eventBuilder.putString("braze_customVoucherCode", it) }
        }
        logEvent(eventBuilder)
    }

    fun trackDismiss(customCard: CustomCard, screen: String) {
        val eventBuilder = createContentCardEvent(customCard, "swipe_dismiss", screen)
        if (customCard is VoucherCard) {
            customCard.voucherCode?.also { eventBuilder.putString("braze_customVoucherCode", it) }
        }
        logEvent(eventBuilder)
    }

    fun trackLoginOffersClick(screen: String) {
        val eventBuilder = createEventBuilder("SimpleV2")
        eventBuilder.putString("screenName", screen)
        eventBuilder.putString("eventCategory", "engagement")
        eventBuilder.putString("eventAction", "click_login_offers")
        logEvent(eventBuilder)
    }

    /**
     * Unlike trackClick, this always records the CTA as menu, whatever the card subtype, and never
     * adds a voucher code.
     */
    fun trackMenuClick(customCard: CustomCard, screen: String) {
        val eventBuilder = createContentCardEvent(customCard, "click", screen)
        eventBuilder.putString("braze_contentCTA", "menu")
        logEvent(eventBuilder)
    }

    fun trackScreenView(screen: String) {
        eventLogger.onEvent(TrackingEvent.newBuilder("Screen")
                .putString("screen", screen)
                .putString("screenName", screen)
                .build())
    }

    /**
     * The fixed offer-list route is stored under the "screen" key, and no "screenName" field is
     * set.
     */
    fun trackFindRestaurantsClick() {
        val eventBuilder = TrackingEvent.newBuilder("SimpleV2")
                .putString("screen", RouteRegistry.offerList)
                .putString("eventCategory", "engagement")
                .putString("eventAction", "click_find_restaurants_freedelivery")
        logEvent(eventBuilder)
    }

    private fun createContentCardEvent(customCard: CustomCard, action: String, screen: String): TrackingEvent.Builder {
        val eventBuilder = createEventBuilder()
        eventBuilder.putString("screenName", screen)
        eventBuilder.putString("braze_contentAction", action)
        eventBuilder.putString("braze_contentCategory", "ADVERTISING")
        eventBuilder.putString("braze_contentType", "contentCard")
        eventBuilder.putString("braze_contentId", customCard.card.contentCardId)
        eventBuilder.putString("braze_contentTitle", customCard.title)
        // A position is added only when the card has an order.
        customCard.order?.also { eventBuilder.putString("braze_contentPosition", it) }

        val url = customCard.url
        try {
            val uri = Uri.parse(url)
            val scheme = uri.scheme
            // For a link whose scheme starts with the app prefix, with host "menu", path "/123"
            // and query "a=1", the logged value is "menu/123?a=1". An empty or missing query adds
            // no question mark.
            if (scheme != null && scheme.startsWith("just-eat-")) {
                // App deep links are logged as host, path and query
                eventBuilder.putString("braze_contentDeeplink", StringBuilder(uri.host.toString())
                        .append(uri.path ?: "")
                        .append(if (uri.query.isNullOrEmpty()) "" else "?${uri.query}")
                        .toString())
            } else {
                // Other links log URL.file, which is the path plus the query. For example, a web
                // link with path /p and query q=1 gives "/p?q=1". If java.net.URL cannot parse the
                // string, it throws MalformedURLException, and the event is then sent without this
                // field.
                eventBuilder.putString("braze_contentDeeplink", URL(url).file)
            }
        } catch (e: MalformedURLException) {
            // A malformed link is logged without a deep link
        }

        return eventBuilder
    }

    /**
     * Content-card events use the default type. The other event kinds pass their own type
     * explicitly.
     */
    private fun createEventBuilder(eventType: String = "BrazeContent"): TrackingEvent.Builder {
        return TrackingEvent.newBuilder(eventType)
    }

    private fun logEvent(eventBuilder: TrackingEvent.Builder) {
        eventLogger.onEvent(eventBuilder.build())
    }
}
