/*
 * Describes voucher failures; unlike CheckoutError, these variants are not Throwables and so
 * cannot be thrown.
 */
package app.checkout2

import app.payment.PaymentOptionNet

sealed class VoucherError {
    data class UnhandledError(val throwable: Throwable) : VoucherError()
    data class UnhandledErrorCode(val code: Int) : VoucherError()
    data class VoucherCodeError(
        val voucherCode: String?,
        val paymentOptions: List<PaymentOptionNet> = emptyList(),
        val voucherErrorKeys: List<String>?
    ) : VoucherError()

    object NoDetails : VoucherError()
}
