/*
 * Forwards analytics events to the Facebook App Events logger when the collection flag allows,
 * converting the event map to a Bundle first. Events named "Transaction" become purchases using
 * the bundle's "purchaseAmount" and "currency". Other events are logged with a numeric value when
 * "valueToSum" is present, otherwise with their parameters only.
 */
package app.analytics.providers

import android.os.Bundle
import app.util.optional.BundleConverter
import com.facebook.appevents.AppEventsLogger
import java.math.BigDecimal
import java.util.Currency
import app.analytics11.AnalyticsLogger
import reporting.ReportSink

class FacebookAnalyticsProvider(
    private val appEventsLogger: AppEventsLogger,
    private val logger: AnalyticsLogger,
    private val enableAnalyticsCollection: () -> Boolean
) : ReportSink {
    override fun logEvent(name: String, map: Map<String, Any>) {

        // The flag is read on every call, so collection can be switched at runtime. When it is
        // off, nothing is converted or logged, not even the callback log.
        if(!enableAnalyticsCollection()){
            return;
        }
        val data: Bundle = BundleConverter.convertFrom(map)
        logger.logFunctionCallback(name, data)

        name?.let {
            if("Transaction" == it) {

                val purchaseAmount = BigDecimal.valueOf(data.getDouble("purchaseAmount"))

                val purchaseCurrency = Currency.getInstance(data.getString("currency"))

                appEventsLogger.logPurchase(purchaseAmount, purchaseCurrency, data)

            } else {

                if (data.containsKey("valueToSum")) {
                    data.getString("valueToSum")?.let {
                        val valueToSum = it.toDouble()
                        appEventsLogger.logEvent(name, valueToSum, data)
                    }
                } else {
                    appEventsLogger.logEvent(name, data)
                }
            }
        }
    }

    override val label: String
        get() = "Facebook"

    companion object
}
