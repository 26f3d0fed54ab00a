/*
 * Turns an AnalyticsParams into the two string maps of AdjustParams: global partner parameters and
 * callback parameters. A field is copied only when AnalyticsParams.isInitialized accepts it, and
 * most null or empty values are sent as "-" instead of being left out. Most keys go into both
 * maps. actionValue, total and shipping go only into the global map, and the order number goes
 * only into the callback map. Nothing is kept between calls, because each convert builds new maps.
 */
package com.telvinor.android.analytics.params.converter

import com.telvinor.android.analytics.AnalyticsParams
import com.telvinor.android.analytics.adjust.AdjustParams

class AdjustAnalyticsConverter : AnalyticsConverter<AnalyticsParams, AdjustParams> {

    /**
     * These are the key names written into the maps, so changing a value changes the key that
     * AdjustParams carries.
     */
    companion object {
        const val APP_VERSION = "app_version"
        const val DEVICE_TYPE = "device_type"

        const val CITY = "city"
        const val LATITUDE = "latitude"
        const val LONGITUDE = "longitude"
        const val ZIP_CODE = "zipcode"
        const val RESTAURANT_NAME = "restaurant_name"
        const val AVG_RESTAURANT_RATING = "avg_restaurant_rating"
        const val RESTAURANT_REVIEWS = "restaurant_reviews"
        const val CATEGORY = "category"
        const val ACTION_VALUE = "actionValue"

        /**
         * These keys differ from their constant names; for example, TRANSACTION_ID writes
         * "ordernumber" and TRANSACTION_TOTAL writes "ordervalue".
         */
        const val TRANSACTION_AFFILIATION = "rest_affiliate_id"
        const val TRANSACTION_TOTAL = "ordervalue"
        const val TRANSACTION_ID = "ordernumber"
        const val TRANSACTION_SHIPPING = "shipping"
        const val TOTAL = "total"

        const val PRODUCT_COUNT = "quantity"

        const val VOUCHER_NAME = "voucher_batchname"
        const val VOUCHER_AMOUNT = "voucher_amount"
    }

    override fun convert(params: AnalyticsParams): AdjustParams {
        // Both maps are created fresh on each call, and HashMap keeps no insertion order.
        val globalPartnerParameters: MutableMap<String, String> = HashMap()
        val callbackParameters: MutableMap<String, String> = HashMap()

        // This is the usual pattern: orEmpty turns null into "", and ifEmpty then sends "-". So
        // null and "" both become "-", while any other string, such as "x", passes through
        // unchanged.
        if (AnalyticsParams.isInitialized(params.appVersion)) {
            val version = params.appVersion.orEmpty()
            globalPartnerParameters[APP_VERSION] = version.ifEmpty { "-" }
            callbackParameters[APP_VERSION] = version.ifEmpty { "-" }
        }

        // deviceType is copied as is, without the "-" fallback that the fields around it use.
        if (AnalyticsParams.isInitialized(params.deviceType)) {
            globalPartnerParameters[DEVICE_TYPE] = params.deviceType
            callbackParameters[DEVICE_TYPE] = params.deviceType
        }

        if (AnalyticsParams.isInitialized(params.city)) {
            val value = params.city.orEmpty()
            globalPartnerParameters[CITY] = value.ifEmpty { "-" }
            callbackParameters[CITY] = value.ifEmpty { "-" }
        }

        if (AnalyticsParams.isInitialized(params.latitude)) {
            val value = params.latitude.orEmpty()
            globalPartnerParameters[LATITUDE] = value.ifEmpty { "-" }
            callbackParameters[LATITUDE] = value.ifEmpty { "-" }
        }

        if (AnalyticsParams.isInitialized(params.longitude)) {
            val value = params.longitude.orEmpty()
            globalPartnerParameters[LONGITUDE] = value.ifEmpty { "-" }
            callbackParameters[LONGITUDE] = value.ifEmpty { "-" }
        }

        if (AnalyticsParams.isInitialized(params.zipCode)) {
            val value = params.zipCode.orEmpty()
            globalPartnerParameters[ZIP_CODE] = value.ifEmpty { "-" }
            callbackParameters[ZIP_CODE] = value.ifEmpty { "-" }
        }

        if (AnalyticsParams.isInitialized(params.transactionAffiliation)) {
            val affiliateId = params.transactionAffiliation.orEmpty()
            globalPartnerParameters[TRANSACTION_AFFILIATION] = affiliateId.ifEmpty { "-" }
            callbackParameters[TRANSACTION_AFFILIATION] = affiliateId.ifEmpty { "-" }
        }

        if (AnalyticsParams.isInitialized(params.restaurantName)) {
            val restaurantName = params.restaurantName.orEmpty()
            globalPartnerParameters[RESTAURANT_NAME] = restaurantName.ifEmpty { "-" }
            callbackParameters[RESTAURANT_NAME] = restaurantName.ifEmpty { "-" }
        }

        if (AnalyticsParams.isInitialized(params.averageRestaurantRating)) {
            val averageRestaurantRating = params.averageRestaurantRating.orEmpty()
            globalPartnerParameters[AVG_RESTAURANT_RATING] = averageRestaurantRating.ifEmpty { "-" }
            callbackParameters[AVG_RESTAURANT_RATING] = averageRestaurantRating.ifEmpty { "-" }
        }

        if (AnalyticsParams.isInitialized(params.restaurantReviews)) {
            val restaurantReviews = params.restaurantReviews.orEmpty()
            globalPartnerParameters[RESTAURANT_REVIEWS] = restaurantReviews.ifEmpty { "-" }
            callbackParameters[RESTAURANT_REVIEWS] = restaurantReviews.ifEmpty { "-" }
        }

        // This uses ifBlank instead of ifEmpty, so a whitespace-only category such as "  " is also
        // sent as "-".
        if (AnalyticsParams.isInitialized(params.category)) {
            val category = params.category.orEmpty()
            globalPartnerParameters[CATEGORY] = category.ifBlank { "-" }
            callbackParameters[CATEGORY] = category.ifBlank { "-" }
        }

        // Goes into the global map only, with no "-" fallback.
        if (AnalyticsParams.isInitialized(params.actionValue)) {
            globalPartnerParameters[ACTION_VALUE] = params.actionValue
        }

        // The total is turned into a string, and a null value's text "null" becomes "-"; for
        // example, 12.5 gives "12.5". It is sent as ordervalue in both maps and again as total in
        // the global map only.
        if (AnalyticsParams.isInitialized(params.transactionTotal)) {
            globalPartnerParameters[TRANSACTION_TOTAL] = params.transactionTotal.toString().replace("null", "-")
            callbackParameters[TRANSACTION_TOTAL] = params.transactionTotal.toString().replace("null", "-")
            globalPartnerParameters[TOTAL] = params.transactionTotal.toString().replace("null", "-")
        }

        // Goes into the callback map only.
        if (AnalyticsParams.isInitialized(params.transactionId)) {
            val transactionId = params.transactionId.orEmpty()
            callbackParameters[TRANSACTION_ID] = transactionId.ifEmpty { "-" }
        }

        // Goes into the global map only.
        if (AnalyticsParams.isInitialized(params.transactionShipping)) {
            val shipping = params.transactionShipping.orEmpty()
            globalPartnerParameters[TRANSACTION_SHIPPING] = shipping.ifEmpty { "-" }
        }

        // Uses the same null-to-"-" handling as the total; for example, 3 becomes "3".
        if (AnalyticsParams.isInitialized(params.productCount)) {
            globalPartnerParameters[PRODUCT_COUNT] = params.productCount.toString().replace("null", "-")
            callbackParameters[PRODUCT_COUNT] = params.productCount.toString().replace("null", "-")
        }

        if (AnalyticsParams.isInitialized(params.voucherName)) {
            val voucherName = params.voucherName.orEmpty()
            globalPartnerParameters[VOUCHER_NAME] = voucherName.ifEmpty { "-" }
            callbackParameters[VOUCHER_NAME] = voucherName.ifEmpty { "-" }
        }

        if (AnalyticsParams.isInitialized(params.voucherAmount)) {
            val voucherAmount = params.voucherAmount.orEmpty()
            globalPartnerParameters[VOUCHER_AMOUNT] = voucherAmount.ifEmpty { "-" }
            callbackParameters[VOUCHER_AMOUNT] = voucherAmount.ifEmpty { "-" }
        }

        // Either map can be empty when no field passes its isInitialized check.
        return AdjustParams(globalPartnerParameters, callbackParameters)
    }
}
