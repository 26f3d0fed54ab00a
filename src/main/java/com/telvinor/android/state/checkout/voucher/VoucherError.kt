/*
 * Models each reason a voucher can be refused as a Throwable subtype, so a failure cause can be
 * matched with a `when` over the sealed hierarchy; some subtypes carry a detail value for display.
 */
package com.telvinor.android.state.checkout.voucher

import java.util.Calendar

/** Why a voucher was refused; carried as the cause of the failed add-voucher result. */
sealed class VoucherError(message: String? = null) : Throwable(message) {
    class AlreadyUsed : VoucherError()
    /**
     * No message is passed here, so message stays null; the date is only available through
     * expiryDate.
     */
    class Expired(val expiryDate: Calendar) : VoucherError()
    class NewCustomersOnly : VoucherError()
    class IpAlreadyUsed : VoucherError()
    /**
     * The chain name is also passed up as the Throwable message.
     */
    class InvalidChain(val requiredChainName: String) : VoucherError(requiredChainName)
    class InvalidCode : VoucherError()
    class InvalidRestaurant(val requiredRestaurantName: String) : VoucherError(requiredRestaurantName)
    class NoCredit : VoucherError()
    class NoneRemaining : VoucherError()
    class MissingRequiredProduct(val missingProductName: String) : VoucherError(missingProductName)
    class NotValidYet(val validFrom: Calendar) : VoucherError()
    class TooManyTries : VoucherError()
    class UnableToFreeze : VoucherError()
    class Unknown : VoucherError()
}
