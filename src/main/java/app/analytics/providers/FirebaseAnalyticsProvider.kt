/*
 * Routes named analytics commands to Firebase. logEvent strips the routing keys "providerName" and
 * "eventName" from a copy of the map and dispatches on the event name. The commands set or remove
 * user properties, session properties, default event parameters and the user id, or log screen,
 * ecommerce and impression events. Map values become Bundle entries through putBundleValue, which
 * accepts only String, Double, Int and Long and logs anything else. User property names and values
 * are cut to fixed lengths before being sent, and unknown command names are only logged as errors.
 */
package app.analytics.providers

import android.os.Bundle
import app.analytics7.FirebaseAnalyticsTracker
import app.util.optional.BundleConverter
import com.renvalio.analytics.gtm.RestaurantsImpressionsParamsExtractor
import java.util.Locale
import kotlin.math.min
import app.analytics11.AnalyticsLogger
import pairs.toNonNullPair
import reporting.ReportSink
import app.tracking5.FirebaseTracker

class FirebaseAnalyticsProvider(
    private val firebaseAnalyticsWrapper: FirebaseAnalyticsTracker,
    private val firebaseTracker: FirebaseTracker,
    private val logger: AnalyticsLogger
) : ReportSink {

    /**
     * For these actions, trackEcommerce sends "items" as a one-element list holding the product
     * bundle.
     */
    private fun isPurchaseEvent(event: String) =
        "purchase" == event ||
                "begin_checkout" == event ||
                "view_item_list" == event ||
                "view_search_results" == event

    /**
     * For these actions, "items" is sent as a single nested product bundle rather than a list.
     */
    private fun isEcommerceItemEvent(event: String) =
        "add_to_cart" == event ||
                "remove_from_cart" == event ||
                "select_content" == event ||
                "view_item" == event

    /**
     * Each entry becomes a session property on the tracker, with values turned into strings, so a
     * null value is stored as an empty string.
     */
    private fun addSessionData(map: Map<String, Any?>) {
        map.keys.forEach { key ->
            val value = stringify(map[key])
            firebaseTracker.putProperty(key, value)
        }
    }

    @Suppress("IMPLICIT_CAST_TO_ANY")
    private fun putBundleValue(bundle: Bundle, key: String?, value: Any?) {
        when {
            value is String -> bundle.putString(key, value)
            value is Double -> bundle.putDouble(key, value)
            value is Int -> bundle.putInt(key, value)
            value is Long -> bundle.putLong(key, value)
            value != null -> logger.logError("Key: $key value is not String, Double, Integer or Long: $value")
            else -> logger.logError("Key: $key has a null value")
        }
    }

    private fun addUserProperties(map: Map<String, Any?>) {
        map.keys.forEach { key ->
            val value = stringify(map[key])
            // Names keep at most 24 characters and values at most 36, so a 30-character key keeps
            // its first 24 characters. Shorter strings pass through unchanged.
            val truncatedProperty =
                key.substring(0, min(key.length, MAX_EVENT_PROPERTY_NAME_LENGTH))
            val truncatedValue =
                value.substring(0, min(value.length, MAX_USER_PROPERTY_VALUE_LENGTH))
            firebaseAnalyticsWrapper.setUserProperty(
                truncatedProperty,
                truncatedValue
            )
        }
    }

    private fun buildBundleWithMapping(
        map: Map<String, Any?>,
        mapOperation: (String) -> Any?
    ): Bundle {
        val bundle = Bundle()

        // Each value comes from mapOperation rather than straight from the map, so the caller
        // decides how a key is resolved.
        map.keys.forEach { key ->
            val value = mapOperation(key)
            putBundleValue(bundle, key, value)
        }
        return bundle
    }

    private fun buildPrefixedBundle(map: Map<String, Any?>, prefix: String): Bundle {
        val bundle = Bundle()

        map.keys.forEach { key ->
            if (key.startsWith(prefix)) {
                // Only the segment after the first dot is used: "product.item_id" gives "item_id",
                // and "product.a.b" gives "a".
                val keyWithoutPrefix = key.split("\\.".toRegex()).toTypedArray()
                if (keyWithoutPrefix.size > 1) {
                    putBundleValue(bundle, keyWithoutPrefix[1], map[key])
                } else {
                    // A key that matches the prefix but has no dot, such as "product", is skipped
                    // with an error.
                    logger.logError("Key: $key does not have format $prefix*\\.<ecommerce key>")
                }
            }
        }
        return bundle
    }

    private fun buildBundleFromMap(map: Map<String, Any?>): Bundle {
        // An oversized map is only logged, and every entry is still added to the bundle.
        checkMapSize(map)
        return buildBundleWithMapping(
            map
        ) { key -> map[key] }
    }

    private fun buildEcommerceBundle(map: Map<String, Any?>): Bundle {
        return buildPrefixedBundle(map, "ecommerce")
    }

    private fun buildProductBundle(map: Map<String, Any?>): Bundle {
        return buildPrefixedBundle(map, "product")
    }

    private fun buildPromotionBundle(map: Map<String, Any?>): Bundle {
        return buildPrefixedBundle(map, "promotion")
    }

    private fun getGlobalUserId(map: Map<String, Any?>): String? {
        // The literal string "undefined" is treated as no id, so setUserId passes null instead of
        // that text.
        val globalUserId = map["globalUserId"] as String?
        return if ("undefined" == globalUserId) null else globalUserId
    }

    private fun stringify(o: Any?): String {
        return if (o == null) {
            ""
        } else {
            o.toString()
        }
    }

    private fun checkMapSize(map: Map<String, Any?>) {
        if (map.size > MAX_MAP_SIZE) {
            logger.logError("Map size is greater than the permitted $MAX_MAP_SIZE;, Firebase will send $MAX_MAP_SIZE randomly selectedkey value pairs. Size = ${map.size}")
        }
    }

    private fun trackEcommerce(map: Map<String, Any?>) {

        // Without a String "action" there is no event name to log, so nothing is sent.
        if (!map.keys.contains("action") || map["action"] !is String) {
            logger.logError("Ecommerce map is missing 'action' key or value is not a String")
            return
        }
        // Keys are split by prefix into three bundles. The ecommerce bundle carries the event
        // parameters, and the other two are nested inside it.
        val productBundle = buildProductBundle(map)
        val ecommerceBundle = buildEcommerceBundle(map)
        val promotionBundle = buildPromotionBundle(map)

        val event = map["action"] as String?
        if (!productBundle.isEmpty) {
            // The product bundle is attached only when it has entries: as a list for purchase-type
            // actions, as a single bundle for item actions, and not at all for any other action.
            // The non-null assertion holds because the action was checked to be a String above.
            if (isPurchaseEvent(event!!)) {
                val items = ArrayList<Bundle>()
                items.add(productBundle)
                ecommerceBundle.putParcelableArrayList("items", items)
            } else if (isEcommerceItemEvent(event)) {
                ecommerceBundle.putBundle("items", productBundle)
            }
        }
        // Promotions are sent as a one-element list whenever any "promotion" key exists, whatever
        // the action.
        if (!promotionBundle.isEmpty) {
            val promotions = ArrayList<Bundle>()
            promotions.add(promotionBundle)
            ecommerceBundle.putParcelableArrayList("promotions", promotions)
        }
        // The action value itself is the Firebase event name, so action "purchase" logs a
        // "purchase" event.
        firebaseTracker.logEvent(event!!, ecommerceBundle)
    }

    private fun trackEcommerceImpressions(map: Map<String, Any?>) {
        val impressionsParams =
            RestaurantsImpressionsParamsExtractor.extractRestaurantsImpressionsParams(map)
        // When the extractor's result can't be turned into a non-null pair, no impression event is
        // logged.
        val (first, second) = toNonNullPair(impressionsParams) ?: return
        firebaseAnalyticsWrapper.logEvent(first, second)
    }

    private fun trackScreen(map: Map<String, Any?>) {
        val bundle = Bundle()
        // Only "screen_name" is forwarded. A missing value is logged by putBundleValue, and the
        // screen_view event is still sent without it.
        putBundleValue(bundle, "screen_name", map["screen_name"])
        firebaseTracker.logEvent("screen_view", bundle)
    }

    private fun removeDefaultParameters(map: Map<String, Any?>) {
        val defaultParametersBundle = buildDefaultParametersBundle(map)
        firebaseAnalyticsWrapper.setDefaultEventParameters(defaultParametersBundle)
    }

    private fun buildDefaultParametersBundle(map: Map<String, Any?>): Bundle {
        checkMapSize(map)
        // Every key maps to null, so each named parameter is removed from the defaults.
        val bundle = Bundle()
        map.keys.forEach { key -> bundle.putString(key, null) }
        return bundle
    }

    private fun removeSessionData(map: Map<String, Any?>) {
        // Only the keys matter here, and the map values are ignored.
        firebaseTracker.removeProperties(map.keys)
    }

    private fun removeUserProperties(map: Map<String, Any?>) {
        // Names are cut the same way as in addUserProperties, so the call addresses the stored
        // truncated name with a null value.
        map.keys.forEach { key ->
            val truncatedProperty =
                key.substring(0, min(key.length, MAX_EVENT_PROPERTY_NAME_LENGTH))
            firebaseAnalyticsWrapper.setUserProperty(
                truncatedProperty,
                null
            )
        }
    }

    private fun resetSessionData() {
        firebaseTracker.clearProperties()
    }

    private fun setDefaultParameters(map: Map<String, Any?>) {
        val bundleFromMap = buildBundleFromMap(map)
        firebaseAnalyticsWrapper.setDefaultEventParameters(bundleFromMap)
    }

    private fun setUserId(map: Map<String, Any?>) {
        val globalUserId = getGlobalUserId(map)
        firebaseAnalyticsWrapper.setUserId(globalUserId)
    }

    override fun logEvent(name: String, map: Map<String, Any>) {
        val bundle = BundleConverter.convertFrom(map)
        logger.logFunctionCallback(name, bundle)
        // The copy leaves the caller's map untouched while the routing keys are removed, so they
        // never reach properties or parameters. The callback bundle logged above still contains
        // them.
        val mapCopy = map.toMutableMap()
        mapCopy.remove("providerName")
        mapCopy.remove("eventName")
        when (name) {
            "addUserProperties" -> addUserProperties(mapCopy)
            "ecommerceImpressions" -> trackEcommerceImpressions(mapCopy)
            "removeUserProperties" -> removeUserProperties(mapCopy)
            "addSessionData" -> addSessionData(mapCopy)
            "setUserId" -> setUserId(mapCopy)
            "removeDefaultEventParameters" -> removeDefaultParameters(mapCopy)
            "setDefaultEventParameters" -> setDefaultParameters(mapCopy)
            "trackScreen" -> trackScreen(mapCopy)
            "resetSessionData" -> resetSessionData()
            "ecommerce" -> trackEcommerce(mapCopy)
            "clearDefaultEventParameters" -> firebaseAnalyticsWrapper.clearDefaultEventParameters()
            "removeSessionData" -> removeSessionData(mapCopy)
            else -> {
                val errorMsg = java.lang.String.format(
                    Locale.ENGLISH,
                    "eventName: %s not supported", name
                )
                logger.logError(errorMsg)
            }
        }
    }

    override val label: String
        get() = "FirebaseAnalytics"

    companion object {
        /**
         * Also limits user property names, both when setting and when removing them.
         */
        private const val MAX_EVENT_PROPERTY_NAME_LENGTH = 24
        private const val MAX_USER_PROPERTY_VALUE_LENGTH = 36
        /**
         * Going over this count only triggers an error log in checkMapSize.
         */
        private const val MAX_MAP_SIZE = 25
    }
}
