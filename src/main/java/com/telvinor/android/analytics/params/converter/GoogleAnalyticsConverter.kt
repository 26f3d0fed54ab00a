package com.telvinor.android.analytics.params.converter

import com.telvinor.android.analytics.AnalyticsParams
import com.telvinor.android.analytics.AnalyticsParams.Companion.isInitialized
import com.telvinor.android.analytics.google.GoogleAnalyticsParams

/**
 * Builds the Google Analytics parameter map, using the same isInitialized rule as the Firebase
 * converter: uninitialized fields are left out, and the key names differ from the Firebase ones
 * for several fields.
 */
class GoogleAnalyticsConverter : AnalyticsConverter<AnalyticsParams, GoogleAnalyticsParams> {

    override fun convert(params: AnalyticsParams): GoogleAnalyticsParams {
        val ga4AnalyticsParams = HashMap<String, Any?>()
        // A null or empty user id is sent as "-", the same way the zip code is handled below.
        if (isInitialized(params.userId)) ga4AnalyticsParams[USER_ID] = if (params.userId.isNullOrEmpty()) "-" else params.userId
        if (isInitialized(params.appVersion)) ga4AnalyticsParams[APP_VERSION] = params.appVersion
        if (isInitialized(params.screenName)) ga4AnalyticsParams[SCREEN_NAME] = params.screenName
        if (isInitialized(params.siteCode)) ga4AnalyticsParams[SITE_CODE] = params.siteCode
        if (isInitialized(params.zipCode)) ga4AnalyticsParams[ZIP_CODE] = if (params.zipCode.isNullOrEmpty()) "-" else params.zipCode
        if (isInitialized(params.countryCode)) ga4AnalyticsParams[COUNTRY_CODE] = params.countryCode
        if (isInitialized(params.transactionId)) ga4AnalyticsParams[TRANSACTION_ID] = params.transactionId
        // Unlike the Firebase converter, the total is passed through with its own type and is not
        // converted to Double.
        if (isInitialized(params.transactionTotal)) ga4AnalyticsParams[TRANSACTION_TOTAL] = params.transactionTotal
        if (isInitialized(params.transactionAffiliation)) ga4AnalyticsParams[TRANSACTION_AFFILIATION] = params.transactionAffiliation
        if (isInitialized(params.transactionTax)) ga4AnalyticsParams[TRANSACTION_TAX] = params.transactionTax
        if (isInitialized(params.transactionShipping)) ga4AnalyticsParams[TRANSACTION_SHIPPING] = params.transactionShipping
        if (isInitialized(params.transactionCurrency)) ga4AnalyticsParams[TRANSACTION_CURRENCY] = params.transactionCurrency
        if (isInitialized(params.transactionOID)) ga4AnalyticsParams[TRANSACTION_OID] = params.transactionOID
        if (isInitialized(params.transactionCID)) ga4AnalyticsParams[TRANSACTION_CID] = params.transactionCID
        if (isInitialized(params.uid)) ga4AnalyticsParams[UID] = params.uid
        if (isInitialized(params.deliveryType)) ga4AnalyticsParams[DELIVERY_TYPE] = params.deliveryType
        if (isInitialized(params.isReorder)) ga4AnalyticsParams[IS_REORDER] = params.isReorder
        if (isInitialized(params.productId)) ga4AnalyticsParams[PRODUCT_ID] = params.productId
        if (isInitialized(params.productCount)) ga4AnalyticsParams[PRODUCT_COUNT] = params.productCount
        if (isInitialized(params.quantity)) ga4AnalyticsParams[QUANTITY] = params.quantity
        if (isInitialized(params.itemId)) ga4AnalyticsParams[ITEM_ID] = params.itemId
        if (isInitialized(params.itemName)) ga4AnalyticsParams[ITEM_NAME] = params.itemName
        if (isInitialized(params.itemCategory)) ga4AnalyticsParams[ITEM_CATEGORY] = params.itemCategory
        if (isInitialized(params.price)) ga4AnalyticsParams[PRICE] = params.price
        if (isInitialized(params.keywordSearch)) ga4AnalyticsParams[KEYWORD] = params.keywordSearch
        if (isInitialized(params.searchViewType)) ga4AnalyticsParams[SEARCH_VIEW_TYPE] = params.searchViewType
        if (isInitialized(params.authMethod)) ga4AnalyticsParams[AUTH_METHOD] = params.authMethod
        if (isInitialized(params.openMethod)) ga4AnalyticsParams[OPEN_METHOD] = params.openMethod
        if (isInitialized(params.referralScreen)) ga4AnalyticsParams[REFERRAL_SCREEN] = params.referralScreen
        if (isInitialized(params.voucherError)) ga4AnalyticsParams[VOUCHER_ERROR] = params.voucherError
        if (isInitialized(params.paymentMethod)) ga4AnalyticsParams[PAYMENT_METHOD] = params.paymentMethod.value
        if (isInitialized(params.onlinePaymentStatus)) ga4AnalyticsParams[PAYMENT_STATUS] = params.onlinePaymentStatus.value

        return GoogleAnalyticsParams(ga4AnalyticsParams)
    }

    companion object {
        /**
         * USER_ID is "uid" and UID is "UID", which are separate keys differing only in case, so
         * both can appear in one map.
         */
        const val USER_ID = "uid"
        const val AUTH_METHOD = "authMethod"
        const val OPEN_METHOD = "openMethod"
        const val PRODUCT_COUNT = "productCount"
        const val IS_REORDER = "isReorder"
        const val PRODUCT_ID = "productId"
        const val DELIVERY_TYPE = "deliveryType"
        const val UID = "UID"
        /**
         * These keys are upper-case strings, unlike the camelCase keys used for the same fields in
         * the Firebase converter.
         */
        const val TRANSACTION_CID = "ENCRYPTED_MAIL_ID"
        const val TRANSACTION_OID = "TRANSACTION_UNIQUE_ID"
        const val TRANSACTION_CURRENCY = "transactionCurrency"
        const val TRANSACTION_SHIPPING = "transactionShipping"
        const val TRANSACTION_TAX = "transactionTax"
        const val TRANSACTION_AFFILIATION = "transactionAffiliation"
        const val TRANSACTION_TOTAL = "transactionTotal"
        const val TRANSACTION_ID = "transactionId"
        const val SITE_CODE = "sitecode"
        const val COUNTRY_CODE = "countrycode"
        const val PRICE = "price"
        const val ITEM_CATEGORY = "item_category"
        const val ITEM_NAME = "item_name"
        const val ITEM_ID = "item_id"
        const val QUANTITY = "quantity"
        const val KEYWORD = "keyword"
        const val SEARCH_VIEW_TYPE = "searchViewType"
        /**
         * The zip code is sent under the key "searchLocation".
         */
        const val ZIP_CODE = "searchLocation"
        const val APP_VERSION = "releaseVersion"
        const val SCREEN_NAME = "screenName"
        const val REFERRAL_SCREEN = "referralScreen"
        const val VOUCHER_ERROR = "voucherError"
        const val PAYMENT_METHOD = "paymentMethod"
        const val PAYMENT_STATUS = "paymentStatus"
    }
}
