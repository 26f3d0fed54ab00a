/*
 * Accepts a code only when the basket voucher status is VALID and the validator agrees. A missing
 * voucher or status gives false without calling the validator.
 */
package checkout.customerdetails.viewmodel

import checkout.domain.CheckoutBasket
import checkout.model.VoucherStatusCode

internal class VoucherValidityPredicate(
    private val basket: CheckoutBasket,
    private val viewModel: CustomerDetailsViewModel
) : Function1<String, Boolean> {

    override fun invoke(voucherCode: String): Boolean =
        basket.voucher?.status?.code == VoucherStatusCode.VALID.value &&
            viewModel.paymentUseCase.validator.isValid(voucherCode)
}
