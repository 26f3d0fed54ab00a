/*
 * Turns voucher error codes into the string resource ids of the messages shown for them. A private
 * hash map, filled once when the file's top-level values are first used, pairs each error code
 * string with its message id, and getErrorCode reads that map. Keys are matched exactly and are
 * case-sensitive, so a code must be spelled as it appears in the map to get its own message.
 * Several codes can share a message only by pointing at the same id, and no code is ever mapped to
 * a null id.
 */
package app.nativepay

import app.resources7.StringIds

/**
 * Voucher error codes mapped to the resource string ids of their error messages.
 */
private val errorCodes: Map<String, Int> =
    hashMapOf(
        "VoucherAlreadyConsumed" to StringIds.native_pay_error_voucher_already_consumed,
        "VoucherCannotBeAppliedForRestaurant" to StringIds.native_pay_error_voucher_cannot_be_applied_for_restaurant,
        "VoucherCannotBeAppliedWhenBasketTotalIsLessThanVoucherAmount" to StringIds.native_pay_error_voucher_cannot_be_applied_when_basket_total_is_less_than_voucher_amount,
        "VoucherCannotBeAppliedWhenOrderHasARestaurantDiscountApplied" to StringIds.native_pay_error_voucher_cannot_be_applied_when_order_has_arestaurant_discount_applied,
        "VoucherCannotBeUsed" to StringIds.native_pay_error_voucher_cannot_be_used,
        "VoucherCodeNotApplicableToChosenPaymentType" to StringIds.native_pay_error_voucher_code_not_applicable_to_chosen_payment_type,
        "VoucherDoesNotExist" to StringIds.native_pay_error_voucher_does_not_exist,
        "VoucherHasExpired" to StringIds.native_pay_error_voucher_has_expired,
        "VoucherInvalidPlatform" to StringIds.native_pay_error_voucher_invalid_platform,
        "VoucherInvalidPostcode" to StringIds.native_pay_error_voucher_invalid_postcode,
        "VoucherInvalidRestaurant" to StringIds.native_pay_error_voucher_invalid_restaurant,
        "VoucherInvalidServiceType" to StringIds.native_pay_error_voucher_invalid_service_type,
        "VoucherIsNotEnabled" to StringIds.native_pay_error_voucher_is_not_enabled,
        "VoucherLockedAgainstDifferentCustomer" to StringIds.native_pay_error_voucher_locked_against_different_customer,
        "VoucherMinimumSpendNotReached" to StringIds.native_pay_error_voucher_minimum_spend_not_reached,
        "VoucherNotActiveYet" to StringIds.native_pay_error_voucher_not_active_yet,
        "VouchersAreCurrentlyNotBeingAccepted" to StringIds.native_pay_error_vouchers_are_currently_not_being_accepted,
        "VoucherCodeInvalid" to StringIds.native_pay_error_voucher_code_invalid,
        "VoucherForNewCustomersOnly" to StringIds.native_pay_error_voucher_for_new_customers_only,
        "VoucherForExistingCustomersOnly" to StringIds.native_pay_error_voucher_for_existing_customers_only,
        "VoucherNotAvailableForPaymentOption" to StringIds.native_pay_error_voucher_not_available_for_payment_option,
        "VoucherOptionSelectVCOSpecific" to StringIds.native_pay_error_voucher_option_select_vcospecific,
        "VoucherPaymentMethodsNotUsed" to StringIds.native_pay_error_voucher_payment_methods_not_used,
        "PlacedTooManyOrders" to StringIds.native_pay_error_placed_too_many_orders,
        "PlacedTooFewOrders" to StringIds.native_pay_error_placed_too_few_orders,
        "VoucherIsNotValidAtThisHour" to StringIds.native_pay_error_voucher_is_not_valid_at_this_hour,
        "VoucherIsNotValidThisDay" to StringIds.native_pay_error_voucher_is_not_valid_this_day,
        "VoucherForDeliveryFeeNotValid" to StringIds.native_pay_error_voucher_for_delivery_fee_not_valid,
        "VourcherIsNotValidForThisCuisine" to StringIds.native_pay_error_voucher_is_not_valid_for_this_cuisine
    )

/**
 * Returns the error message string id for [key], falling back to the generic "cannot be used" message.
 */
fun getErrorCode(key: String): Int {
    // A key missing from the map, including an empty string or one differing only in case, yields
    // the generic "cannot be used" id. For example, "VoucherHasExpired" returns the
    // expired-voucher id, while "voucherHasExpired" returns the generic id. Because
    // "VoucherCannotBeUsed" maps to that same id, a caller can't tell from the result whether the
    // code was known. The function never returns null and never throws.
    return errorCodes[key] ?: StringIds.native_pay_error_voucher_cannot_be_used
}
