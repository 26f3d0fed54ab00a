package com.telvinor.android.state.checkout.voucher

import java.util.Calendar

/** Why a voucher was refused; carried as the cause of the failed add-voucher result. */
sealed class VoucherError(message: String? = null) : Throwable(message) {
    class AlreadyUsed : VoucherError()
    class Expired(val endDate: Calendar) : VoucherError()
    class NewCustomersOnly : VoucherError()
    class IpAlreadyUsed : VoucherError()
    class InvalidChain(message: String) : VoucherError(message)
    class InvalidCode : VoucherError()
    class InvalidRestaurant(message: String) : VoucherError(message)
    class NoCredit : VoucherError()
    class NoneRemaining : VoucherError()
    class MissingRequiredProduct(message: String) : VoucherError(message)
    class NotValidYet(val startDate: Calendar) : VoucherError()
    class TooManyTries : VoucherError()
    class UnableToFreeze : VoucherError()
    class Unknown : VoucherError()
}
