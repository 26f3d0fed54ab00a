package app.firebase

import android.os.Bundle
import analytics.model.SelfDescribingEvent
import analytics.tracker.Tracker
import analytics3.PurchaseEvent
import app.analytics7.FirebaseAnalyticsTracker
import app.crashlog.logLazily
import app.crashlog.logLazilyWithError
import app.serialization.ObjectToMapConverter
import com.privomex.analytics.model.ContextConsentV1_1_0
import com.privomex.analytics.model.ContextPlatformV1_1_1
import com.privomex.analytics.model.cust.ContextCustomerV1_0_1
import com.privomex.analytics.model.cust.ContextOrderV1_0_0
import com.privomex.analytics.model.cust.ContextPartnerV1_0_0
import com.privomex.analytics.model.cust.ContextPaymentV1_0_0

/**
 * Tracks self describing events in Firebase, using the schema name of the event as the event name.
 *
 * As Firebase expects a flat map of event name and parameters, the unstructured payload and contexts from
 * a self describing event are extracted and merged into one main bundle. Context parameters are named
 * `{context_schema}_{key}`, and only keys found in the allow list are kept.
 * Purchase events are mapped to the Firebase "purchase" event.
 */
class FirebaseTracker(
    private val firebaseAnalyticsWrapper: FirebaseAnalyticsTracker,
    private val getAllowList: () -> List<String>
) : Tracker<SelfDescribingEvent<*>>,
    () -> String {

    private val nameProvider: () -> String = { "FirebaseTracker" }
    private val trackerName = "FirebaseTracker"

    /**
     * Extracts the schema name from the given schema.
     *
     * @param schema The full schema
     * @return the schema name, or null if none is found
     */
    private fun extractSchemaName(schema: String): String? {
        // Non-greedy, so for "iglu:com.x/order_placed/jsonschema/1-0-0" group 1 is "order_placed",
        // the segment between the first "/" and "/jsonschema".
        return Regex("/(.*?)/jsonschema").find(schema)?.groups?.get(1)?.value
    }

    /**
     * Puts the given [value] for [key] into [bundle], taking into consideration the Firebase supported
     * types. If the value's type is not supported, [putString] is used with the [value]'s string representation.
     */
    private fun putValue(
        bundle: Bundle,
        key: String,
        value: Any
    ) {
        // Only String, Int, Double and Boolean keep their type; Long, Float and nested objects
        // fall back to their string form.
        when (value) {
            is String -> bundle.putString(key, value)
            is Int -> bundle.putInt(key, value)
            is Double -> bundle.putDouble(key, value)
            is Boolean -> bundle.putBoolean(key, value)
            else -> bundle.putString(key, value.toString())
        }
    }

    private fun trackEvent(event: SelfDescribingEvent<*>) {
        val schemaName = extractSchemaName(event.schema)
        // A blank name is rejected as well as null, since an empty string would be logged as the
        // event name.
        if (schemaName.isNullOrBlank()) {
            logLazilyWithError { "Skipping event, no schema name found in ${event.schema}" }
            return
        }

        val bundle = Bundle()
        // Read once per event so payload and context filtering use the same list.
        val allowList = getAllowList()

        // Payload keys are matched against the allow list as they are, without any prefix.
        ObjectToMapConverter
            .toMap(event.payload)
            .filterKeys { allowList.contains(it) }
            .forEach { (key, value) ->
                putValue(bundle, key, value)
            }

        event.contexts.forEach {
            val contextSchemaName = extractSchemaName(it.contextSchema)
            if (contextSchemaName.isNullOrBlank()) {
                logLazilyWithError { "Skipping parameter, no schema name found in ${it.contextSchema}" }
                // Only this context is dropped; the remaining contexts and the event itself are
                // still tracked.
                return@forEach
            }

            // Prefixing before filtering means the allow list must hold the prefixed form, e.g.
            // "order_id" for key "id" in context "order". A later context with the same prefixed
            // key overwrites the earlier value.
            ObjectToMapConverter.toMap(it)
                .map { (key, value) -> "${contextSchemaName}_$key" to value }
                .filter { allowList.contains(it.first) }
                .forEach {
                    putValue(bundle, it.first, it.second)
                }
        }

        logLazily { "Tracking encoded event: $schemaName" }
        // Logging only; the event is sent even when the bundle has no parameters.
        if (bundle.isEmpty) {
            logLazily { "\tNo parameters" }
        } else {
            logLazily {
                buildString {
                    for (key in bundle.keySet()) {
                        appendLine("\t$key = ${bundle.get(key)}")
                    }
                }
            }
        }
        firebaseAnalyticsWrapper.logEvent(schemaName, bundle)
    }

    /**
     * Purchase events bypass the allow list and map fixed context fields to the Firebase purchase
     * parameters.
     */
    private fun trackPurchase(event: PurchaseEvent) {
        val bundle = Bundle()
        event.contexts.forEach {
            // Contexts of other types are ignored; if a type repeats, the last one wins.
            when (it) {
                is ContextOrderV1_0_0 -> {
                    bundle.putString("transaction_id", it.id)
                    bundle.putDouble("value", it.total)
                }
                is ContextPaymentV1_0_0 -> bundle.putString("payment_method", it.id)
                is ContextPartnerV1_0_0 -> bundle.putString("partner_status", ObjectToMapConverter.toMap(it)["status"].toString())
                is ContextCustomerV1_0_1 -> bundle.putString("customer_status", ObjectToMapConverter.toMap(it)["status"].toString())
                is ContextPlatformV1_1_1 -> {
                    bundle.putString("currency", it.currency)
                    bundle.putString("platform_language", it.language)
                    bundle.putString("platform_country", ObjectToMapConverter.toMap(it)["country"].toString())
                }
                is ContextConsentV1_1_0 -> bundle.putString("user_consent", ObjectToMapConverter.toMap(it).values.joinToString(","))
            }
        }
        firebaseAnalyticsWrapper.logEvent("purchase", bundle)
    }

    override suspend fun track(event: SelfDescribingEvent<*>) {
        // PurchaseEvent must be checked first, as it would otherwise take the generic schema-name
        // path.
        when (event) {
            is PurchaseEvent -> trackPurchase(event)
            else -> trackEvent(event)
        }
    }

    override fun invoke(): String = nameProvider()

    override val id: String get() = trackerName

    companion object
}
