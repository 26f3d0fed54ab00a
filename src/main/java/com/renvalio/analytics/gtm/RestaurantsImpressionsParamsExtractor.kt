/*
 * Turns a flat GTM event map into an action value paired with a Bundle of restaurant impression
 * items. The impressions string is parsed into objects, restaurant-prefixed keys pick the fields
 * each item gets, and the ecommerce and action values are read afterwards. Each step is bound
 * inside one Effect, so the first failure ends the whole result.
 */
package com.renvalio.analytics.gtm

import android.os.Bundle
import com.renvalio.analytics.model.ITEM_LIST
import effect.Effect
import effectbuilder.effect

object RestaurantsImpressionsParamsExtractor {

    fun extractRestaurantsImpressionsParams(
        map: Map<String, Any?>
    ): Effect<Throwable, Pair<String, Bundle>> =
        Effect.effect {
            // A missing or non-string "impressions" entry, or a malformed one, ends the effect
            // with a failure.
            val impressions = attempt { GtmObjectConverter.stringToObjects(map[IMPRESSIONS_BUNDLE_KEY] as String) }.bind()

            val restaurantParams = ParametersExtractor.selectParamsToExtract(map, RESTAURANT_BUNDLE_KEY_PREFIX).bind()
            val items = ParametersExtractor.extractParameters(impressions, restaurantParams).bind()

            val ecommerce = ParametersExtractor.getParamValue(map, ECOMMERCE_BUNDLE_KEY_PREFIX).bind()
            val action = ParametersExtractor.getParamValue(map, ACTION_BUNDLE_KEY_PREFIX).bind()

            val impressionsBundle = Bundle().apply {
                // Wrapped in an ArrayList because putParcelableArrayList only accepts that type.
                putParcelableArrayList(ITEMS_BUNDLE_KEY, ArrayList(items))
                putString(ITEM_LIST, ecommerce)
            }

            action to impressionsBundle
        }

    private const val ECOMMERCE_BUNDLE_KEY_PREFIX = "ecommerce"
    private const val IMPRESSIONS_BUNDLE_KEY = "impressions"
    private const val ACTION_BUNDLE_KEY_PREFIX = "action"
    private const val ITEMS_BUNDLE_KEY = "items"
    private const val RESTAURANT_BUNDLE_KEY_PREFIX = "restaurant"
}
