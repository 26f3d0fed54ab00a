/*
 * Turns one AnalyticsParams into an AdjustParams that holds two string maps, one for Firebase and
 * one for Facebook. Each source field is copied in only when isInitialized() on it returns true.
 * Most fields land in both maps under the same key, but a few go to one side only, and the order
 * total is written under an extra key. The key names are the string constants in the companion
 * object.
 */
package com.telvinor.android.analytics.params.converter

import com.telvinor.android.analytics.AnalyticsParams
import com.telvinor.android.analytics.AnalyticsParams.Companion.isInitialized
import com.telvinor.android.analytics.adjust.AdjustParams

import java.util.HashMap

import javax.inject.Inject

class AdjustAnalyticsMapper @Inject constructor() : AnalyticsMapper<AnalyticsParams, AdjustParams> {
    override fun map(params: AnalyticsParams): AdjustParams {
        // The two maps are filled in step with each other and handed unchanged to AdjustParams, so
        // any key left out here is missing downstream.
        val firebaseParameters: MutableMap<String, String> = HashMap()
        val facebookParameters: MutableMap<String, String> = HashMap()
        // This guard pattern repeats for every field, so a field for which isInitialized() is
        // false leaves no key at all; the !! then requires the value to be non-null once the guard
        // has passed.
        if (params.appVersion.isInitialized()) {
            firebaseParameters[APP_VERSION] = params.appVersion!!
            facebookParameters[APP_VERSION] = params.appVersion!!
        }
        if (params.deviceType.isInitialized()) {
            firebaseParameters[DEVICE_TYPE] = params.deviceType!!
            facebookParameters[DEVICE_TYPE] = params.deviceType!!
        }
        if (params.city.isInitialized()) {
            firebaseParameters[CITY] = params.city!!
            facebookParameters[CITY] = params.city!!
        }
        if (params.zipCode.isInitialized()) {
            firebaseParameters[ZIP_CODE] = params.zipCode!!
            facebookParameters[ZIP_CODE] = params.zipCode!!
        }
        if (params.transactionAffiliation.isInitialized()) {
            firebaseParameters[TRANSACTION_AFFILIATION] = params.transactionAffiliation!!
            facebookParameters[TRANSACTION_AFFILIATION] = params.transactionAffiliation!!
        }
        if (params.restaurantName.isInitialized()) {
            firebaseParameters[RESTAURANT_NAME] = params.restaurantName!!
            facebookParameters[RESTAURANT_NAME] = params.restaurantName!!
        }
        if (params.averageRestaurantRating.isInitialized()) {
            firebaseParameters[AVG_RESTAURANT_RATING] = params.averageRestaurantRating!!
            facebookParameters[AVG_RESTAURANT_RATING] = params.averageRestaurantRating!!
        }
        if (params.restaurantReviews.isInitialized()) {
            firebaseParameters[RESTAURANT_REVIEWS] = params.restaurantReviews!!
            facebookParameters[RESTAURANT_REVIEWS] = params.restaurantReviews!!
        }
        if (params.category.isInitialized()) {
            firebaseParameters[CATEGORY] = params.category!!
            facebookParameters[CATEGORY] = params.category!!
        }
        // actionValue goes to the Firebase map only.
        if (params.actionValue.isInitialized()) {
            firebaseParameters[ACTION_VALUE] = params.actionValue!!
        }
        // The total lands three times: if toString() gives "12.5", both maps get "ordervalue" to
        // "12.5" and Firebase also gets "total" to "12.5".
        if (params.transactionTotal.isInitialized()) {
            facebookParameters[TRANSACTION_TOTAL] = params.transactionTotal.toString()
            firebaseParameters[TRANSACTION_TOTAL] = params.transactionTotal.toString()
            firebaseParameters[TOTAL] = params.transactionTotal.toString()
        }
        // transactionId goes to the Facebook map only, under the key "ordernumber".
        if (params.transactionId.isInitialized()) {
            facebookParameters[TRANSACTION_ID] = params.transactionId!!
        }
        // Shipping is sent to Firebase only.
        if (params.transactionShipping.isInitialized()) {
            firebaseParameters[TRANSACTION_SHIPPING] = params.transactionShipping!!
        }
        // productCount is stored as text through toString() under the key "quantity" in both maps.
        if (params.productCount.isInitialized()) {
            firebaseParameters[PRODUCT_COUNT] = params.productCount.toString()
            facebookParameters[PRODUCT_COUNT] = params.productCount.toString()
        }
        if (params.voucherName.isInitialized()) {
            firebaseParameters[VOUCHER_NAME] = params.voucherName!!
            facebookParameters[VOUCHER_NAME] = params.voucherName!!
        }
        if (params.voucherAmount.isInitialized()) {
            firebaseParameters[VOUCHER_AMOUNT] = params.voucherAmount!!
            facebookParameters[VOUCHER_AMOUNT] = params.voucherAmount!!
        }
        return AdjustParams(
            firebaseParameters = firebaseParameters,
            facebookParameters = facebookParameters
        )
    }

    /**
     * These are the wire keys, and several differ from their constant names, for example
     * TRANSACTION_AFFILIATION sends "rest_affiliate_id" and ZIP_CODE sends "zipcode"; renaming a
     * value changes what the receiving side sees.
     */
    companion object {
        const val APP_VERSION = "app_version"
        const val DEVICE_TYPE = "device_type"
        const val CITY = "city"
        const val ZIP_CODE = "zipcode"
        const val TRANSACTION_AFFILIATION = "rest_affiliate_id"
        const val RESTAURANT_NAME = "restaurant_name"
        const val AVG_RESTAURANT_RATING = "avg_restaurant_rating"
        const val RESTAURANT_REVIEWS = "restaurant_reviews"
        const val CATEGORY = "category"
        const val ACTION_VALUE = "actionValue"
        const val TOTAL = "total"
        const val TRANSACTION_TOTAL = "ordervalue"
        const val TRANSACTION_ID = "ordernumber"
        const val TRANSACTION_SHIPPING = "shipping"
        const val PRODUCT_COUNT = "quantity"
        const val VOUCHER_NAME = "voucher_batchname"
        const val VOUCHER_AMOUNT = "voucher_amount"
    }
}
