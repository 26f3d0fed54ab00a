/*
 * Builds analytics events for the brand sign-up section of order details and passes each one
 * straight to the injected AnalyticsListener. Every method creates a fresh event, tags it with the
 * orderDetailsBrandSignup route and the "engagement" category, and sends it at once. Nothing is
 * kept between calls, so the methods can be called in any order.
 */
package analytics.tracking

import javax.inject.Inject
import app.analytics2.AnalyticsListener
import app.analytics2.RouteRegistry
import app.tracking.TrackingEvent

class BrandEventTracker @Inject constructor(
    private val eventLogger: AnalyticsListener,
) {
    /**
     * The restaurant name goes into the label, so "Pizza Place" gives "Pizza Place -
     * PrivacyPolicy". The id is sent separately as restaurant_id.
     */
    fun logPrivacyPolicyView(
        restaurantName: String,
        restaurantId: String,
    ) {
        val eventBrandPrivacyPolicyView =
            TrackingEvent.newBuilder("SimpleV2")
                .putString("screen", RouteRegistry.orderDetailsBrandSignup)
                .putString("eventCategory", "engagement")
                .putString("eventAction", "link")
                .putString("eventLabel", "%s - PrivacyPolicy".format(restaurantName))
                .putString("restaurant_id", restaurantId)
                .build()

        eventLogger.onEvent(eventBrandPrivacyPolicyView)
    }

    /**
     * Uses the "Promotion" event type rather than SimpleV2. The brand id is prefixed, so brandId
     * "42" becomes component_id "ext-42", and the label is fixed.
     */
    fun logBrandMarketingOptIn(brandId: String) {
        val eventBrandMarketingOptIn =
            TrackingEvent.newBuilder("Promotion")
                .putString("screen", RouteRegistry.orderDetailsBrandSignup)
                .putString("component_id", "ext-%s".format(brandId))
                .putString("eventCategory", "engagement")
                .putString("eventAction", "promotion_select")
                .putString("eventLabel", "brandMarketingOptIn")
                .build()

        eventLogger.onEvent(eventBrandMarketingOptIn)
    }

    /**
     * The brand id goes into the action and the message into the label. A null message is
     * formatted as the text "null", which gives "error null".
     */
    fun logBrandError(
        brandId: String,
        message: String?,
    ) {
        val eventBrandError =
            TrackingEvent.newBuilder("SimpleV2")
                .putString("screen", RouteRegistry.orderDetailsBrandSignup)
                .putString("eventCategory", "engagement")
                .putString("eventAction", "brand - %s".format(brandId))
                .putString("eventLabel", "error %s".format(message))
                .build()

        eventLogger.onEvent(eventBrandError)
    }

    /**
     * Uses the same "brand - <id>" action format as logBrandError. The two events differ only by
     * the label "signed_up".
     */
    fun logBrandSignUp(brandId: String) {
        val eventBrandSignUp =
            TrackingEvent.newBuilder("SimpleV2")
                .putString("screen", RouteRegistry.orderDetailsBrandSignup)
                .putString("eventCategory", "engagement")
                .putString("eventAction", "brand - %s".format(brandId))
                .putString("eventLabel", "signed_up")
                .build()

        eventLogger.onEvent(eventBrandSignUp)
    }
}
