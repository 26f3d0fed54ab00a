/*
 * Enumerates restriction kinds, each paired with a lowerCamelCase value, e.g. SERVICE_TYPE carries
 * "serviceType".
 */
package app.checkout2

enum class RestrictionType(val value: String) {
    RESTAURANT("restaurant"),
    CUISINE("cuisine"),
    CUSTOMER("customer"),
    LOCATION("location"),
    TIME("time"),
    DAY("day"),
    SERVICE_TYPE("serviceType"),
    PLATFORM("platform"),
    MINIMUM_ORDERS("minimumOrders"),
    MAXIMUM_ORDERS("maximumOrders"),
    /**
     * The last two name unmet thresholds rather than a category.
     */
    MINIMUM_ORDER_VALUE_NOT_MET("minimumOrderValueNotMet"),
    VOUCHER_BALANCE_NOT_MET("voucherBalanceNotMet");
}
