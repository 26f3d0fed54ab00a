package analytics.tracking

import app.analytics2.AnalyticsListener
import app.analytics2.RouteRegistry
import app.tracking.TrackingEvent

/**
 * Sends brand-page engagement events, and every event carries the brandPage route as "screen".
 */
class BrandEventTracker(
    private val eventLogger: AnalyticsListener,
) {
    /**
     * The label joins the restaurant name with the fixed suffix, so "Pizza" gives "Pizza -
     * PrivacyPolicy".
     */
    fun logPrivacyPolicyView(
        restaurantName: String,
        restaurantId: String,
    ) {
        val eventBrandPrivacyPolicyView =
            TrackingEvent.newBuilder(type = "SimpleV2")
                .putString(key = "screen", value = RouteRegistry.brandPage)
                .putString(key = "eventCategory", value = "engagement")
                .putString(key = "eventAction", value = "link")
                .putString(key = "eventLabel", value = "%s - PrivacyPolicy".format(restaurantName))
                .putString(key = "restaurant_id", value = restaurantId)
                .build()

        eventLogger.onEvent(trackingEvent = eventBrandPrivacyPolicyView)
    }

    /**
     * Logged as a Promotion event, and the component id prefixes the brand id, so "42" becomes
     * "ext-42".
     */
    fun logBrandMarketingOptIn(brandId: String) {
        val eventBrandMarketingOptIn =
            TrackingEvent.newBuilder(type = "Promotion")
                .putString(key = "screen", value = RouteRegistry.brandPage)
                .putString(key = "component_id", value = "ext-%s".format(brandId))
                .putString(key = "eventCategory", value = "engagement")
                .putString(key = "eventAction", value = "promotion_select")
                .putString(key = "eventLabel", value = "brandMarketingOptIn")
                .build()

        eventLogger.onEvent(trackingEvent = eventBrandMarketingOptIn)
    }

    /**
     * A null message is formatted by %s as the text "null", giving "error null".
     */
    fun logBrandError(
        brandId: String,
        message: String?,
    ) {
        // The brand id goes in eventAction, not in a separate key, as "brand - 42".
        val eventBrandError =
            TrackingEvent.newBuilder(type = "SimpleV2")
                .putString(key = "screen", value = RouteRegistry.brandPage)
                .putString(key = "eventCategory", value = "engagement")
                .putString(key = "eventAction", value = "brand - %s".format(brandId))
                .putString(key = "eventLabel", value = "error %s".format(message))
                .build()

        eventLogger.onEvent(trackingEvent = eventBrandError)
    }

    /**
     * Uses the same action shape as logBrandError, and the two are told apart only by eventLabel.
     */
    fun logBrandSignUp(brandId: String) {
        val eventBrandSignUp =
            TrackingEvent.newBuilder(type = "SimpleV2")
                .putString(key = "screen", value = RouteRegistry.brandPage)
                .putString(key = "eventCategory", value = "engagement")
                .putString(key = "eventAction", value = "brand - %s".format(brandId))
                .putString(key = "eventLabel", value = "signed_up")
                .build()

        eventLogger.onEvent(trackingEvent = eventBrandSignUp)
    }
}
