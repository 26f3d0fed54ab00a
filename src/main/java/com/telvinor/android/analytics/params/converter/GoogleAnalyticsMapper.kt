package com.telvinor.android.analytics.params.converter

import com.telvinor.android.analytics.AnalyticsParams
import com.telvinor.android.analytics.AnalyticsParams.Companion.isInitialized
import com.telvinor.android.analytics.google.GoogleAnalyticsParams
import javax.inject.Inject

/**
 * Builds the Google Analytics parameter map, using the same isInitialized rule as the Firebase
 * converter: uninitialized fields are left out, and the key names differ from the Firebase ones
 * for several fields.
 */
class GoogleAnalyticsMapper @Inject constructor() : AnalyticsMapper<AnalyticsParams, GoogleAnalyticsParams> {

    override fun map(params: AnalyticsParams): GoogleAnalyticsParams {
        val ga4AnalyticsParams = HashMap<String, Any?>()
        // A null or empty user id is sent as "-", the same way the zip code is handled below.
        if (params.userId.isInitialized()) ga4AnalyticsParams[USER_ID] = if (params.userId.isNullOrEmpty()) "-" else params.userId
        if (params.appVersion.isInitialized()) ga4AnalyticsParams[APP_VERSION] = params.appVersion
        if (params.screenName.isInitialized()) ga4AnalyticsParams[SCREEN_NAME] = params.screenName
        if (params.siteCode.isInitialized()) ga4AnalyticsParams[SITE_CODE] = params.siteCode
        if (params.zipCode.isInitialized()) ga4AnalyticsParams[ZIP_CODE] = if (params.zipCode.isNullOrEmpty()) "-" else params.zipCode
        if (params.countryCode.isInitialized()) ga4AnalyticsParams[COUNTRY_CODE] = params.countryCode
        if (params.transactionId.isInitialized()) ga4AnalyticsParams[TRANSACTION_ID] = params.transactionId
        // Unlike the Firebase converter, the total is passed through with its own type and is not
        // converted to Double.
        if (params.transactionTotal.isInitialized()) ga4AnalyticsParams[TRANSACTION_TOTAL] = params.transactionTotal
        if (params.transactionAffiliation.isInitialized()) ga4AnalyticsParams[TRANSACTION_AFFILIATION] = params.transactionAffiliation
        if (params.transactionTax.isInitialized()) ga4AnalyticsParams[TRANSACTION_TAX] = params.transactionTax
        if (params.transactionShipping.isInitialized()) ga4AnalyticsParams[TRANSACTION_SHIPPING] = params.transactionShipping
        if (params.transactionCurrency.isInitialized()) ga4AnalyticsParams[TRANSACTION_CURRENCY] = params.transactionCurrency
        if (params.transactionOID.isInitialized()) ga4AnalyticsParams[TRANSACTION_OID] = params.transactionOID
        if (params.transactionCID.isInitialized()) ga4AnalyticsParams[TRANSACTION_CID] = params.transactionCID
        if (params.uid.isInitialized()) ga4AnalyticsParams[UID] = params.uid
        if (params.deliveryType.isInitialized()) ga4AnalyticsParams[DELIVERY_TYPE] = params.deliveryType
        if (params.isReorder.isInitialized()) ga4AnalyticsParams[IS_REORDER] = params.isReorder
        if (params.productId.isInitialized()) ga4AnalyticsParams[PRODUCT_ID] = params.productId
        if (params.productCount.isInitialized()) ga4AnalyticsParams[PRODUCT_COUNT] = params.productCount
        if (params.quantity.isInitialized()) ga4AnalyticsParams[QUANTITY] = params.quantity
        if (params.itemId.isInitialized()) ga4AnalyticsParams[ITEM_ID] = params.itemId
        if (params.itemName.isInitialized()) ga4AnalyticsParams[ITEM_NAME] = params.itemName
        if (params.itemCategory.isInitialized()) ga4AnalyticsParams[ITEM_CATEGORY] = params.itemCategory
        if (params.price.isInitialized()) ga4AnalyticsParams[PRICE] = params.price
        if (params.keywordSearch.isInitialized()) ga4AnalyticsParams[KEYWORD] = params.keywordSearch
        if (params.searchViewType.isInitialized()) ga4AnalyticsParams[SEARCH_VIEW_TYPE] = params.searchViewType
        if (params.authMethod.isInitialized()) ga4AnalyticsParams[AUTH_METHOD] = params.authMethod
        if (params.openMethod.isInitialized()) ga4AnalyticsParams[OPEN_METHOD] = params.openMethod
        if (params.referralScreen.isInitialized()) ga4AnalyticsParams[REFERRAL_SCREEN] = params.referralScreen
        if (params.voucherError.isInitialized()) ga4AnalyticsParams[VOUCHER_ERROR] = params.voucherError
        if (params.paymentMethod.isInitialized()) ga4AnalyticsParams[PAYMENT_METHOD] = params.paymentMethod.value
        if (params.onlinePaymentStatus.isInitialized()) ga4AnalyticsParams[PAYMENT_STATUS] = params.onlinePaymentStatus.value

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
