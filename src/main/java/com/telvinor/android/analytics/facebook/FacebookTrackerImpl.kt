/*
 * Translates app tracking calls into Facebook App Events logged through the injected
 * AppEventsLogger, using each AnalyticsEventTitle's facebook value as the event name. Menu,
 * basket, checkout and purchase events attach a Bundle holding the content-type JSON from
 * generateContentType. Menu and purchase events also carry the restaurant id as content id, and
 * basket and purchase events add a one-item contents JSON from generateContents. Purchases go
 * through logPurchase, so value and currency travel as the purchase amount.
 */
package com.telvinor.android.analytics.facebook

import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.telvinor.android.analytics.AnalyticsEventTitle
import java.math.BigDecimal
import java.util.Currency
import javax.inject.Inject
import org.json.JSONObject

class FacebookTrackerImpl @Inject constructor(private val logger: AppEventsLogger) :
    FacebookTracker {

    override fun trackRestaurantListPage(analyticsEvent: AnalyticsEventTitle) {
        // The list page event is logged with no parameters.
        logger.logEvent(analyticsEvent.facebook)
    }

    override fun trackMenuPage(analyticsEvent: AnalyticsEventTitle, restaurantId: String) {
        val eventBundle = generateEventBundle(restaurantId).also {
            it.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, generateContentType())
        }
        logger.logEvent(analyticsEvent.facebook, eventBundle)
    }

    override fun trackAddToBasket(
        analyticsEvent: AnalyticsEventTitle,
        currency: Currency,
        productId: String,
        quantity: Int,
        productPrice: BigDecimal
    ) {
        val bundle = bundleOf(
            AppEventsConstants.EVENT_PARAM_CURRENCY to currency.currencyCode,
            AppEventsConstants.EVENT_PARAM_CONTENT_TYPE to
                generateContentType(),
            AppEventsConstants.EVENT_PARAM_CONTENT to generateContents(productId, quantity, productPrice)
        )

        logger.logEvent(analyticsEvent.facebook, bundle)
    }

    override fun trackCheckoutPage(analyticsEvent: AnalyticsEventTitle) {
        val bundle = bundleOf(
            AppEventsConstants.EVENT_PARAM_CONTENT_TYPE to generateContentType()
        )

        logger.logEvent(analyticsEvent.facebook, bundle)
    }

    override fun trackTransaction(
        value: BigDecimal,
        currency: Currency,
        restaurantId: String
    ) {
        // For a purchase the restaurant id serves as both content id and item id, with quantity
        // fixed at 1, so a value of 12.50 yields item_price "12.50".
        val eventBundle = generateEventBundle(restaurantId).also {
            it.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, generateContentType())
            it.putString(AppEventsConstants.EVENT_PARAM_CONTENT, generateContents(restaurantId, 1, value))
        }

        logger.logPurchase(value, currency, eventBundle)
    }

    private fun generateEventBundle(restaurantId: String) =
        bundleOf(AppEventsConstants.EVENT_PARAM_CONTENT_ID to restaurantId)

    @VisibleForTesting
    internal fun generateContentType() = JSONObject().apply {
        put("product", "local_service_business")
    }.toString()

    @VisibleForTesting
    internal fun generateContents(id: String, quantity: Int, price: BigDecimal) =
        JSONObject().apply {
            put("id", id)
            put("quantity", quantity)
            put("item_price", price.toString())
        }.toString()
}
