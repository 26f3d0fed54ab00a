/*
 * Converts the app's AnalyticsParams object into the flat string-keyed map that
 * FirebaseAnalyticsParams carries. The companion object holds the key strings, and map walks the
 * source properties one by one. Each property that passes the isInitialized check is copied under
 * its key, with a few values reshaped on the way. Properties that fail the check leave their key
 * out of the map entirely rather than writing a placeholder. The mapper keeps no state, so each
 * call builds a new map and calls can happen in any order.
 */
package com.telvinor.android.analytics.params.converter

import com.telvinor.android.analytics.AnalyticsParams
import com.telvinor.android.analytics.AnalyticsParams.Companion.isInitialized
import com.telvinor.android.analytics.google.FirebaseAnalyticsParams
import javax.inject.Inject

/**
 * Has a no-argument constructor marked with javax.inject's Inject so a dependency injection graph
 * can create it. As the AnalyticsMapper from AnalyticsParams to FirebaseAnalyticsParams, its one
 * operation is map.
 */
class FirebaseAnalyticsMapper @Inject constructor() : AnalyticsMapper<AnalyticsParams, FirebaseAnalyticsParams> {

    /**
     * Key strings written into the Firebase parameter map. The constant names do not always echo
     * the string or the source property: TAKEAWAYPAY_NUMBER_STATUS is the key referenceNumber, and
     * EMPTY_COORDINATES_REASON is emptyCoordinatesMethod. Editing a string here changes the key
     * that map writes, while renaming a constant does not.
     */
    companion object {
        const val RELEASE_VERSION = "releaseVersion"
        /**
         * screen_name and the next key screenName are separate keys. map fills each from its own
         * property, so one event can carry both spellings.
         */
        const val SCREEN_NAME = "screen_name"
        const val SCREEN_NAME_CAMEL_CASE = "screenName"
        const val SEARCH_ZIP_CODE = "searchZipCode"
        const val RESTAURANT_MOV = "restaurantMOV"

        /**
         * Several strings in this block, such as transaction_id, value, tax, shipping and
         * currency, match the standard parameter names of the Firebase Analytics SDK. The
         * camelCase ones are custom keys.
         */
        const val ECOMMERCE_TRANSACTION_ID = "transaction_id"
        const val TRANSACTION_ID = "transactionId"
        /**
         * This string is shared with FILTER_VALUE, so both constants name the same map key.
         */
        const val TRANSACTION_TOTAL = "value"
        const val TRANSACTION_UNIQUE_ID = "uniqueTransactionID"
        const val ENCRYPTED_MAIL_ID = "encryptedMailID"
        const val TRANSACTION_AFFILIATION = "transactionAffiliation"
        const val TRANSACTION_TAX = "tax"
        const val TRANSACTION_SHIPPING = "shipping"
        const val TRANSACTION_CURRENCY = "currency"
        const val PAYMENT_METHOD = "paymentMethod"
        const val ALLOWANCE_AMOUNT = "allowance"
        const val VOUCHER_AMOUNT = "voucherAmount"
        const val VOUCHER_TYPE = "voucherType"
        const val DELIVERY_TYPE = "deliveryType"
        const val CHECKOUT_TYPE = "checkoutType"

        const val RESTAURANT_NAME = "restaurantName"
        const val RESTAURANT_ID = "restaurantID"

        const val TIPPING_PERCENTAGE = "percentage"
        const val TIPPING_AMOUNT = "amount"

        const val PRODUCT_COUNT = "productCount"
        const val PRODUCT_ID = "productId"
        const val IS_REORDER = "isReorder"
        const val PRICE = "price"
        const val QUANTITY = "quantity"

        const val OPEN_METHOD = "openMethod"
        const val AUTH_METHOD = "authMethod"
        const val LINK_TYPE = "linkType"
        const val REFERRAL_SCREEN = "referralScreen"

        const val STATUS = "status"
        const val TAKEAWAYPAY_NUMBER_STATUS = "referenceNumber"

        const val VOUCHER_ERROR = "voucherError"

        const val ITEM_NAME = "item_name"
        const val ITEM_ID = "item_id"
        const val ITEM_CATEGORY = "item_category"

        const val KEYWORD = "keyword"
        const val SEARCH_VIEW_TYPE = "searchViewType"
        const val PAYMENT_STATUS = "paymentStatus"
        const val ENABLED = "enabled"

        const val POSITION = "position"
        const val NUMBER_OF_RESTAURANT = "numberOfRestaurant"
        const val FILTER_KITCHEN_ID = "filterKitchenID"
        const val FILTER_KITCHEN_NAME = "filterKitchenName"
        const val RESTAURANT_COUNT = "restaurantCount"

        const val ORDER_TYPE = "orderType"
        const val ORDER_ID = "orderID"

        const val PAGE = "page"
        const val ITEMS_PER_PAGE = "itemsPerPage"

        const val FEATURE_KEY = "featureKey"
        const val FEATURE_ENABLED = "featureEnabled"

        const val RESTAURANT_LIST_TYPE = "restaurantListType"
        const val IMAGE_TYPE = "imageType"

        const val SORT_TYPE = "sortType"
        /**
         * Same string as TRANSACTION_TOTAL, so the two source properties compete for one key in
         * map.
         */
        const val FILTER_VALUE = "value"

        const val RESTAURANT_RANK = "restaurantRank"
        const val OPEN_RESTAURANT_COUNT = "openRestaurantCount"

        const val ACTION = "action"
        const val TYPE = "type"

        const val FIELD_NAME = "fieldName"
        const val ERROR_MESSAGE = "errorMessage"

        const val CARD_NAME = "cardName"

        const val FORM_TYPE = "formType"
        const val FORM_ERROR_TYPE = "formErrorType"

        const val EXPERIMENT_ID = "experimentId"
        const val VARIATION = "variation"

        const val SCREEN_DEPTH = "screenDepth"
        const val SUPPORT_TYPE = "supportType"
        const val ERROR_VALUE = "error_value"

        const val NUMBER_OF_RESTAURANTS = "numberOfRestaurants"

        const val BANNER_TYPE = "bannerType"
        const val BANNER_MESSAGE = "bannerMessage"
        const val CONSENT_MESSAGE = "consentMessage"
        const val SAVED_PAYMENT_METHOD = "savedPaymentMethod"
        const val COUNTRY_CODE = "countryCode"
        const val ITEM_AGE_RESTRICTED = "itemAgeRestricted"
        const val IS_OPT_IN = "isOptIn"
        const val FALLBACK_TYPE = "fallbackType"
        const val FALLBACK_REASON = "reason"
        const val IS_SUCCESS = "isSuccess"
        const val COORDINATES = "coordinates"
        const val EMPTY_COORDINATES_REASON = "emptyCoordinatesMethod"

        const val OBJECT_TYPE = "objectType"

        const val SEARCH_STRING = "searchString"
        const val DESIGN_TYPE = "designType"
        const val NUMBER_OF_ITEMS = "numberOfItems"
        /**
         * item_list_name, item_list_id, items, index and affiliation also follow Firebase's
         * standard parameter names.
         */
        const val ITEM_LIST_NAME = "item_list_name"
        const val ITEM_LIST_ID = "item_list_id"
        const val ITEMS = "items"
        const val INDEX = "index"
        const val AFFILIATION = "affiliation"
        const val DEEPLINK_TYPE = "deeplink_type"
        const val DEEPLINK_DESTINATION = "deeplink_destination"
        const val TAP_STATUS = "tap_status"
        const val TAP_ALLOWANCE_TYPE = "tap_allowanceType"
        const val CONTACT_REASON = "contact_reason_select"
        const val CONTACT_TYPE = "contact_type_select"
        const val IS_RESTAURANT_AVAILABLE = "restaurant_available"
        const val ADDRESS_TYPE = "addressType"

        const val COUNTS_AVAILABLE = "countsAvailable"
        const val COUNTS_UNAVAILABLE = "countsUnavailable"
        const val COUNTS_TOTAL = "countsTotal"

        const val EVENT_ID = "eventId"
        const val PLATFORM_LANGUAGE = "platform_language"
        const val COMPONENT_NAME = "component_name"
        const val COMPONENT_TYPE = "component_type"
        const val DIALOG_ACTION = "dialog_action"
        const val DIALOG_TYPE = "dialog_type"
        const val DIALOG_BUTTON_TEXT = "dialog_buttonText"
        const val DISCOUNT_TYPE = "discount_type"

        const val ORDER_STATUS = "orderStatus"
        const val ETA_EXCEEDED = "etaExceeded"
        const val PARTNER_TYPE = "partner_type"
        const val API_ERROR_MESSAGE = "api_error_message"

        const val STEPPER_VALUE = "stepper_value"
        const val STEPPER_STATUS = "stepper_status"
        /**
         * The constant keeps its mixed-case name, and the key it writes is exactly the string
         * shown.
         */
        const val AAN_availability = "AAN_availability"

        const val FOLLOWING_PAGE = "followingPage"
    }

    /**
     * Returns a new FirebaseAnalyticsParams wrapping a fresh HashMap, so no map is shared between
     * calls. Each statement below follows one pattern: test one property with isInitialized and,
     * only if it passes, put it under its constant key. A HashMap keeps no order, so the order of
     * statements affects the result only where two statements write the same key.
     */
    override fun map(params: AnalyticsParams) = FirebaseAnalyticsParams(
        hashMapOf<String, Any?>().apply {
            if (params.appVersion.isInitialized()) put(RELEASE_VERSION, params.appVersion)
            if (params.screenName.isInitialized()) put(SCREEN_NAME, params.screenName)
            if (params.screenNameCamelCase.isInitialized()) put(SCREEN_NAME_CAMEL_CASE, params.screenNameCamelCase)
            // orEmpty turns a null zip code into an empty string, and ifEmpty turns an empty one
            // into a dash. So a zipCode of null or "" is sent as "-", while "1012AB" is sent
            // unchanged. Once the property passes the check, this key is never written blank.
            if (params.zipCode.isInitialized()) put(SEARCH_ZIP_CODE, params.zipCode.orEmpty().ifEmpty { "-" })
            if (params.eCommerceTransactionId.isInitialized()) put(ECOMMERCE_TRANSACTION_ID, params.eCommerceTransactionId)
            if (params.transactionId.isInitialized()) put(TRANSACTION_ID, params.transactionId)
            if (params.transactionTotal.isInitialized()) put(TRANSACTION_TOTAL, params.transactionTotal?.toDouble())
            if (params.transactionAffiliation.isInitialized()) put(TRANSACTION_AFFILIATION, params.transactionAffiliation)
            if (params.transactionTax.isInitialized()) put(TRANSACTION_TAX, params.transactionTax)
            if (params.transactionShipping.isInitialized()) put(TRANSACTION_SHIPPING, params.transactionShipping)
            if (params.transactionCurrency.isInitialized()) put(TRANSACTION_CURRENCY, params.transactionCurrency)
            // transactionOID and transactionCID are written under uniqueTransactionID and
            // encryptedMailID, so here the keys differ from the property names.
            if (params.transactionOID.isInitialized()) put(TRANSACTION_UNIQUE_ID, params.transactionOID)
            if (params.transactionCID.isInitialized()) put(ENCRYPTED_MAIL_ID, params.transactionCID)
            if (params.deliveryType.isInitialized()) put(DELIVERY_TYPE, params.deliveryType)
            if (params.checkoutType.isInitialized()) put(CHECKOUT_TYPE, params.checkoutType)
            if (params.restaurantMov.isInitialized()) put(RESTAURANT_MOV, params.restaurantMov)

            if (params.price.isInitialized()) put(PRICE, params.price)
            if (params.isReorder.isInitialized()) put(IS_REORDER, params.isReorder)
            if (params.productId.isInitialized()) put(PRODUCT_ID, params.productId)
            if (params.productCount.isInitialized()) put(PRODUCT_COUNT, params.productCount)
            if (params.quantity.isInitialized()) put(QUANTITY, params.quantity)

            if (params.openMethod.isInitialized()) put(OPEN_METHOD, params.openMethod)
            if (params.authMethod.isInitialized()) put(AUTH_METHOD, params.authMethod)

            if (params.itemId.isInitialized()) put(ITEM_ID, params.itemId)
            if (params.itemName.isInitialized()) put(ITEM_NAME, params.itemName)
            if (params.itemCategory.isInitialized()) put(ITEM_CATEGORY, params.itemCategory)
            if (params.keywordSearch.isInitialized()) put(KEYWORD, params.keywordSearch)
            if (params.searchViewType.isInitialized()) put(SEARCH_VIEW_TYPE, params.searchViewType)

            // For paymentMethod, and below for voucherType, errorStatus, referenceNumber and
            // onlinePaymentStatus, the map receives the object's value property rather than the
            // object itself. These values are read without a safe call.
            if (params.paymentMethod.isInitialized()) put(PAYMENT_METHOD, params.paymentMethod.value)
            if (params.allowanceAmount.isInitialized()) put(ALLOWANCE_AMOUNT, params.allowanceAmount)
            if (params.voucherAmount.isInitialized()) put(VOUCHER_AMOUNT, params.voucherAmount)
            if (params.voucherType.isInitialized()) put(VOUCHER_TYPE, params.voucherType.value)

            if (params.restaurantName.isInitialized()) put(RESTAURANT_NAME, params.restaurantName)
            if (params.restaurantId.isInitialized()) put(RESTAURANT_ID, params.restaurantId)

            if (params.tippingPercentage.isInitialized()) put(TIPPING_PERCENTAGE, params.tippingPercentage)
            if (params.tippingAmount.isInitialized()) put(TIPPING_AMOUNT, params.tippingAmount)

            if (params.linkType.isInitialized()) put(LINK_TYPE, params.linkType)
            if (params.referralScreen.isInitialized()) put(REFERRAL_SCREEN, params.referralScreen)

            // errorStatus lands under the generic status key. referenceNumber lands under the key
            // referenceNumber by way of TAKEAWAYPAY_NUMBER_STATUS.
            if (params.errorStatus.isInitialized()) put(STATUS, params.errorStatus.value)
            if (params.referenceNumber.isInitialized()) put(TAKEAWAYPAY_NUMBER_STATUS, params.referenceNumber.value)

            if (params.voucherError.isInitialized()) put(VOUCHER_ERROR, params.voucherError)

            if (params.onlinePaymentStatus.isInitialized()) put(PAYMENT_STATUS, params.onlinePaymentStatus.value)
            if (params.enabled.isInitialized()) put(ENABLED, params.enabled)

            // numberOfRestaurant, restaurantCount and numberOfRestaurants are three properties
            // with three distinct keys. Each is checked and written on its own, so any combination
            // of them can appear in one map.
            if (params.numberOfRestaurant.isInitialized()) put(NUMBER_OF_RESTAURANT, params.numberOfRestaurant)

            if (params.filterKitchenID.isInitialized()) put(FILTER_KITCHEN_ID, params.filterKitchenID)
            if (params.filterKitchenName.isInitialized()) put(FILTER_KITCHEN_NAME, params.filterKitchenName)

            if (params.position.isInitialized()) put(POSITION, params.position)
            if (params.restaurantCount.isInitialized()) put(RESTAURANT_COUNT, params.restaurantCount)

            if (params.orderId.isInitialized()) put(ORDER_ID, params.orderId)
            if (params.orderType.isInitialized()) put(ORDER_TYPE, params.orderType)

            if (params.page.isInitialized()) put(PAGE, params.page)
            if (params.itemsPerPage.isInitialized()) put(ITEMS_PER_PAGE, params.itemsPerPage)

            if (params.featureKey.isInitialized()) put(FEATURE_KEY, params.featureKey)
            if (params.featureEnabled.isInitialized()) put(FEATURE_ENABLED, params.featureEnabled)
            // Stores the type property of restaurantListType, not the object.
            if (params.restaurantListType.isInitialized()) put(RESTAURANT_LIST_TYPE, params.restaurantListType.type)

            if (params.imageType.isInitialized()) put(IMAGE_TYPE, params.imageType)
            if (params.sortType.isInitialized()) put(SORT_TYPE, params.sortType)

            // FILTER_VALUE is the string value, the same key TRANSACTION_TOTAL used above. When
            // both properties pass the check, this later put replaces the transaction total, so
            // swapping the order of the two statements changes which one is sent.
            if (params.value.isInitialized()) put(FILTER_VALUE, params.value)

            if (params.restaurantRank.isInitialized()) put(RESTAURANT_RANK, params.restaurantRank)
            if (params.openRestaurantCount.isInitialized()) put(OPEN_RESTAURANT_COUNT, params.openRestaurantCount)
            if (params.actionValue.isInitialized()) put(ACTION, params.actionValue)
            if (params.type.isInitialized()) put(TYPE, params.type)

            if (params.fieldName.isInitialized()) put(FIELD_NAME, params.fieldName)
            if (params.errorMessage.isInitialized()) put(ERROR_MESSAGE, params.errorMessage)

            if (params.cardName.isInitialized()) put(CARD_NAME, params.cardName)

            if (params.formType.isInitialized()) put(FORM_TYPE, params.formType)
            if (params.formErrorType.isInitialized()) put(FORM_ERROR_TYPE, params.formErrorType)

            if (params.experimentId.isInitialized()) put(EXPERIMENT_ID, params.experimentId)
            if (params.variation.isInitialized()) put(VARIATION, params.variation)

            if (params.screenDepth.isInitialized()) put(SCREEN_DEPTH, params.screenDepth)
            if (params.supportType.isInitialized()) put(SUPPORT_TYPE, params.supportType)
            if (params.errorValue.isInitialized()) put(ERROR_VALUE, params.errorValue)

            if (params.numberOfRestaurants.isInitialized()) put(NUMBER_OF_RESTAURANTS, params.numberOfRestaurants)

            if (params.bannerType.isInitialized()) put(BANNER_TYPE, params.bannerType)
            if (params.bannerMessage.isInitialized()) put(BANNER_MESSAGE, params.bannerMessage)
            if (params.consentMessage.isInitialized()) put(CONSENT_MESSAGE, params.consentMessage)
            if (params.savedPaymentMethod.isInitialized()) put(SAVED_PAYMENT_METHOD, params.savedPaymentMethod)
            if (params.countryCode.isInitialized()) put(COUNTRY_CODE, params.countryCode)
            if (params.itemAgeRestricted.isInitialized()) put(ITEM_AGE_RESTRICTED, params.itemAgeRestricted)
            if (params.isOptIn.isInitialized()) put(IS_OPT_IN, params.isOptIn)
            if (params.fallbackType.isInitialized()) put(FALLBACK_TYPE, params.fallbackType)
            if (params.isSuccess.isInitialized()) put(IS_SUCCESS, params.isSuccess)
            // The reason property goes under FALLBACK_REASON, whose key is the plain string
            // reason.
            if (params.reason.isInitialized()) put(FALLBACK_REASON, params.reason)
            if (params.coordinates.isInitialized()) put(COORDINATES, params.coordinates)
            // emptyCoordinatesMethod is written under EMPTY_COORDINATES_REASON, whose string is
            // emptyCoordinatesMethod.
            if (params.emptyCoordinatesMethod.isInitialized()) put(EMPTY_COORDINATES_REASON, params.emptyCoordinatesMethod)

            if (params.objectType.isInitialized()) put(OBJECT_TYPE, params.objectType)

            if (params.searchString.isInitialized()) put(SEARCH_STRING, params.searchString)
            if (params.designType.isInitialized()) put(DESIGN_TYPE, params.designType)
            if (params.numberOfItems.isInitialized()) put(NUMBER_OF_ITEMS, params.numberOfItems)
            if (params.itemListName.isInitialized()) put(ITEM_LIST_NAME, params.itemListName)
            if (params.itemListId.isInitialized()) put(ITEM_LIST_ID, params.itemListId)
            // items is put here as the very object the params hold, with no conversion in this
            // method. Whatever collection type it has reaches FirebaseAnalyticsParams as is.
            if (params.items.isInitialized()) put(ITEMS, params.items)
            if (params.index.isInitialized()) put(INDEX, params.index)
            if (params.affiliation.isInitialized()) put(AFFILIATION, params.affiliation)

            if (params.deeplinkType.isInitialized()) put(DEEPLINK_TYPE, params.deeplinkType)
            if (params.deeplinkDestination.isInitialized()) put(DEEPLINK_DESTINATION, params.deeplinkDestination)
            if (params.tapStatus.isInitialized()) put(TAP_STATUS, params.tapStatus)
            if (params.tapAllowanceType.isInitialized()) put(TAP_ALLOWANCE_TYPE, params.tapAllowanceType)
            if (params.selectedContactReason.isInitialized()) put(CONTACT_REASON, params.selectedContactReason)
            if (params.selectedContactType.isInitialized()) put(CONTACT_TYPE, params.selectedContactType)
            if (params.isRestaurantAvailable.isInitialized()) put(IS_RESTAURANT_AVAILABLE, params.isRestaurantAvailable)
            if (params.addressType.isInitialized()) put(ADDRESS_TYPE, params.addressType)

            if (params.countsAvailable.isInitialized()) put(COUNTS_AVAILABLE, params.countsAvailable)
            if (params.countsUnavailable.isInitialized()) put(COUNTS_UNAVAILABLE, params.countsUnavailable)
            if (params.countsTotal.isInitialized()) put(COUNTS_TOTAL, params.countsTotal)

            // The remaining statements use the same check-then-put pattern with no value
            // transformation. They mix snake_case keys such as component_name with camelCase ones
            // such as orderStatus.
            if (params.eventId.isInitialized()) put(EVENT_ID, params.eventId)
            if (params.platformLanguage.isInitialized()) put(PLATFORM_LANGUAGE, params.platformLanguage)
            if (params.componentName.isInitialized()) put(COMPONENT_NAME, params.componentName)
            if (params.componentType.isInitialized()) put(COMPONENT_TYPE, params.componentType)
            if (params.dialogAction.isInitialized()) put(DIALOG_ACTION, params.dialogAction)
            if (params.dialogType.isInitialized()) put(DIALOG_TYPE, params.dialogType)
            if (params.dialogButtonText.isInitialized()) put(DIALOG_BUTTON_TEXT, params.dialogButtonText)
            if (params.discountType.isInitialized()) put(DISCOUNT_TYPE, params.discountType)

            if (params.orderStatus.isInitialized()) put(ORDER_STATUS, params.orderStatus)
            if (params.etaExceeded.isInitialized()) put(ETA_EXCEEDED, params.etaExceeded)
            if (params.partnerType.isInitialized()) put(PARTNER_TYPE, params.partnerType)
            if (params.apiErrorMessage.isInitialized()) put(API_ERROR_MESSAGE, params.apiErrorMessage)

            if (params.stepperValue.isInitialized()) put(STEPPER_VALUE, params.stepperValue)
            if (params.stepperStatus.isInitialized()) put(STEPPER_STATUS, params.stepperStatus)
            if (params.aanAvailability.isInitialized()) put(AAN_availability, params.aanAvailability)
            // Only the properties listed in this block are written. A property of AnalyticsParams
            // without a statement here never reaches the map, even when it is set.
            if (params.followingPage.isInitialized()) put(FOLLOWING_PAGE, params.followingPage)
        }
    )
}
