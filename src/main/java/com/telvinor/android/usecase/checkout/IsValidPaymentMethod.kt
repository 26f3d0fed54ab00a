/*
 * Decides whether the payment method currently selected for a restaurant's checkout is complete
 * enough to use. It loads the payment composition through the inherited getPaymentComposition,
 * then inspects only its selected method. A failed load becomes an error result instead of a false
 * answer.
 */
package com.telvinor.android.usecase.checkout

import com.telvinor.android.core.payment.PaymentResultUseCase
import com.telvinor.android.core.payment.mappers.PaymentMapper
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository
import com.telvinor.android.domain.paymentmethod.model.PaymentComposition
import com.telvinor.android.domain.paymentmethod.model.SelectedPaymentMethod
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.repositories.allowance.AllowanceRepository
import com.telvinor.android.repositories.basket.BasketRepository
import com.telvinor.android.repositories.cashoption.CashCompositionRepository
import com.telvinor.android.repositories.menu.MenuRepository
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.repositories.time.ServerTimeRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.repositories.userinfo.UserInfoRepository
import com.telvinor.android.repositories.voucher.repository.VoucherRepository
import com.telvinor.android.usecase.checkout.voucher.VoucherMapper
import com.telvinor.android.util.Result
import javax.inject.Inject

/**
 * Every injected dependency overrides a member declared by PaymentResultUseCase; none is read in
 * this class's own code, so they serve the inherited getPaymentComposition and must stay in step
 * with the base class's abstract or open members.
 */
class IsValidPaymentMethod @Inject constructor(
    override val countryRepository: CountryRepository,
    override val basketRepository: BasketRepository,
    override val restaurantRepository: RestaurantRepository,
    override val selectedLocationRepository: SelectedLocationRepository,
    override val languageRepository: LanguageRepository,
    override val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepository,
    override val menuRepository: MenuRepository,
    override val serverTimeRepository: ServerTimeRepository,
    override val paymentMethodRepository: PaymentMethodRepository,
    override val cashCompositionRepository: CashCompositionRepository,
    override val allowanceRepository: AllowanceRepository,
    override val userRepository: UserRepository,
    override val userInfoRepository: UserInfoRepository,
    override val voucherRepository: VoucherRepository,
    override val paymentMapper: PaymentMapper,
    override val voucherMapper: VoucherMapper
) : PaymentResultUseCase<IsValidPaymentMethod.Parameters, Boolean>() {

    /**
     * The restaurant id is the only input and is handed unchanged to getPaymentComposition.
     */
    data class Parameters(
        val restaurantId: String
    )

    override suspend fun execute(params: Parameters): Result<Boolean> {
        /**
         * The early return inside the catch exits execute, so composition is only ever bound to a
         * successfully loaded value.
         */
        val composition: PaymentComposition = try {
            getPaymentComposition(params.restaurantId)
        } catch (throwable: Throwable) {
            // Any thrown failure becomes one Error with a fixed message and the original cause is
            // not kept, so callers can tell a failure from a false answer but not why it failed.
            return Result.Error("could not get payment")
        }
        // A payment method that needs a sub-payment is only valid once one is chosen
        with(composition.selectedPaymentMethod) {
            // For example, WithSubPayment with subPaymentMethod null yields false, WithSubPayment
            // with a sub-payment set yields true, and any other SelectedPaymentMethod subtype
            // yields true.
            return Result.Success(
                !(this is SelectedPaymentMethod.WithSubPayment && this.subPaymentMethod == null)
            )
        }
    }
}
