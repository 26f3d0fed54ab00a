/*
 * Computes the final price of one restaurant's basket. execute gathers the country, selected
 * location, language, delivery details, menu and server time from the injected repositories. It
 * passes them to BasketTools to get a subtotal, then combines that subtotal with the payment
 * composition for the same restaurant. A missing prerequisite or failed load comes back as
 * Result.Error with a short message rather than an exception.
 */
package com.telvinor.android.core.cart

import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.core.payment.PaymentResultUseCase
import com.telvinor.android.core.payment.mappers.PaymentMapper
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.repositories.allowance.AllowanceRepository
import com.telvinor.android.repositories.basket.BasketRepository
import com.telvinor.android.repositories.cashoption.CashCompositionRepository
import com.telvinor.android.repositories.menu.MenuRepository
import com.telvinor.android.repositories.menu.datasources.MenuParameters
import com.telvinor.android.repositories.menu.datasources.MenuResponse
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.repositories.time.ServerTimeRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.repositories.userinfo.UserInfoRepository
import com.telvinor.android.repositories.voucher.repository.VoucherRepository
import com.telvinor.android.repository.deliveryarea.DeliveryDetailsParameters
import com.telvinor.android.usecase.checkout.voucher.VoucherMapper
import com.telvinor.android.util.Result

import java.math.BigDecimal

import javax.inject.Inject

/**
 * Every constructor argument overrides a property of PaymentResultUseCase, so the base type gets
 * its dependencies through this injected constructor.
 */
class GetOrderTotal @Inject constructor(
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
) : PaymentResultUseCase<GetOrderTotal.Parameters, BigDecimal>() {

    override suspend fun execute(parameters: Parameters): Result<BigDecimal> {
        // The checks run in order and the first missing value wins. With no country set, the
        // result is "no country" even if no location is selected either.
        val country = countryRepository.country ?: return Result.Error("no country")
        val basket = basketRepository.getBasket(parameters.restaurantId)
        val selectedLocation =
            selectedLocationRepository.getSelectedLocation() ?: return Result.Error("no location selected")
        val language = languageRepository.getCurrentLanguage()
        // Delivery details depend on the country code, language, restaurant and location, so they
        // can only be built after those earlier checks pass.
        val deliveryParamaters =
            DeliveryDetailsParameters(country.isoCode, language, parameters.restaurantId, selectedLocation)
        // getSuccessValueOrNull turns any non-success result into null, so every delivery-detail
        // failure reports the same generic message.
        val deliveryDetails = restaurantRepository.getDeliveryDetails(deliveryParamaters).getSuccessValueOrNull()
            ?: return Result.Error("error loading delivery details")
        val orderMode = orderModeAndOrderFlowRepository.orderMode
        // A response without a success body, or a body without a menu, ends the calculation here.
        val menu = menuRepository.get(MenuParameters(parameters.restaurantId, language), true).successBody?.menu
            ?: return Result.Error("error loading menu")
        // Menu discounts are chosen by server time for this country, not by device time.
        val serverTime = serverTimeRepository.getServerTime(country)

        // The subtotal covers only basket, delivery, discount and plastic-bag pricing; payment is
        // not yet applied.
        val subtotal = BasketTools.calculateOrderSubtotal(
            basket,
            orderMode,
            deliveryDetails,
            menu.getDiscounts(serverTime, orderMode),
            menu.plasticBag
        )

        // Only IllegalStateException becomes an error result here; any other exception thrown by
        // getPaymentComposition propagates out of execute.
        val payment = try {
            getPaymentComposition(parameters.restaurantId)
        } catch (exception: IllegalStateException) {
            return Result.Error("Error getting payment: ${exception.message}")
        }

        val total = BasketTools.calculateOrderTotal(subtotal, payment)
        return Result.Success(total)
    }

    /**
     * The restaurant id selects the basket, delivery details, menu and payment composition used
     * above.
     */
    data class Parameters(val restaurantId: String)
}
