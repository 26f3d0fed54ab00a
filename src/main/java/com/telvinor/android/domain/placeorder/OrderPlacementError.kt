/*
 * A sealed hierarchy of Throwable types that names each way placing an order can fail, with nested
 * sealed groups for validation, payment, voucher and PayU failures beside standalone cases.
 * Because every level is sealed, a `when` over the root or over one group can be exhaustive
 * without an else branch. Each case carries only the data needed to describe its failure, such as
 * the restaurant name and minimum value, or the rejected voucher.
 */
package com.telvinor.android.domain.placeorder

import com.telvinor.android.domain.checkoutform.validation.CheckoutFormValidation
import com.telvinor.android.domain.ordertime.UnavailableProduct
import com.telvinor.android.domain.payment.model.PaymentMethod
import com.telvinor.android.domain.paymentmethod.model.SelectedAllowance
import com.telvinor.android.domain.paymentmethod.model.SelectedVoucher
import java.math.BigDecimal

/**
 * The no-argument Throwable constructor leaves message and cause null. Only Payment.InternalError,
 * the top-level Unknown and Voucher.Unknown override message, so every other case reports a null
 * message.
 */
sealed class OrderPlacementError : Throwable() {
    sealed class Validation : OrderPlacementError() {
        data class Form(
            val failedValidations: Set<CheckoutFormValidation>,
        ) : Validation()

        data class OrderTime(
            val unavailableProducts: Set<UnavailableProduct>,
        ) : Validation()

        data class MinimumOrderValue(
            val restaurantName: String,
            val minimumOrderValue: BigDecimal,
        ) : Validation()

        /**
         * A singleton with no payload, so all references are the same instance and compare equal.
         */
        object OrderTimeNotSelected : Validation()
    }

    data class RecurringPaymentAuthenticationRequired(
        val paymentMethodId: String,
    ) : OrderPlacementError()

    object ProductNotAvailable : OrderPlacementError()

    object RestaurantClosed : OrderPlacementError()

    data class GooglePayDataRequired(
        val countryInternalCode: String,
        val countryIsoCode: String,
        val totalPrice: BigDecimal,
        val currencyCode: String,
        val platformName: String,
    ) : OrderPlacementError()

    /**
     * Both change details default to null, so a caller may report a delivery cost change, a
     * minimum order value change, both or neither.
     */
    data class PostcodeChangeConfirmationRequired(
        val restaurantName: String,
        val newPostcode: String,
        val isDeliveryPossible: Boolean,
        val deliveryCostChange: DeliveryCostChange? = null,
        val minimumOrderValueChange: MinimumOrderValueChange? = null,
    ) : OrderPlacementError() {
        data class DeliveryCostChange(
            val oldDeliveryCost: BigDecimal,
            val newDeliveryCost: BigDecimal,
        )

        data class MinimumOrderValueChange(
            val oldMinimumOrderValue: BigDecimal,
            val newMinimumOrderValue: BigDecimal,
        )
    }

    sealed class Payment : OrderPlacementError() {
        data class InvalidIdealBankSelected(val paymentMethod: PaymentMethod) : Payment()
        data class InsufficientFunds(val paymentMethod: PaymentMethod) : Payment()
        /**
         * The start and end times are kept as plain strings and are not parsed here.
         */
        data class CallCenterClosed(
            val paymentMethod: PaymentMethod,
            val start: String,
            val end: String,
        ) : Payment()
        data class Network(val paymentMethod: PaymentMethod) : Payment()
        data class Unavailable(val paymentMethod: PaymentMethod) : Payment()
        data class NotAccepted(val paymentMethod: PaymentMethod) : Payment()
        /**
         * Overriding Throwable.message with a non-null String makes the message always present for
         * this case.
         */
        data class InternalError(val code: Int, override val message: String) : Payment()
    }

    data class Unknown(
        val code: Int,
        override val message: String,
    ) : OrderPlacementError()

    /**
     * Each subclass overrides voucher and passes the same value to this constructor, so reading
     * voucher through the Voucher type returns the subclass's property.
     */
    sealed class Voucher(open val voucher: SelectedVoucher) : OrderPlacementError() {
        data class Expired(override val voucher: SelectedVoucher, val date: String) : Voucher(voucher)
        data class MinimumNotReached(override val voucher: SelectedVoucher, val minimumAmount: String) : Voucher(voucher)
        /**
         * This is a plain class rather than a data class, so equals compares identity, and two
         * instances wrapping the same voucher are not equal. The same holds for
         * InsufficientCredit, AlreadyUsed and NewCustomersOnly.
         */
        class NoneRemaining(override val voucher: SelectedVoucher) : Voucher(voucher)
        class InsufficientCredit(override val voucher: SelectedVoucher) : Voucher(voucher)
        data class RequiredProductMissing(override val voucher: SelectedVoucher, val productName: String) : Voucher(voucher)
        data class WrongRestaurant(override val voucher: SelectedVoucher, val restaurantName: String) : Voucher(voucher)
        data class NotStarted(override val voucher: SelectedVoucher, val startDate: String) : Voucher(voucher)
        class AlreadyUsed(override val voucher: SelectedVoucher) : Voucher(voucher)
        class NewCustomersOnly(override val voucher: SelectedVoucher) : Voucher(voucher)
        data class Unknown(override val voucher: SelectedVoucher, val code: Int, override val message: String) : Voucher(voucher)
    }

    sealed class PayU(open val paymentMethod: PaymentMethod) : OrderPlacementError() {
        /**
         * This type is separate from Payment.CallCenterClosed despite having the same fields, so a
         * `when` that handles only Payment cases does not match it.
         */
        data class CallCenterClosed(
            override val paymentMethod: PaymentMethod,
            val start: String,
            val end: String,
        ) : PayU(paymentMethod)
    }

    data class TakeawayPay(val selectedAllowance: SelectedAllowance) : OrderPlacementError()
}
