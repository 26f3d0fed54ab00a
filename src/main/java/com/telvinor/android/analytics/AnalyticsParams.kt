/*
 * Holds the fields of one analytics event as mutable properties, each starting at a marker value
 * ("-", -1, BigDecimal -1, or an UNDEFINED or NOT_SELECTED enum constant) so that unset fields can
 * be told apart from set ones. The companion's isInitialized extensions compare a value against
 * its marker, letting a consumer skip fields that were never assigned. clone makes a shallow copy
 * through Object.clone, so a filled-in instance can be copied and adjusted for another event,
 * while lists, arrays and maps stay shared between the copies.
 */
package com.telvinor.android.analytics

import java.math.BigDecimal

/**
 * Implementing Cloneable is what lets super.clone() in clone succeed instead of throwing
 * CloneNotSupportedException.
 */
class AnalyticsParams : Cloneable {
  var userId: String? = "-"
  var appVersion: String? = "-"
  var deviceType: String? = "-"
  var screenName: String? = "-"
  var screenNameCamelCase: String? = "-"
  var siteCode: String? = "-"
  var zipCode: String? = "-"
  var city: String? = "-"
  var countryCode: String? = "-"
  var restaurantName: String? = "-"
  var averageRestaurantRating: String? = "-"
  var restaurantReviews: String? = "-"
  var category: String? = "-"
  var restaurantId: String? = "-"
  var status: String? = "-"
  var cuisine: String? = "-"
  var basketPrice: String? = "-"
  var actionValue: String? = "-"
  var itemId: String? = "-"
  var price: BigDecimal? = DEFAULT_BIG_DECIMAL_VALUE
  var itemName: String? = "-"
  var itemCategory: String? = "-"
  var authMethod: String? = "-"
  var openMethod: String? = "-"
  /**
   * Defaults to null rather than a marker, so the List check treats any non-null list, even an
   * empty one, as set.
   */
  var itemsNames: List<String>? = null
  var deliveryType: String? = "-"
  var restaurantMov: String? = "-"
  var checkoutType: String? = "-"
  var eCommerceTransactionId: String? = "-"
  var transactionId: String? = "-"
  var transactionTotal: BigDecimal? = DEFAULT_BIG_DECIMAL_VALUE
  var transactionAffiliation: String? = "-"
  var transactionTax: String? = "-"
  var transactionShipping: String? = "-"
  var transactionCurrency: String? = "-"
  var productCount: Int? = DEFAULT_INT_VALUE
  var quantity: Int? = DEFAULT_INT_VALUE
  /**
   * A clone holds the same array reference, so writing into an element through one instance is
   * seen by the other.
   */
  var items: Array<Map<String, Any?>>? = null
  var transactionOID: String? = "-"
  var transactionCID: String? = "-"
  var uid: String? = "-"
  var isReorder: String? = "-"
  var productId: String? = "-"
  var voucherName: String? = "-"
  var voucherType: AnalyticsVoucherType = DEFAULT_VOUCHER_TYPE
  var voucherAmount: String? = "-"
  var voucherError: String? = "-"
  var keywordSearch: String? = "-"
  var searchViewType: String? = "-"
  var paymentMethod: AnalyticsPaymentMethod = DEFAULT_PAYMENT_VALUE
  var referenceNumber: AnalyticsTakeawayPayReferenceNumber =
      DEFAULT_TAKEAWAYPAY_REFERENCE_NUMBER
  var onlinePaymentStatus: AnalyticsPaymentStatus = DEFAULT_PAYMENT_STATUS
  var allowanceAmount: BigDecimal? = DEFAULT_BIG_DECIMAL_VALUE
  var tippingPercentage: Int? = DEFAULT_INT_VALUE
  var tippingAmount: BigDecimal? = DEFAULT_BIG_DECIMAL_VALUE
  var tippingPaymentStatus: AnalyticsPaymentStatus = DEFAULT_PAYMENT_STATUS
  var linkType: String? = "-"
  /**
   * The default here is the screenName of AnalyticsScreenName.UNDEFINED, not "-", so the String
   * check compares it only against "-" and blank and does not treat this default as unset unless
   * that name is one of those.
   */
  var referralScreen: String = DEFAULT_REFERRAL_TYPE.screenName
  var errorStatus: AnalyticsTwoFactorStatus = DEFAULT_LOGIN_ERROR_STATUS
  var enabled: String? = "-"
  var numberOfRestaurant: Int? = DEFAULT_INT_VALUE
  var filterKitchenID: Int? = DEFAULT_INT_VALUE
  var filterKitchenName: String? = "-"
  var position: Int? = DEFAULT_INT_VALUE
  var restaurantCount: Int? = DEFAULT_INT_VALUE
  var orderId: String? = "-"
  var orderType: String? = "-"
  var page: Int? = DEFAULT_INT_VALUE
  var itemsPerPage: Int? = DEFAULT_INT_VALUE
  var featureKey: String? = "-"
  var featureEnabled: String? = "-"
  var experimentId: String? = "-"
  var variation: String? = "-"
  var restaurantListType: AnalyticsRestaurantListType = DEFAULT_ANALYTICS_RESTAURANT_LIST_TYPE
  var imageType: String? = "-"
  var sortType: String? = "-"
  var value: String? = "-"
  var restaurantRank: Int? = DEFAULT_INT_VALUE
  var openRestaurantCount: Int? = DEFAULT_INT_VALUE
  var formErrorType: String? = "-"
  var formType: String? = "-"
  var cardName: String? = "-"
  var errorMessage: String? = "-"
  var fieldName: String? = "-"
  var type: String? = "-"
  var screenDepth: Int? = DEFAULT_INT_VALUE
  var numberOfRestaurants: Int? = DEFAULT_INT_VALUE
  var supportType: String? = "-"
  var errorValue: String? = "-"
  var bannerType: String? = "-"
  var bannerMessage: String? = "-"
  var consentMessage: String? = "-"
  /**
   * These non-null String fields still use "-" as their unset marker; the String? check accepts
   * them because a non-null String is a valid receiver.
   */
  var savedPaymentMethod: String = "-"
  var itemAgeRestricted: String = "-"
  var isOptIn: String? = "-"
  var fallbackType: String = "-"
  var isSuccess: String = "-"
  var reason: String = "-"
  var coordinates: String = "-"
  var emptyCoordinatesMethod: String = "-"
  var objectType: String = "-"
  var searchString: String = "-"
  var numberOfItems: Int? = DEFAULT_INT_VALUE
  var designType: String = "-"
  var itemListName: String = "-"
  var itemListId: String = "-"
  /**
   * Non-null Int with -1 as unset; the Int? check applies to it directly.
   */
  var index: Int = DEFAULT_INT_VALUE
  var affiliation: String? = "-"
  var deeplinkType: String? = "-"
  var deeplinkDestination: String = "-"
  var tapStatus: String = "-"
  var tapAllowanceType: String = "-"
  var selectedContactReason: String = "-"
  var selectedContactType: String = "-"
  var isRestaurantAvailable: String? = "-"
  var addressType: String = "-"
  var countsAvailable: Int? = DEFAULT_INT_VALUE
  var countsUnavailable: Int? = DEFAULT_INT_VALUE
  var countsTotal: Int? = DEFAULT_INT_VALUE
  var eventId: String? = "-"
  var platformLanguage: String = "-"
  var componentName: String? = "-"
  var componentType: String? = "-"
  var dialogAction: String? = "-"
  var dialogType: String? = "-"
  var dialogButtonText: String? = "-"
  var discountType: String? = "-"
  var orderStatus: String? = "-"
  var etaExceeded: Int? = DEFAULT_INT_VALUE
  var partnerType: String? = "-"
  var stepperValue: String? = "-"
  var stepperStatus: String? = "-"
  var aanAvailability: String? = "-"
  var apiErrorMessage: String? = "-"
  var followingPage: String? = "-"

  /**
   * Narrows the return type so callers need no cast; Object.clone copies field values, so strings,
   * BigDecimals and enums are shared, which is harmless only because those are immutable.
   */
  public override fun clone(): AnalyticsParams {
    return super.clone() as AnalyticsParams
  }

  companion object {

    // "-" and -1 mark values that were never set.
    private const val DEFAULT_INT_VALUE = -1
    /**
     * Only the String check reads this constant; the field initializers above repeat the literal
     * "-".
     */
    private const val DEFAULT_STRING_VALUE = "-"

    /**
     * Built from an Int, so it has scale 0; the BigDecimal check uses equals, which compares scale
     * too, so a value of -1.00 counts as set while BigDecimal(-1) does not.
     */
    private val DEFAULT_BIG_DECIMAL_VALUE: BigDecimal = BigDecimal(DEFAULT_INT_VALUE)

    private val DEFAULT_PAYMENT_VALUE = AnalyticsPaymentMethod.NOT_SELECTED

    private val DEFAULT_VOUCHER_TYPE = AnalyticsVoucherType.UNDEFINED

    private val DEFAULT_TAKEAWAYPAY_REFERENCE_NUMBER = AnalyticsTakeawayPayReferenceNumber.UNDEFINED

    private val DEFAULT_PAYMENT_STATUS = AnalyticsPaymentStatus.NOT_SELECTED

    private val DEFAULT_LOGIN_ERROR_STATUS = AnalyticsTwoFactorStatus.UNDEFINED

    private val DEFAULT_REFERRAL_TYPE = AnalyticsScreenName.UNDEFINED

    private val DEFAULT_ANALYTICS_RESTAURANT_LIST_TYPE: AnalyticsRestaurantListType =
        AnalyticsRestaurantListType.UNDEFINED

    /**
     * null, "-", "" and whitespace such as " " all return false; "0" or "x" return true.
     */
    fun String?.isInitialized(): Boolean {
      return this != null && this != DEFAULT_STRING_VALUE && this.isNotBlank()
    }

    /**
     * -1 always reads as unset, so a real value of -1 cannot be distinguished from no value, while
     * 0 counts as set.
     */
    fun Int?.isInitialized(): Boolean {
      return this != null && this != DEFAULT_INT_VALUE
    }

    fun BigDecimal?.isInitialized(): Boolean {
      return this != null && this != DEFAULT_BIG_DECIMAL_VALUE
    }

    /**
     * The receiver is non-null because the matching fields are declared non-null, so only the
     * default constant is excluded.
     */
    fun AnalyticsPaymentMethod.isInitialized(): Boolean {
      return this != DEFAULT_PAYMENT_VALUE
    }

    fun AnalyticsVoucherType.isInitialized(): Boolean {
      return this != DEFAULT_VOUCHER_TYPE
    }

    /**
     * Nullable receiver, so null and NOT_SELECTED both count as unset.
     */
    fun AnalyticsPaymentStatus?.isInitialized(): Boolean {
      return this != null && this != DEFAULT_PAYMENT_STATUS
    }

    fun AnalyticsTakeawayPayReferenceNumber?.isInitialized(): Boolean {
      return this != null && this != DEFAULT_TAKEAWAYPAY_REFERENCE_NUMBER
    }

    fun AnalyticsTwoFactorStatus?.isInitialized(): Boolean {
      return this != null && this != DEFAULT_LOGIN_ERROR_STATUS
    }

    fun AnalyticsRestaurantListType?.isInitialized(): Boolean {
      return this != null && this != DEFAULT_ANALYTICS_RESTAURANT_LIST_TYPE
    }

    /**
     * The collection checks below only test for null, with no emptiness test.
     */
    fun List<String>?.isInitialized(): Boolean {
      return this != null
    }

    /**
     * No field has this type; it matches a single element of items.
     */
    fun Map<String, Any?>?.isInitialized(): Boolean {
      return this != null
    }

    fun Array<*>?.isInitialized(): Boolean {
      return this != null
    }
  }
}
