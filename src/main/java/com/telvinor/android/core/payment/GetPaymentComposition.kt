/*
 * Builds the payment composition for one restaurant and wraps it in a Result, turning an
 * IllegalStateException raised while building it into an error result. The constructor supplies
 * every repository and mapper as overrides of abstract members of PaymentResultUseCase, so the
 * composition is built from these injected instances. Callers pass only the restaurant id, and
 * every other input comes from the repositories, such as basket, user, location, vouchers and cash
 * options.
 */
package com.telvinor.android.core.payment

import com.telvinor.android.core.payment.mappers.PaymentMapper
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository
import com.telvinor.android.domain.paymentmethod.model.PaymentComposition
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
 * Each property is declared with override, so PaymentResultUseCase declares all sixteen. Adding or
 * renaming one there means changing this constructor and what the injection graph provides.
 */
class GetPaymentComposition @Inject constructor(
    override val countryRepository: CountryRepository,
    override val languageRepository: LanguageRepository,
    override val selectedLocationRepository: SelectedLocationRepository,
    override val serverTimeRepository: ServerTimeRepository,
    override val userRepository: UserRepository,
    override val userInfoRepository: UserInfoRepository,
    override val restaurantRepository: RestaurantRepository,
    override val paymentMethodRepository: PaymentMethodRepository,
    override val basketRepository: BasketRepository,
    override val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepository,
    override val menuRepository: MenuRepository,
    override val allowanceRepository: AllowanceRepository,
    override val voucherRepository: VoucherRepository,
    override val cashCompositionRepository: CashCompositionRepository,
    override val voucherMapper: VoucherMapper,
    override val paymentMapper: PaymentMapper
) : PaymentResultUseCase<GetPaymentComposition.Parameters, PaymentComposition>() {

    /**
     * The restaurant id is the only per-call input, and it is passed unchanged to
     * getPaymentComposition.
     */
    data class Parameters(val restaurantId: String)

    override suspend fun execute(params: Parameters): Result<PaymentComposition> {
        try {
            val composition = getPaymentComposition(
                params.restaurantId
            )

            return Result.Success(composition)
        } catch (exception: IllegalStateException) {
            return Result.Error(message = exception.message)
        }
    }
}
