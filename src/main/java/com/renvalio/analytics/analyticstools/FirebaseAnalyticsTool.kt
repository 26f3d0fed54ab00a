/*
 * Routes analytics commands to Firebase by their name. logEvent strips the routing keys from the
 * incoming map and hands the rest to one handler per supported command. Handlers turn the flat map
 * into Android Bundles through addToBundle, which keeps only String, Double, Int and Long values
 * and logs any other value as an error. Screen views and ecommerce events go through
 * FirebaseTracker, while impressions, the user id, default event parameters and user properties go
 * to FirebaseAnalyticsWrapper. Session data is passed to the tracker as strings and can be removed
 * by key or reset as a whole.
 */
package com.renvalio.analytics.analyticstools

import android.os.Bundle
import app.util.optional.BundleConverter
import com.renvalio.analytics.base.AnalyticsTagTool
import com.renvalio.analytics.gtm.RestaurantsImpressionsParamsExtractor
import com.renvalio.analytics.sdkwrapper.FirebaseAnalyticsWrapper
import com.renvalio.analytics.trackers.FirebaseTracker
import com.renvalio.analytics.utils.AnalyticsToolLogger
import java.util.Locale
import kotlin.math.min
import pairs.toNonNullPair

private const val ECOMMERCE_EVENT_NAME_KEY = "action"
private const val ECOMMERCE_BUNDLE_KEY_PREFIX = "ecommerce"
private const val PRODUCT_BUNDLE_KEY_PREFIX = "product"
private const val PROMOTIONS_BUNDLE_KEY_PREFIX = "promotion"
private const val ECOMMERCE_PRODUCTS_KEY = "items"
private const val ECOMMERCE_PROMOTIONS_KEY = "promotions"
/**
 * The dot is escaped because createBundle splits with a regex, where a bare dot would match every
 * character.
 */
private const val DELIMITER = "\\."

/**
 * Above this many entries, default-parameter handling only logs an error; the map is still passed
 * on whole.
 */
private const val DEFAULT_PARAMETERS_MAX_MAP_SIZE = 25

/**
 * These are the command names accepted by logEvent; each one maps to one handler below.
 */
private const val FC_SET_USER_ID = "setUserId"
private const val FC_IMPRESSIONS = "ecommerceImpressions"
private const val FC_ECOMMERCE = "ecommerce"
private const val FC_SET_DEFAULT_PARAMETERS = "setDefaultEventParameters"
private const val FC_CLEAR_DEFAULT_PARAMETERS = "clearDefaultEventParameters"
private const val FC_REMOVE_DEFAULT_PARAMETERS = "removeDefaultEventParameters"
private const val FC_SCREEN_VIEW = "trackScreen"
private const val FC_ADD_USER_PROPERTIES = "addUserProperties"
private const val FC_REMOVE_USER_PROPERTIES = "removeUserProperties"
private const val FC_ADD_SESSION_DATA = "addSessionData"
private const val FC_REMOVE_SESSION_DATA = "removeSessionData"
private const val FC_RESET_SESSION_DATA = "resetSessionData"

private const val GLOBAL_USER_ID_KEY = "globalUserId"
private const val UNDEFINED = "undefined"
private const val SCREEN_NAME_KEY = "screen_name"
/**
 * Names and values of user properties are cut to these lengths before they reach the wrapper.
 */
private const val USER_PROPERTY_NAME_MAX_LENGTH = 24
private const val USER_PROPERTY_VALUE_MAX_LENGTH = 36

class FirebaseAnalyticsTool(
    private val firebaseAnalyticsWrapper: FirebaseAnalyticsWrapper,
    private val firebaseTracker: FirebaseTracker,
    private val logger: AnalyticsToolLogger
) : AnalyticsTagTool {

    override val analyticsToolName = TOOL_NAME

    /**
     * The full map, routing keys included, is logged first. The handlers then work on a copy
     * without providerName and eventName, so those keys never reach a Bundle, user property or
     * session entry, and the caller's map is left unchanged.
     */
    override fun logEvent(name: String, map: Map<String, Any?>) {
        logger.logToConsole(name, BundleConverter.convertFrom(map))
        val eventParameters = map.toMutableMap()
        eventParameters.remove("providerName")
        eventParameters.remove("eventName")
        // An unknown name only logs an error, and nothing is sent.
        when (name) {
            FC_SET_USER_ID -> setUserId(eventParameters)
            FC_IMPRESSIONS -> logRestaurantsImpressions(eventParameters)
            FC_ECOMMERCE -> logEcommerceEvent(eventParameters)
            FC_SET_DEFAULT_PARAMETERS -> setDefaultEventParameters(eventParameters)
            FC_REMOVE_DEFAULT_PARAMETERS -> removeDefaultEventParameters(eventParameters)
            FC_CLEAR_DEFAULT_PARAMETERS -> firebaseAnalyticsWrapper.clearDefaultEventParameters()
            FC_SCREEN_VIEW -> logScreenView(eventParameters)
            FC_ADD_USER_PROPERTIES -> addUserProperties(eventParameters)
            FC_REMOVE_USER_PROPERTIES -> removeUserProperties(eventParameters)
            FC_ADD_SESSION_DATA -> addSessionData(eventParameters)
            FC_REMOVE_SESSION_DATA -> removeSessionData(eventParameters)
            FC_RESET_SESSION_DATA -> resetSessionData()
            else -> logger.logE(String.format(Locale.ENGLISH, "eventName: %s not supported", name))
        }
    }

    private fun setUserId(eventParameters: Map<String, Any?>) {
        val userId = getSanitizedUserId(eventParameters)
        firebaseAnalyticsWrapper.setUserId(userId)
    }

    /**
     * The globalUserId value must be a String or absent, because the cast fails on any other type.
     * The literal "undefined" is turned into null, so the wrapper receives null both for that
     * marker and for a missing key.
     */
    private fun getSanitizedUserId(eventParameters: Map<String, Any?>): String? {
        return (eventParameters[GLOBAL_USER_ID_KEY] as String?).let {
            if (UNDEFINED == it) {
                null
            } else {
                it
            }
        }
    }

    /**
     * The extractor's result is logged only when toNonNullPair yields a pair; otherwise the
     * impressions command is dropped.
     */
    private fun logRestaurantsImpressions(eventParameters: Map<String, Any?>) {
        val restaurantsImpressionsEvent = toNonNullPair(
            RestaurantsImpressionsParamsExtractor.extractRestaurantsImpressionsParams(eventParameters))
        if (restaurantsImpressionsEvent != null) {
            firebaseAnalyticsWrapper.logEvent(
                restaurantsImpressionsEvent.first,
                restaurantsImpressionsEvent.second
            )
        }
    }

    /**
     * Values are copied through addToBundle, so null entries and entries of unsupported types are
     * skipped with an error log rather than sent.
     */
    private fun createDefaultEventParametersBundle(eventParameters: Map<String, Any?>): Bundle {
        logDefaultEventParameterMapSizeError(eventParameters)
        return bundleFromMap(eventParameters) { eventParameters[it] }
    }

    private fun removeDefaultEventParametersBundle(eventParameters: Map<String, Any?>): Bundle {
        logDefaultEventParameterMapSizeError(eventParameters)
        // Each listed key is put with a null value, which removes it from the default parameters.
        val bundle = Bundle()
        eventParameters.keys.forEach { key -> bundle.putString(key, null) }
        return bundle
    }

    /**
     * This is only a warning: neither caller trims the map, so every entry is still passed on.
     */
    private fun logDefaultEventParameterMapSizeError(eventParameters: Map<String, Any?>) {
        if (eventParameters.size > DEFAULT_PARAMETERS_MAX_MAP_SIZE) {
            logger.logE(
                "Map size is greater than the permitted 25;, Firebase will send 25 randomly selected" +
                    "key value pairs. Size = ${eventParameters.size}"
            )
        }
    }

    /**
     * Builds a Bundle with one addToBundle call per map key and asks mapOperation for each value,
     * so the caller decides how a key's value is looked up.
     */
    private fun bundleFromMap(
        eventParameters: Map<String, Any?>,
        mapOperation: (key: String) -> Any?
    ): Bundle {
        val firebaseBundle = Bundle()
        eventParameters.keys.forEach { key ->
            addToBundle(firebaseBundle, key, mapOperation(key))
        }
        return firebaseBundle
    }

    private fun setDefaultEventParameters(eventParameters: Map<String, Any?>) {
        val bundle = createDefaultEventParametersBundle(eventParameters)
        firebaseAnalyticsWrapper.setDefaultEventParameters(bundle)
    }

    /**
     * Uses the same setter as setDefaultEventParameters; only the null-valued keys in the bundle
     * make this a removal.
     */
    private fun removeDefaultEventParameters(eventParameters: Map<String, Any?>) {
        val bundle = removeDefaultEventParametersBundle(eventParameters)
        firebaseAnalyticsWrapper.setDefaultEventParameters(bundle)
    }

    /**
     * Only screen_name is forwarded, and every other entry is dropped. A missing name is logged by
     * addToBundle, and screen_view is still tracked with an empty bundle.
     */
    private fun logScreenView(eventParameters: Map<String, Any?>) {
        val params = Bundle()
        val screenName = eventParameters[SCREEN_NAME_KEY]
        addToBundle(params, SCREEN_NAME_KEY, screenName)
        firebaseTracker.track("screen_view", params)
    }

    /**
     * For example, {action=purchase, ecommerce.currency=EUR, product.id=42} gives the ecommerce
     * bundle {currency=EUR, items=[{id=42}]}, tracked as purchase. The action key has none of the
     * three prefixes, so it lands in none of the bundles.
     */
    private fun logEcommerceEvent(eventParameters: Map<String, Any?>) {
        if (eventParameters.keys.contains("action") && eventParameters["action"] is String) {
            val productBundle = createProductBundle(eventParameters)
            val ecommerceBundle = createEcommerceBundle(eventParameters)
            val promotionBundle = createPromotionsBundle(eventParameters)
            val eventName = eventParameters["action"] as String
            if (!productBundle.isEmpty) {
                // Purchase, checkout and list events nest the product as a one-element list, while
                // cart, select and item-view events nest it as a single bundle under the same
                // items key. For any other action the product entries are dropped.
                if (shouldAddProductAsArrayList(eventName)) {
                    ecommerceBundle.putParcelableArrayList(
                        ECOMMERCE_PRODUCTS_KEY,
                        arrayListOf(productBundle)
                    )
                } else if (shouldAddProductAsBundle(eventName)) ecommerceBundle.putBundle(
                    ECOMMERCE_PRODUCTS_KEY,
                    productBundle
                )
            }
            // Promotions are always nested as a one-element list, whatever the action is.
            if (!promotionBundle.isEmpty) {
                ecommerceBundle.putParcelableArrayList(
                    ECOMMERCE_PROMOTIONS_KEY,
                    arrayListOf(
                        promotionBundle
                    )
                )
            }
            firebaseTracker.track(eventName, ecommerceBundle)
        } else {
            logger.logE("Ecommerce map is missing 'action' key or value is not a String")
        }
    }

    private fun shouldAddProductAsArrayList(event: String?): Boolean {
        return ("purchase" == event || "begin_checkout" == event || "view_item_list" == event ||
            "view_search_results" == event)
    }

    private fun shouldAddProductAsBundle(event: String?): Boolean {
        return ("add_to_cart" == event || "remove_from_cart" == event || "select_content" == event ||
            "view_item" == event)
    }

    private fun createProductBundle(eventParameters: Map<String, Any?>): Bundle {
        return createBundle(eventParameters, PRODUCT_BUNDLE_KEY_PREFIX)
    }

    private fun createPromotionsBundle(eventParameters: Map<String, Any?>): Bundle {
        return createBundle(eventParameters, PROMOTIONS_BUNDLE_KEY_PREFIX)
    }

    private fun createEcommerceBundle(eventParameters: Map<String, Any?>): Bundle {
        return createBundle(eventParameters, ECOMMERCE_BUNDLE_KEY_PREFIX)
    }

    /**
     * Receives a bundleKeyPrefix which should match the beginning of each Bundle's entry key
     * AND
     * be followed by '.' (to be considered value associated with the same bundle key)
     *
     * Strips the bundleKeyPrefix and the following '.' from start of the String and adds key/value pair into the Bundle
     */
    private fun createBundle(
        eventParameters: Map<String, Any?>,
        bundleKeyPrefix: String
    ): Bundle {
        val firebaseBundle = Bundle()
        eventParameters.keys.forEach { entryKey ->
            if (entryKey.startsWith(bundleKeyPrefix)) {
                val keyComponents = entryKey.split(DELIMITER.toRegex()).toTypedArray()
                if (keyComponents.size > 1) {
                    // Only the part between the first and second dot becomes the key, so
                    // product.price.net gives price and the rest is dropped. Entries that end up
                    // with the same key overwrite each other in map order.
                    val bundleKey = keyComponents[1]
                    val value = eventParameters[entryKey]
                    addToBundle(firebaseBundle, bundleKey, value)
                } else {
                    // A key that starts with the prefix but contains no dot lands here and is
                    // skipped.
                    logger.logE("Key: $entryKey does not have format $bundleKeyPrefix*\\.<ecommerce key>")
                }
            }
        }

        return firebaseBundle
    }

    /**
     * Only these four types are accepted. Int and Long each use their own setter, while other
     * types such as Float or Boolean fall to the error branch and are not added.
     */
    private fun addToBundle(bundle: Bundle, key: String, value: Any?) {
        when (value) {
            is String -> bundle.putString(key, value)
            is Double -> bundle.putDouble(key, value)
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            null -> logger.logE("Key: $key has a null value")
            else -> logger.logE("Key: $key value is not String, Double, Integer or Long: $value")
        }
    }

    /**
     * For example, a 30-character key keeps its first 24 characters, and a 50-character value
     * keeps its first 36. Every value is turned into a string, with null becoming an empty string,
     * so this call always sets a property. Keys that share their first 24 characters end up as one
     * property, and the last one in map order wins.
     */
    private fun addUserProperties(eventParameters: Map<String, Any?>) {
        eventParameters.keys.forEach { key ->
            val valueAsString = getUserPropertyAsStringFromObject(eventParameters[key])
            val name = key.substring(0, min(key.length, USER_PROPERTY_NAME_MAX_LENGTH))
            val value = valueAsString
                .substring(0, min(valueAsString.length, USER_PROPERTY_VALUE_MAX_LENGTH))
            firebaseAnalyticsWrapper.setUserProperty(name, value)
        }
    }

    /**
     * Names are cut with the same limit as in addUserProperties, so a removal reaches the property
     * that was set; the null value comes from this call, not from the map.
     */
    private fun removeUserProperties(eventParameters: Map<String, Any?>) {
        eventParameters.keys.forEach { key ->
            val name = key.substring(0, min(key.length, USER_PROPERTY_NAME_MAX_LENGTH))
            firebaseAnalyticsWrapper.setUserProperty(name, null)
        }
    }

    /**
     * Calls toString for every non-null type, so numbers and booleans are passed on as their text
     * form.
     */
    private fun getUserPropertyAsStringFromObject(eventParameterValue: Any?) =
        eventParameterValue?.toString() ?: ""

    /**
     * Unlike user properties, keys and values here are passed on without truncation.
     */
    private fun addSessionData(eventParameters: Map<String, Any?>) {
        eventParameters.keys.forEach { key ->
            val valueAsString = getUserPropertyAsStringFromObject(eventParameters[key])
            firebaseTracker.addSessionData(key, valueAsString)
        }
    }

    private fun removeSessionData(eventParameters: Map<String, Any?>) {
        // The values in the map are ignored; only the key set is used.
        firebaseTracker.removeSessionData(eventParameters.keys)
    }

    private fun resetSessionData() {
        firebaseTracker.resetSessionData()
    }

    /**
     * TOOL_NAME is the value exposed as analyticsToolName.
     */
    companion object {
        const val TOOL_NAME = "FirebaseAnalytics"
    }
}
