/*
 * Sends analytics events to Firebase through the wrapper, by one of two paths chosen per event.
 * Purchase events become a fixed "purchase" event, with parameters picked out of the order,
 * payment, partner, customer, platform and consent contexts. Any other event is named after the
 * schema name taken from its schema URI. It carries only those payload and context fields whose
 * keys are in the allow list. Context keys get the context's schema name as a prefix before that
 * check. Events or contexts whose schema yields no name are logged as warnings and skipped.
 */
package com.renvalio.analytics.tracker

import android.os.Bundle
import com.privomex.analytics.model.ContextConsentV1_1_0
import com.privomex.analytics.model.ContextPlatformV1_1_1
import com.privomex.analytics.model.cust.ContextCustomerV1_0_1
import com.privomex.analytics.model.cust.ContextOrderV1_0_0
import com.privomex.analytics.model.cust.ContextPartnerV1_0_0
import com.privomex.analytics.model.cust.ContextPaymentV1_0_0
import com.renvalio.analytics.sdkwrapper.FirebaseAnalyticsWrapper
import com.renvalio.analytics.snowplowtracker.context.PurchaseEvent
import com.renvalio.analytics.snowplowtracker.encoding.FirebaseDataEncoder
import app.crashlog.logDebug
import app.crashlog.logWarning
import analytics.model.SelfDescribingEvent as Event
import analytics.tracker.Tracker

/**
 * The class also implements () -> String by delegating to a lambda that returns ID, so calling the
 * tracker as a function gives the same text as id.
 */
public class FirebaseTrackerV2(
    private val firebaseAnalyticsWrapper: FirebaseAnalyticsWrapper,
    private val getAllowList: () -> List<String>,
) : Tracker<Event<*>>, () -> String by { ID } {

    override val id: String = ID

    override suspend fun track(event: Event<*>) {
        if (event is PurchaseEvent) {
            sendPurchaseEvent(event)
        } else {
            sendEncodedEvent(event)
        }
    }

    /**
     * Sends a [PurchaseEvent] to Firebase.
     */
    private fun sendPurchaseEvent(event: PurchaseEvent) {
        // Context types not matched below are ignored; if two contexts of the same type are
        // present, the later one overwrites the keys set by the earlier.
        val params = Bundle()

        event.contexts.forEach { context ->
            when (context) {
                is ContextOrderV1_0_0 -> {
                    params.putString(PARAM_TRANSACTION_ID, context.id)
                    params.putDouble(PARAM_VALUE, context.total)
                }

                is ContextPaymentV1_0_0 -> {
                    params.putString(PARAM_PAYMENT_METHOD, context.id)
                }

                is ContextPartnerV1_0_0 -> {
                    // The status is read from the encoded map rather than the context object; if
                    // the map has no "status" entry, the parameter becomes the text "null".
                    params.putString(
                        PARAM_PARTNER_STATUS,
                        FirebaseDataEncoder.encodeToMap(context)[FIELD_STATUS].toString(),
                    )
                }

                is ContextCustomerV1_0_1 -> {
                    params.putString(
                        PARAM_CUSTOMER_STATUS,
                        FirebaseDataEncoder.encodeToMap(context)[FIELD_STATUS].toString(),
                    )
                }

                is ContextPlatformV1_1_1 -> {
                    params.putString(PARAM_CURRENCY, context.currency)
                    params.putString(PARAM_PLATFORM_LANGUAGE, context.language)
                    params.putString(
                        PARAM_PLATFORM_COUNTRY,
                        FirebaseDataEncoder.encodeToMap(context)[FIELD_COUNTRY].toString(),
                    )
                }

                is ContextConsentV1_1_0 -> {
                    // Every encoded consent value is joined into one comma-separated string, in
                    // the map's iteration order.
                    params.putString(
                        PARAM_USER_CONSENT,
                        FirebaseDataEncoder.encodeToMap(context).values.joinToString(","),
                    )
                }
            }
        }

        firebaseAnalyticsWrapper.logEvent(EVENT_PURCHASE, params)
    }

    private fun sendEncodedEvent(event: Event<*>) {
        extractSchemaName(event.schema)
            ?.takeIf { it.isNotBlank() }
            ?.also { schemaName ->
                val params = Bundle()
                // The allow list is fetched once per event, so payload and contexts are filtered
                // against the same list, and changes apply from the next event on.
                val allowList = getAllowList.invoke()

                val encodedEvent = FirebaseDataEncoder.encodeToMap(event.payload)
                // Payload keys are not prefixed and must appear in the allow list exactly as
                // encoded.
                val filteredEvent = encodedEvent.filterKeys { key -> key in allowList }

                filteredEvent.forEach { (key, value) ->
                    params.putAny(key, value)
                }

                event.contexts.forEach { context ->

                    val contextSchemaName = extractSchemaName(context.contextSchema)

                    if (contextSchemaName.isNullOrBlank()) {
                        // A context without a schema name is logged and skipped.
                        logWarning { "Skipping parameter, no schema name found in ${context.contextSchema}" }
                    } else {
                        // Keys are prefixed before filtering, so a context named "platform" with
                        // field "language" passes only if "platform_language" is allowed; a key
                        // repeated across contexts keeps the last value.
                        FirebaseDataEncoder.encodeToMap(context)
                            .mapKeys { (key, _) -> "${contextSchemaName}_$key" }
                            .filterKeys { key -> key in allowList }
                            .forEach { (key, value) ->
                                params.putAny(key, value)
                            }
                    }
                }

                logDebug { "Tracking encoded event: $schemaName" }
                if (params.isEmpty) {
                    logDebug { "\tNo parameters" }
                } else {
                    logDebug {
                        buildString {
                            for (key in params.keySet()) {
                                append("\t$key = ${params.get(key)}")
                                append("\n")
                            }
                        }
                    }
                }

                // The raw schema name is used as the Firebase event name.
                firebaseAnalyticsWrapper.logEvent(eventName = schemaName, params = params)
            }
            ?: run {
                // An event without a schema name is logged and not sent.
                logWarning { "Skipping event, no schema name found in ${event.schema}" }
            }
    }

    // Takes the text between the first slash and "/jsonschema", e.g.
    // "iglu:com.example/checkout_step/jsonschema/1-0-0" gives "checkout_step"; returns null when
    // there is no match.
    private fun extractSchemaName(schema: String) = Regex("/(.*?)/jsonschema").find(schema)?.groups?.get(1)?.value

    // Strings, Ints, Doubles and Booleans keep their Bundle type; anything else, such as a Long or
    // a nested map, is stored as its toString text.
    private fun Bundle.putAny(
        key: String,
        value: Any,
    ) {
        when (value) {
            is String -> putString(key, value)
            is Int -> putInt(key, value)
            is Double -> putDouble(key, value)
            is Boolean -> putBoolean(key, value)
            else -> putString(key, value.toString())
        }
    }

    // ID is exposed both as id and through the function-type delegation.
    public companion object {
        public const val ID: String = "FirebaseTracker"

        private const val EVENT_PURCHASE = "purchase"

        private const val FIELD_STATUS = "status"
        private const val FIELD_COUNTRY = "country"

        private const val PARAM_VALUE = "value"
        private const val PARAM_CURRENCY = "currency"
        private const val PARAM_TRANSACTION_ID = "transaction_id"
        private const val PARAM_PAYMENT_METHOD = "payment_method"
        private const val PARAM_PARTNER_STATUS = "partner_status"
        private const val PARAM_CUSTOMER_STATUS = "customer_status"
        private const val PARAM_PLATFORM_COUNTRY = "platform_country"
        private const val PARAM_PLATFORM_LANGUAGE = "platform_language"
        private const val PARAM_USER_CONSENT = "user_consent"
    }
}
