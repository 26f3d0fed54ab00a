/*
 * Converts a payment item response into the checkout PaymentItem. The payment method enum is
 * translated constant for constant, the payment type is looked up from its raw value, and a null
 * display name becomes empty. All other fields are copied unchanged.
 */
package app.orders.mapper2

import javax.inject.Inject
import app.checkout.model.PaymentItem
import app.checkout.model.PaymentMethod
import app.checkout.model.PaymentType
import com.renvalio.ordersapi.data.remote.model.PaymentItemResponse
import com.renvalio.ordersapi.data.remote.model.PaymentMethodResponse

class PaymentItemMapper @Inject constructor() {

    /**
     * A when used as an expression must be exhaustive, and this one has no else branch. A new
     * PaymentMethodResponse constant will therefore not compile until it gets its own branch here.
     */
    private fun mapPaymentMethod(input: PaymentMethodResponse): PaymentMethod {
        return when(input) {
            PaymentMethodResponse.NONE -> PaymentMethod.NONE
            PaymentMethodResponse.CASH -> PaymentMethod.CASH
            PaymentMethodResponse.CARD -> PaymentMethod.CARD
            PaymentMethodResponse.ACCOUNT_CREDIT -> PaymentMethod.ACCOUNT_CREDIT
            PaymentMethodResponse.VOUCHER -> PaymentMethod.VOUCHER
            PaymentMethodResponse.PAY_PAL -> PaymentMethod.PAY_PAL
            PaymentMethodResponse.INTERAC -> PaymentMethod.INTERAC
            PaymentMethodResponse.APPLE_PAY -> PaymentMethod.APPLE_PAY
        }
    }

    /**
     * What an unrecognised paymentType value turns into is decided entirely by
     * PaymentType.findByValue.
     */
    fun map(input: PaymentItemResponse): PaymentItem {
        return PaymentItem(
            paymentMethod = mapPaymentMethod(input.paymentMethod),
            paymentType = PaymentType.findByValue(input.paymentType),
            displayName = input.displayName.orEmpty(),
            value = input.value,
            fee = input.fee,
            cardType = input.cardType,
            lastCardDigits = input.lastCardDigits,
            creditCardHandler = input.creditCardHandler,
            transactionReference = input.transactionReference,
            deferredFee = input.deferredFee,
            voucherCode = input.voucherCode
        )
    }
}
