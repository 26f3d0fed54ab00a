/*
 * Supplies checkout objects through static factory functions: a view model factory over the
 * consumer repository, a session counter over app preferences, and the tracking chain. Order-count
 * data lives in a key-value store named "checkout_data" that is opened on the application. That
 * store feeds the transaction event factory, which in turn feeds the analytics tracker together
 * with the two analytics sinks. The dispatcher data comes from the launching activity's intent
 * extras.
 */
package app.checkout.di2

import android.app.Activity
import app.analytics2.AnalyticsListener
import app.consumer.ConsumerRepository
import app.orders4.AnalyticsTracker
import app.orders4.OrderCountPreference
import app.orders4.SessionCounter
import app.orders4.TransactionEventFactory
import app.orders4.WebViewCookies
import app.persistence.KeyValuePersistence
import app.preferences.AppPreferences
import reporting.ReportSink
import checkout.zenvovo.ZenvoVoViewModelFactory
import com.renvalio.navigation.destinations.checkout.CheckoutDispatcherData

object CheckoutModule2 {

    @JvmStatic
    fun provideConsumerCheckout(getConsumerUseCase: ConsumerRepository): ZenvoVoViewModelFactory {
        return ZenvoVoViewModelFactory(getConsumerUseCase)
    }

    @JvmStatic
    fun provideCheckoutPreferences(preferences: AppPreferences) = SessionCounter(preferences)

    @JvmStatic
    fun provideKeyValuePersistence(activity: Activity) = KeyValuePersistence<OrderCountPreference>(activity.application, "checkout_data")

    @JvmStatic
    fun provideTransactionEventFactory(keyValuePersistenceHelper: KeyValuePersistence<OrderCountPreference>) = TransactionEventFactory(keyValuePersistenceHelper)

    @JvmStatic
    fun provideTransactionTracker(
        activity: Activity,
        transactionEventFactory: TransactionEventFactory,
        eventLogger: AnalyticsListener,
        facebookAnalyticsTool: ReportSink
    ) = AnalyticsTracker(
        transactionEventFactory,
        eventLogger,
        facebookAnalyticsTool
    )

    @JvmStatic
    fun provideCheckoutEventsHelper() = WebViewCookies()

    @JvmStatic
    fun provideDispatcherData(activity: Activity): CheckoutDispatcherData {
        val extras = activity.intent.extras
        // Fails at once with a RuntimeException when the activity was started with no extras or
        // without the EXTRA_DISPATCHER_PARAMS key. Launchers must therefore put the dispatcher
        // data into the intent.
        if (extras == null || extras.containsKey("EXTRA_DISPATCHER_PARAMS").not()) {
            throw RuntimeException("You need to set checkout dispatcher data in your intent")
        }
        // The non-null cast throws if the stored value is null or is not a CheckoutDispatcherData.
        return extras.getParcelable("EXTRA_DISPATCHER_PARAMS") as CheckoutDispatcherData
    }

}
