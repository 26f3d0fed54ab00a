/*
 * Keeps a restaurant's chosen cash composition in line with the current order: when payment method
 * "0" is selected and a composition is stored, it compares the composition total with a freshly
 * computed order subtotal and replaces the choice with the exact amount if it falls short. execute
 * does the checks and the update, while getOrderTotal gathers country, basket, location, language,
 * delivery details, order mode, menu and server time for BasketTools. A null total from
 * getOrderTotal is returned as an error, and every other path returns Completed.
 */
package com.telvinor.android.core.payment

import com.telvinor.android.base.CompletableUseCase
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.core.cart.BasketTools
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository
import com.telvinor.android.domain.paymentmethod.model.CashPaymentOption
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.repositories.basket.BasketRepository
import com.telvinor.android.repositories.cashoption.CashCompositionRepository
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.repositories.menu.MenuRepository
import com.telvinor.android.repositories.menu.datasources.MenuParameters
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.repositories.time.ServerTimeRepository
import com.telvinor.android.repository.deliveryarea.DeliveryDetailsParameters
import com.telvinor.android.util.CompletableResult
import java.math.BigDecimal
import javax.inject.Inject

class ValidateCashComposition @Inject constructor(
    private val cashCompositionRepository: CashCompositionRepository,
    private val configRepository: ConfigRepository,
    private val serverTimeRepository: ServerTimeRepository,
    private val languageRepository: LanguageRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val restaurantRepository: RestaurantRepository,
    private val basketRepository: BasketRepository,
    private val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepositoryImpl,
    private val menuRepository: MenuRepository,
    private val paymentMethodRepository: PaymentMethodRepository
) : CompletableUseCase<ValidateCashComposition.Parameters>() {

    /**
     * The restaurant id keys both the stored cash option and every lookup used to price the order.
     */
    data class Parameters(
        val restaurantId: String
    )

    override suspend fun execute(params: Parameters): CompletableResult {
        // only payment method "0" needs its cash composition validated
        val paymentMethodId = paymentMethodRepository.getSelectedPaymentMethodId()
        if (paymentMethodId != "0") return CompletableResult.Completed

        /**
         * The safe cast turns any option that is not a Composition into null, so those cases end
         * here with nothing to validate.
         */
        val composition = (cashCompositionRepository.getSelectedCashOption(params.restaurantId) as? CashPaymentOption.Composition)
            ?: return CompletableResult.Completed

        val orderTotal = getOrderTotal(params.restaurantId) ?: return CompletableResult.Error(Throwable("unable to calculate order total"))

        // the composed cash no longer covers the order, so fall back to the exact amount
        if (composition.compositionTotal < orderTotal) {
            // Example: a composition totalling 20.00 against an order total of 23.50 is replaced
            // by ExactAmount, while a total of exactly 20.00 keeps the composition, since only a
            // strictly smaller total triggers the change.
            cashCompositionRepository.setSelectedCashOption(params.restaurantId, CashPaymentOption.ExactAmount)
        }
        return CompletableResult.Completed
    }

    private suspend fun getOrderTotal(restaurantId: String): BigDecimal? {
        // A missing country or selected location makes the total null, so execute reports an error
        // instead of guessing.
        val country = configRepository.country ?: return null
        val basket = basketRepository.getBasket(restaurantId)
        val selectedLocation = selectedLocationRepository.getSelectedLocation() ?: return null
        val currentLanguage = languageRepository.getCurrentLanguage()
        val deliveryDetailsParams = DeliveryDetailsParameters(country.isoCode, currentLanguage, restaurantId, selectedLocation)
        val deliveryDetailsResult = restaurantRepository.getDeliveryDetails(deliveryDetailsParams)
        // Failed delivery details become null and are passed on to the subtotal calculation rather
        // than stopping it.
        val deliveryDetails = deliveryDetailsResult.getSuccessValueOrNull()
        val orderMode = orderModeAndOrderFlowRepository.orderMode
        val menuParams = MenuParameters(restaurantId, currentLanguage)
        // Without a successful menu response there are no discounts or plastic bag data, so the
        // total cannot be computed.
        val menu = menuRepository.get(menuParams, true).successBody?.menu ?: return null
        val serverTime = serverTimeRepository.getServerTime(country)
        // Discounts are taken from the menu for the server time and current order mode, so the
        // subtotal reflects offers active now.
        return BasketTools.calculateOrderSubtotal(basket, orderMode, deliveryDetails, menu.getDiscounts(serverTime, orderMode), menu.plasticBag)

    }
}
