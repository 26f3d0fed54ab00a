/*
 * Turns one AnalyticsParams object into the flat key-value map that FirebaseAnalyticsParams wraps.
 * Only fields that pass AnalyticsParams.isInitialized are copied. Each copied field goes under a
 * string key from the companion object, and a few are reshaped on the way: wrapper fields become
 * their value or type property, the transaction total becomes a Double, and an empty zip code
 * becomes a dash. convert keeps no state between calls, so one instance can serve many events.
 */
package com.telvinor.android.analytics.params.converter

import com.telvinor.android.analytics.AnalyticsParams
import com.telvinor.android.analytics.AnalyticsParams.Companion.isInitialized
import com.telvinor.android.analytics.google.FirebaseAnalyticsParams

/**
 * Implements AnalyticsConverter for the Firebase target, taking the same AnalyticsParams input as
 * the Leanplum converter.
 */
class FirebaseAnalyticsConverter : AnalyticsConverter<AnalyticsParams, FirebaseAnalyticsParams> {

    override fun convert(params: AnalyticsParams): FirebaseAnalyticsParams {
        val map = HashMap<String, Any?>()
        if (isInitialized(params.appVersion)) map[RELEASE_VERSION] = params.appVersion
        if (isInitialized(params.screenName)) map[SCREEN_NAME] = params.screenName
        // A zip code that passes the check but is null or empty is sent as "-". For example, ""
        // becomes "-", while "1011AB" is sent unchanged.
        if (isInitialized(params.zipCode)) map[SEARCH_ZIP_CODE] = if (params.zipCode.isNullOrEmpty()) "-" else params.zipCode
        if (isInitialized(params.transactionId)) map[TRANSACTION_ID] = params.transactionId
        if (isInitialized(params.transactionTotal)) map[TRANSACTION_TOTAL] = params.transactionTotal?.toDouble()
        if (isInitialized(params.transactionAffiliation)) map[TRANSACTION_AFFILIATION] = params.transactionAffiliation
        if (isInitialized(params.transactionTax)) map[TRANSACTION_TAX] = params.transactionTax
        if (isInitialized(params.transactionShipping)) map[TRANSACTION_SHIPPING] = params.transactionShipping
        if (isInitialized(params.transactionCurrency)) map[TRANSACTION_CURRENCY] = params.transactionCurrency
        if (isInitialized(params.transactionOID)) map[TRANSACTION_UNIQUE_ID] = params.transactionOID
        if (isInitialized(params.transactionCID)) map[ENCRYPTED_MAIL_ID] = params.transactionCID
        if (isInitialized(params.deliveryType)) map[DELIVERY_TYPE] = params.deliveryType
        if (isInitialized(params.price)) map[PRICE] = params.price
        if (isInitialized(params.isReorder)) map[IS_REORDER] = params.isReorder
        if (isInitialized(params.productId)) map[PRODUCT_ID] = params.productId
        if (isInitialized(params.productCount)) map[PRODUCT_COUNT] = params.productCount
        if (isInitialized(params.quantity)) map[QUANTITY] = params.quantity
        if (isInitialized(params.openMethod)) map[OPEN_METHOD] = params.openMethod
        if (isInitialized(params.authMethod)) map[AUTH_METHOD] = params.authMethod
        if (isInitialized(params.itemId)) map[ITEM_ID] = params.itemId
        if (isInitialized(params.itemName)) map[ITEM_NAME] = params.itemName
        if (isInitialized(params.itemCategory)) map[ITEM_CATEGORY] = params.itemCategory
        if (isInitialized(params.keywordSearch)) map[KEYWORD] = params.keywordSearch
        if (isInitialized(params.searchViewType)) map[SEARCH_VIEW_TYPE] = params.searchViewType
        // paymentMethod, and voucherType, errorStatus, referenceNumber and onlinePaymentStatus
        // below, are read with .value and no safe call, so these fields are non-null in
        // AnalyticsParams. Only that property reaches the map, not the wrapper object itself.
        if (isInitialized(params.paymentMethod)) map[PAYMENT_METHOD] = params.paymentMethod.value
        if (isInitialized(params.allowanceAmount)) map[ALLOWANCE_AMOUNT] = params.allowanceAmount
        if (isInitialized(params.voucherAmount)) map[VOUCHER_AMOUNT] = params.voucherAmount
        if (isInitialized(params.voucherType)) map[VOUCHER_TYPE] = params.voucherType.value
        if (isInitialized(params.restaurantName)) map[RESTAURANT_NAME] = params.restaurantName
        if (isInitialized(params.restaurantId)) map[RESTAURANT_ID] = params.restaurantId
        if (isInitialized(params.tippingPercentage)) map[TIPPING_PERCENTAGE] = params.tippingPercentage
        if (isInitialized(params.tippingAmount)) map[TIPPING_AMOUNT] = params.tippingAmount
        if (isInitialized(params.linkType)) map[LINK_TYPE] = params.linkType
        if (isInitialized(params.referralScreen)) map[REFERRAL_SCREEN] = params.referralScreen
        if (isInitialized(params.errorStatus)) map[STATUS] = params.errorStatus.value
        // The referenceNumber field is stored under TAKEAWAYPAY_NUMBER_STATUS, whose string is
        // "referenceNumber".
        if (isInitialized(params.referenceNumber)) map[TAKEAWAYPAY_NUMBER_STATUS] = params.referenceNumber.value
        if (isInitialized(params.voucherError)) map[VOUCHER_ERROR] = params.voucherError
        if (isInitialized(params.onlinePaymentStatus)) map[PAYMENT_STATUS] = params.onlinePaymentStatus.value
        if (isInitialized(params.enabled)) map[ENABLED] = params.enabled
        if (isInitialized(params.numberOfRestaurant)) map[NUMBER_OF_RESTAURANT] = params.numberOfRestaurant
        if (isInitialized(params.filterKitchenID)) map[FILTER_KITCHEN_ID] = params.filterKitchenID
        if (isInitialized(params.filterKitchenName)) map[FILTER_KITCHEN_NAME] = params.filterKitchenName
        if (isInitialized(params.position)) map[POSITION] = params.position
        if (isInitialized(params.restaurantCount)) map[RESTAURANT_COUNT] = params.restaurantCount
        if (isInitialized(params.orderId)) map[ORDER_ID] = params.orderId
        if (isInitialized(params.orderType)) map[ORDER_TYPE] = params.orderType
        if (isInitialized(params.page)) map[PAGE] = params.page
        if (isInitialized(params.itemsPerPage)) map[ITEMS_PER_PAGE] = params.itemsPerPage
        if (isInitialized(params.featureKey)) map[FEATURE_KEY] = params.featureKey
        if (isInitialized(params.featureEnabled)) map[FEATURE_ENABLED] = params.featureEnabled
        // restaurantListType contributes its type property, unlike the wrappers above that
        // contribute value.
        if (isInitialized(params.restaurantListType)) map[RESTAURANT_LIST_TYPE] = params.restaurantListType.type
        if (isInitialized(params.photoPath)) map[PHOTO_PATH] = params.photoPath
        if (isInitialized(params.sortType)) map[SORT_TYPE] = params.sortType
        // FILTER_VALUE and TRANSACTION_TOTAL are both "value", so when both fields pass the check,
        // this later write replaces the total. For example, a total of 25 and a value of "vegan"
        // leave only "vegan" under "value". Moving this line above the total would reverse which
        // one survives.
        if (isInitialized(params.value)) map[FILTER_VALUE] = params.value

        // Hands the finished map to FirebaseAnalyticsParams; this method keeps no reference to it
        // afterwards.
        return FirebaseAnalyticsParams(map)
    }

    /**
     * The keys mix snake_case and camelCase. Each string is the exact key written into the map, so
     * editing a string changes what is logged under it, while renaming a constant only affects
     * Kotlin references.
     */
    companion object {
        const val AUTH_METHOD = "authMethod"
        const val OPEN_METHOD = "openMethod"
        const val PRODUCT_COUNT = "productCount"
        const val IS_REORDER = "isReorder"
        const val PRODUCT_ID = "productId"
        const val DELIVERY_TYPE = "deliveryType"
        const val TRANSACTION_UNIQUE_ID = "uniqueTransactionID"
        const val ENCRYPTED_MAIL_ID = "encryptedMailID"
        const val TRANSACTION_CURRENCY = "currency"
        const val TRANSACTION_SHIPPING = "shipping"
        const val TRANSACTION_TAX = "tax"
        const val TRANSACTION_AFFILIATION = "transactionAffiliation"
        /**
         * Shares the string "value" with FILTER_VALUE; see the last assignment in convert for
         * which one wins.
         */
        const val TRANSACTION_TOTAL = "value"
        const val TRANSACTION_ID = "transaction_id"
        const val ITEM_CATEGORY = "item_category"
        const val ITEM_NAME = "item_name"
        const val ITEM_ID = "item_id"
        const val ALLOWANCE_AMOUNT = "allowance"
        const val PAYMENT_METHOD = "paymentMethod"
        const val RELEASE_VERSION = "releaseVersion"
        const val QUANTITY = "quantity"
        const val PRICE = "price"
        const val KEYWORD = "keyword"
        const val SEARCH_VIEW_TYPE = "searchViewType"
        const val RESTAURANT_LIST_TYPE = "restaurantListType"

        const val SEARCH_ZIP_CODE = "searchZipCode"
        const val SCREEN_NAME = "screen_name"

        const val VOUCHER_AMOUNT = "voucherAmount"
        const val RESTAURANT_NAME = "restaurantName"
        const val VOUCHER_TYPE = "voucherType"

        const val RESTAURANT_ID = "restaurantID"
        /**
         * These generic keys carry the tipping fields, so in this converter "percentage" and
         * "amount" hold tipping data.
         */
        const val TIPPING_PERCENTAGE = "percentage"
        const val TIPPING_AMOUNT = "amount"
        const val LINK_TYPE = "linkType"
        const val REFERRAL_SCREEN = "referralScreen"

        const val ENABLED = "enabled"

        const val NUMBER_OF_RESTAURANT = "numberOfRestaurant"
        const val FILTER_KITCHEN_ID = "filterKitchenID"
        const val FILTER_KITCHEN_NAME = "filterKitchenName"
        const val POSITION = "position"
        const val RESTAURANT_COUNT = "restaurantCount"

        const val ORDER_ID = "orderID"
        const val ORDER_TYPE = "orderType"
        const val PAGE = "page"
        const val ITEMS_PER_PAGE = "itemsPerPage"

        const val FEATURE_KEY = "featureKey"
        const val FEATURE_ENABLED = "featureEnabled"

        const val STATUS = "status"
        const val TAKEAWAYPAY_NUMBER_STATUS = "referenceNumber"
        const val VOUCHER_ERROR = "voucherError"
        const val PAYMENT_STATUS = "paymentStatus"

        const val PHOTO_PATH = "photoPath"
        const val SORT_TYPE = "sortType"
        const val FILTER_VALUE = "value"
    }
}
