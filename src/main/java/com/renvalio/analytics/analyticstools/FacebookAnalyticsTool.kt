/*
 * Forwards events to the Facebook AppEventsLogger, but only while the collection flag returns
 * true. Each event map is first converted to a Bundle and echoed to the console logger. A
 * "Transaction" event is logged as a purchase built from purchaseAmount and currency. Any other
 * event is logged with a summed value when valueToSum is present, and plainly otherwise.
 */
package com.renvalio.analytics.analyticstools

import com.facebook.appevents.AppEventsLogger
import app.util.optional.BundleConverter
import com.renvalio.analytics.base.AnalyticsTagTool
import com.renvalio.analytics.utils.AnalyticsToolLogger
import java.math.BigDecimal
import java.util.Currency

class FacebookAnalyticsTool(
    private val appEventsLogger: AppEventsLogger,
    private val logger: AnalyticsToolLogger,
    private val enableAnalyticsCollection: () -> Boolean
) : AnalyticsTagTool {

    override val analyticsToolName: String get() {
        return FACEBOOK_ANALYTICS_TOOL
    }

    override fun logEvent(name: String, map: Map<String, Any?>) {

        // The flag is checked on every call, so toggling it takes effect from the next event.
        if (!enableAnalyticsCollection.invoke()) return

        val params = BundleConverter.convertFrom(map)
        logger.logToConsole(name, params)

        when (name) {
            "Transaction" -> {
                // Bundle.getDouble yields 0.0 when the key is absent or not stored as a double.
                val purchaseAmount = BigDecimal.valueOf(params.getDouble(DATA_KEY_PURCHASE_AMOUNT))
                // Needs an ISO 4217 code such as "EUR"; an unknown code makes getInstance throw.
                val currency = Currency.getInstance(params.getString(DATA_KEY_CURRENCY))
                appEventsLogger.logPurchase(purchaseAmount, currency, params)
            }
            else -> {
                if (params.containsKey(DATA_KEY_VALUE_TO_SUM)) {
                    // Only a String value is read here. For example, "9.99" is logged as the
                    // summed value 9.99.
                    params.getString(DATA_KEY_VALUE_TO_SUM)?.let { valueToSum ->
                        appEventsLogger.logEvent(name, valueToSum.toDouble(), params)
                    }
                } else {
                    appEventsLogger.logEvent(name, params)
                }
            }
        }
    }

    companion object {
        const val FACEBOOK_ANALYTICS_TOOL = "Facebook"
        const val DATA_KEY_PURCHASE_AMOUNT = "purchaseAmount"
        const val DATA_KEY_CURRENCY = "currency"
        const val DATA_KEY_VALUE_TO_SUM = "valueToSum"
    }
}
